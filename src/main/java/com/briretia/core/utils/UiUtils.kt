/*
 * Lets an activity's content lay out behind the status bar, replacing any other system UI flags.
 */
package com.briretia.core.utils

import android.app.Activity
import android.view.View

fun Activity.setFullScreenLayout() {
    window.decorView.apply {
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
