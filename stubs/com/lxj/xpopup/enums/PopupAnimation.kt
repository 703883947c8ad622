// Stand-in for XPopup (not served here): the animations a popup can be shown with.
package com.lxj.xpopup.enums

enum class PopupAnimation {
    NoAnimation
}
