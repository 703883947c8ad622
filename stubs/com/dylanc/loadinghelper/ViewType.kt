// Stand-in for LoadingHelper (not served here): the states a content view can be switched to.
package com.dylanc.loadinghelper

enum class ViewType {
    LOADING, CONTENT, ERROR, EMPTY
}
