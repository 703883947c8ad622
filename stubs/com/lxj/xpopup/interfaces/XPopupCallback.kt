// Stand-in for XPopup (not served here): the callbacks a popup reports its life to.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView)

    /** Returns true when the back press was handled and the popup must stay. */
    fun onBackPressed(popupView: BasePopupView): Boolean

    fun beforeShow(popupView: BasePopupView)

    fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean)

    fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int)

    fun onShow(popupView: BasePopupView)

    fun onDismiss(popupView: BasePopupView)

    fun beforeDismiss(popupView: BasePopupView)
}
