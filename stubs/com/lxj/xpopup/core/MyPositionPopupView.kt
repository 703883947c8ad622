// Stand-in for XPopup (not served here): a popup placed at the top of the screen, moved down by
// the builder's offsetY.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class MyPositionPopupView(context: Context) : BasePopupView(context) {
    override val windowGravity: Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL
}
