// Stand-in for XPopup (not served here): a popup that shows its layout in a dialog window over the
// activity, with the options its builder set, and reports its life to the subclass and callback.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    class Options {
        var dismissOnBackPressed = true
        var dismissOnTouchOutside = true
        var hasShadowBg = true
        var enableDrag = true
        var hasStatusBarShadow = false
        var destroyOnDismiss = false
        var offsetY = 0
        var animation: PopupAnimation? = null
        var callback: XPopupCallback? = null
    }

    var options = Options()
    private var dialog: Dialog? = null
    private var created = false

    /** The layout of the whole popup; 0 leaves the content to getImplLayoutId. */
    protected open fun getPopupLayoutId(): Int = 0

    protected open fun getImplLayoutId(): Int = 0

    protected open val windowGravity: Int = Gravity.CENTER

    protected open fun initPopupContent() {}

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    private val isShow: Boolean
        get() = dialog?.isShowing == true

    fun show(): BasePopupView {
        if (isShow) return this
        if (!created) {
            val layoutId = getPopupLayoutId().takeIf { it != 0 } ?: getImplLayoutId()
            if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true)
            initPopupContent()
            onCreate()
            created = true
            options.callback?.onCreated(this)
        }
        options.callback?.beforeShow(this)
        (parent as? ViewGroup)?.removeView(this)
        // Among the options, enableDrag and hasStatusBarShadow are never read here, and of the
        // animations only NoAnimation has an effect. XPopup itself lets popups be dragged and
        // animates them according to these settings.
        dialog = Dialog(context).apply {
            setContentView(this@BasePopupView)
            setCancelable(options.dismissOnBackPressed)
            setCanceledOnTouchOutside(options.dismissOnTouchOutside)
            window?.let { window ->
                window.setGravity(windowGravity)
                window.attributes = window.attributes.apply { y = options.offsetY }
                if (!options.hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                if (options.animation == PopupAnimation.NoAnimation) window.setWindowAnimations(0)
            }
            setOnKeyListener { _, keyCode, event ->
                keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP &&
                    options.callback?.onBackPressed(this@BasePopupView) == true
            }
            setOnDismissListener { afterDismiss() }
            show()
        }
        onShow()
        options.callback?.onShow(this)
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        options.callback?.beforeDismiss(this)
        dialog?.dismiss()
    }

    private fun afterDismiss() {
        dialog = null
        onDismiss()
        options.callback?.onDismiss(this)
        if (options.destroyOnDismiss) {
            removeAllViews()
            created = false
        }
    }
}
