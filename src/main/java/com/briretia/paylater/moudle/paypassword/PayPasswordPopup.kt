/*
 * Shows a payment password dialog with a price line, a PIN field, a forget-password link and a
 * close button, all configured through the nested Builder, which also holds every callback.
 * Builder.show hands the builder to XPopup, which inflates the layout and calls initPopupContent
 * to bind views and wire listeners. Every keystroke reports the current text, and a full-length
 * entry is also passed to the complete callback; the caller can then call showError to flag a
 * rejected entry. A placeholder view's height tracks the soft keyboard height, and dismiss hides
 * the keyboard and notifies onCloseListener.
 */
package com.briretia.paylater.moudle.paypassword

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.utils.KeyboardHelper
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.widget.PasswordView
import com.briretia.core.utils.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

@SuppressLint("ViewConstructor")
class PayPasswordPopup(
    context: Context,
    val builder: Builder
) : BasePopupView(context), KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Its height is animated by onSoftInputChanged to match the keyboard height, which pushes the
     * dialog content up.
     */
    private lateinit var vPlaceHolder: View
    private lateinit var tvForget: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvError: TextView
    private lateinit var passwordView: PasswordView

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        // These lateinit views are bound only here, so any method that touches them before XPopup
        // calls initPopupContent throws.
        vPlaceHolder = findViewById<View>(ViewIds.v_place_holder)
        tvForget = findViewById(ViewIds.tv_forget)
        tvPrice = findViewById(ViewIds.tv_price)
        tvError = findViewById(ViewIds.tv_error)
        passwordView = findViewById(ViewIds.passcode)

        tvForget.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvForget.text = ResourceUtils.getString(ResourceIdsPrimary.forget_password) + "?"

        val llContainer = findViewById<View>(ViewIds.vc_dialog)
        var lp = llContainer.layoutParams
        // The width scales against a 375-unit-wide design: on a 1080 px screen, 1080 * 300 / 375 =
        // 864 px, using integer division.
        lp.width = ScreenUtils.getScreenWidth() * 300 / 375

        llContainer.layoutParams = lp
        lp = passwordView.layoutParams
        // The same scaling gives 1080 * 266 / 375 = 766 px, because integer division drops the
        // .08.
        passwordView.setWidth(ScreenUtils.getScreenWidth() * 266 / 375)
        passwordView.layoutParams = lp

        ResourceUtils.setDebouncedClick(findViewById<ImageView>(ViewIds.iv_close)) {
            dismiss()
        }

        ResourceUtils.setDebouncedClick(tvForget) {
            builder.onForgetClickListener()
        }
        passwordView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The error text is cleared on any edit. On the final character, the complete callback
            // fires before the change callback.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvError.setGone()
                // A null s gives a null length, which never equals the Int, so the complete
                // callback is skipped.
                if (s?.length == passwordView.length) {
                    builder.onInputCompleteListener.invoke(s.toString())
                }
                s?.let {
                    builder.onInputChangeListener.invoke(it.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The symbol and the raw price string are joined with no separator or number formatting.
        tvPrice.text = "${CurrencyUtils.currencySymbol(builder.currency)}${builder.price}"
    }

    override fun onShow() {
        super.onShow()
        // The cast throws if the popup was created with a non-Activity context. Registration is
        // what drives onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(context as Activity, this)
        builder.onShowListener.invoke()
    }

    fun showError(message: String?) {
        // The field state is set, the message is shown, and the field is shaken. The error stays
        // visible until the next edit clears it in onTextChanged.
        passwordView.setState(2)
        tvError.text = message
        tvError.setVisible()
        shakePasswordView()
    }

    private fun shakePasswordView(

    ) {

        //密码错误抖动
        val objectAnimator = ObjectAnimator.ofFloat(
            passwordView, "translationX",
            12.dpToPx().toFloat(),
            -12.dpToPx().toFloat(),
            5.dpToPx().toFloat(),
            -5.dpToPx().toFloat(),
            0f
        )
        // The five keyframes are spread evenly, so each of the four moves takes about 133 ms, and
        // the final 0f leaves the view at rest.
        objectAnimator.duration = 533L
        objectAnimator.start()

    }

    private fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(context, listOf(passwordView))
    }

    private fun updatePlaceHolderHeight(animation: ValueAnimator) {
        // The cast holds because the only animator wired to this method is created with
        // ValueAnimator.ofInt.
        val value = animation.animatedValue as Int
        val lp = vPlaceHolder.layoutParams
        lp.height = value
        vPlaceHolder.layoutParams = lp
    }

    override fun onSoftInputChanged(height: Int) {
        // Each call animates from the current placeholder height to the reported height over 150
        // ms, so a reported 0 collapses the placeholder.
        val animator = ValueAnimator.ofInt(vPlaceHolder.height, height)
        animator.addUpdateListener { updatePlaceHolderHeight(it) }
        animator.duration = 150
        animator.start()
    }

    override fun getPopupLayoutId(): Int {
        return LayoutIds.popup_pay_password
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Toggling is reached only when the keyboard is visible, so here it hides the keyboard.
        if (context is Activity && KeyboardUtils.isSoftInputVisible((context as Activity))) {
            KeyboardUtils.toggleSoftInput()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Gaining window focus opens the keyboard on the PIN field, so typing can start without a
        // tap.
        if (hasFocus) {
            KeyboardUtils.showSoftInput(passwordView)
        } else {
            KeyboardUtils.hideSoftInput(passwordView)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The hide runs 200 ms later on the view's handler, while onCloseListener runs immediately
        // after super.dismiss. A touch outside the dialog also reaches this method through
        // dismissOnTouchOutside.
        passwordView.postDelayed({ hideKeyboard() }, 200)
        builder.onCloseListener.invoke()
    }

    /**
     * Setters are the only way to change fields because of private set, and each returns the
     * builder for chaining. Unset values default to empty strings and no-op lambdas.
     */
    class Builder {
        var currency: String = ""
            private set
        var price: String = ""
            private set
        var onShowListener: () -> Unit = {}
            private set
        var onCloseListener: () -> Unit = {}
            private set
        var onForgetClickListener: () -> Unit = {}
            private set
        var onInputChangeListener: (str: String) -> Unit = {}
            private set
        var onInputCompleteListener: (str: String) -> Unit = {}
            private set

        fun setCurrency(currency: String) = apply { this.currency = currency }
        fun setOnCloseListener(onCloseListener: () -> Unit) = apply {
            this.onCloseListener = onCloseListener
        }

        fun setOnForgetClickListener(onForgetClickListener: () -> Unit) = apply {
            this.onForgetClickListener = onForgetClickListener
        }

        fun setOnInputChangeListener(onInputChangeListener: (str: String) -> Unit) = apply {
            this.onInputChangeListener = onInputChangeListener
        }

        fun setOnInputCompleteListener(onCompleteListener: (str: String) -> Unit) = apply {
            this.onInputCompleteListener = onCompleteListener
        }

        fun setOnShowListener(onShowListener: () -> Unit) =
            apply { this.onShowListener = onShowListener }

        fun setPrice(price: String) = apply { this.price = price }

        fun show(context: Context): PayPasswordPopup {
            // asCustom(...).show() returns the base popup type, so the result is cast back to give
            // callers access to showError.
            return XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(PayPasswordPopup(context, this))
                .show() as PayPasswordPopup
        }
    }
}
