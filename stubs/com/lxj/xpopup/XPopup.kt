// Stand-in for XPopup (not served here): the builder that sets a popup's options and hands it on.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback

class XPopup {
    companion object {
        /** The colour popups draw their accents in. */
        private var primaryColor = 0

        @JvmStatic
        fun setPrimaryColor(color: Int) {
            // In this stub the colour is stored but never read, unlike XPopup, whose built-in
            // popups draw their accents with it.
            primaryColor = color
        }
    }

    class Builder(private val context: Context) {
        private val options = BasePopupView.Options()

        fun dismissOnBackPressed(value: Boolean) = apply { options.dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { options.dismissOnTouchOutside = value }

        fun enableDrag(value: Boolean) = apply { options.enableDrag = value }

        fun hasShadowBg(value: Boolean) = apply { options.hasShadowBg = value }

        fun hasStatusBarShadow(value: Boolean) = apply { options.hasStatusBarShadow = value }

        fun isDestroyOnDismiss(value: Boolean) = apply { options.destroyOnDismiss = value }

        fun offsetY(value: Int) = apply { options.offsetY = value }

        fun popupAnimation(animation: PopupAnimation) = apply { options.animation = animation }

        fun setPopupCallback(callback: XPopupCallback) = apply { options.callback = callback }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.options = options }
    }
}
