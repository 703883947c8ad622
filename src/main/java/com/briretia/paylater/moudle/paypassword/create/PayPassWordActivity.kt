/*
 * Hosts both passcode entry steps on one screen, whose behaviour comes from a state object chosen
 * by the password_type extra. initView builds that state and, for the re-type state, hands it the
 * earlier passcode and stage token. The text listener and confirm button then forward events to
 * the state. A successful re-type finishes with result 100, and each earlier screen passes that
 * result back and finishes too, so the whole chain closes. getPageInfo maps the same type to an
 * analytics page.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import app.binding.PasswordBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setClickWithDebounce
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.blankj.utilcode.util.m_2
import com.blankj.utilcode.util.s_2
import dagger.hilt.android.AndroidEntryPoint
import proto.Page

@Route(path = "/path/passcodeChange")
@AndroidEntryPoint
class PayPassWordActivity : BaseVMActivity<PasswordBinding, PasswordViewModel>() {
    override val layoutId2: Int
        get() = LayoutIds.activityPayPassword

    override fun initViewBinding(binding: PasswordBinding) {
        binding.mToolbar.setBackClickListener {
            finish()
        }

        val layoutParams = binding.passwordView.layoutParams
        // The width keeps a 315/375 ratio of s_2.b(). For example, 1080 gives 1080 * 315 / 375 =
        // 907 after integer division.
        layoutParams.width = s_2.b() * 315 / 375
        binding.passwordView.layoutParams = layoutParams

        // Every change disables confirm first. Only a complete entry, whose text length equals the
        // view's length, lets the state decide what happens next.
        binding.passwordView.addTextChangedListener(onTextChanged = { text, _, _, _ ->
            passwordState.disableConfirmButton()
            if (text?.length == binding.passwordView.length) {
                passwordState.onPasswordConfirmed()
            }
        })

        // The state's setupViews handles the press, and in the re-type state it submits the
        // passcode.
        binding.mConfirmButton.setClickWithDebounce {
            passwordState.setupViews()
        }

        binding.mQuestionText.text = "${ResourceUtils.getString(ResourceIdsPrimary.passcodeQuestion)}?"
    }

    private val viewModel by viewModels<PasswordViewModel>()
    private lateinit var passwordState: PasswordStateBase
    private var passwordType = "password_create"

    override fun initView() {
        // A missing extra falls back to the create step, and getPageInfo reads the same value.
        passwordType = intent.getStringExtra("password_type") ?: "password_create"
        passwordState = PasswordStateFactory(this, lifecycleScope, binding, viewModel).createState(passwordType)
        passwordState.refreshState()
        (passwordState as? PasswordReTypeState)?.let {
            it.setPassword(intent.getStringExtra("password") ?: "")
            it.setStageToken(intent.getStringExtra("stage_token"))
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // API 23 and later get the light status bar flag, while older versions get only the stable
        // layout flag. Both add full-screen layout, so the transparent status bar lies over the
        // content.
        val statusBarFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = statusBarFlag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 100 is acted on, so backing out of a later step leaves this screen open.
        if (resultCode == 100) {
            setResult(100)
            finish()
        }
    }

    companion object

    override fun onResume() {
        super.onResume()
        binding.passwordView.postDelayed({ m_2.l(binding.passwordView) }, 100)
    }

    override fun getPageInfo(): PageLocation? {
        // Create and re-type both report the create page, and any unknown type reports no page.
        return when (passwordType) {
            "password_create", "password_re_type" -> PageLocation(
                Page.PageName.CreatePasscode,
                null
            )
            "password_change" -> PageLocation(
                Page.PageName.ChangePasscode,
                null
            )
            "password_disable" -> PageLocation(
                Page.PageName.DeletePasscode,
                null
            )
            else -> null
        }
    }
}
