// Stand-in for XPopup (not served here): a popup shown as a sheet along the bottom of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override val windowGravity: Int = Gravity.BOTTOM
}
