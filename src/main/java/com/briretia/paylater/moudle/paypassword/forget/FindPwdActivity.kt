/*
 * Hosts the forgotten-password flow in a single fragment container. It first shows the OTP
 * verification fragment. When the shared FindPwdModel reports the OTP as verified, it hides that
 * fragment and adds the identity fragment under its class-name tag. Back removes the identity
 * fragment and shows the OTP fragment again, and falls through to normal back handling only when
 * no tagged identity fragment exists.
 */
package com.briretia.paylater.moudle.paypassword.forget

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.binding.FrameContainerBinding
import res.R

@Route(path = "/path/FindPwdActivity")
class FindPwdActivity : HiltFindPwdActivityBase<FrameContainerBinding>() {

    private val findPwdModel by viewModels<FindPwdModel>()

    private var otpFragment: PwdVerifyOtpFragment? = null

    override fun setupBinding(binding: FrameContainerBinding) {
        initFragments()
    }

    private fun initFragments() {
        // After recreation the fragment manager restores fragments itself, so keep a reference to
        // a restored OTP fragment so that later hide and show calls act on it.
        supportFragmentManager.fragments.forEach {
            if (it is PwdVerifyOtpFragment) {
                otpFragment = it
            }
        }

        // Any restored fragment is already in the container, and adding another here would stack a
        // duplicate over it.
        if (supportFragmentManager.fragments.size > 0) return

        if (otpFragment == null) {
            otpFragment = PwdVerifyOtpFragment()
        }
        val transaction = otpFragment!!.let {
            if (!it.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it)
            } else {
                supportFragmentManager.beginTransaction().show(it)
            }
        }
        transaction.commit()
    }

    override fun getLayoutId2(): Int = R.layout.frame_container

    override fun initView() {
        findPwdModel.otpVerified().observe(this, Observer(this::handleVerifySuccess))
    }

    private val findIdentityFragment
        get() = supportFragmentManager.findFragmentByTag(PwdVerifyIdentityFragment::class.simpleName)

    /**
     * A null or false result is ignored, and only true moves the flow on to identity verification.
     */
    private fun handleVerifySuccess(isSuccess: Boolean?) {
        if (isSuccess != true) return

        showIdentityFragment()
    }

    private fun showIdentityFragment() {
        otpFragment?.let {
            supportFragmentManager.beginTransaction().hide(it)
                .add(
                    R.id.fragment_container,
                    PwdVerifyIdentityFragment(),
                    PwdVerifyIdentityFragment::class.simpleName
                ).commit()
        }
    }

    /**
     * Does nothing unless both the tagged identity fragment and the OTP fragment reference are
     * present.
     */
    private fun showOtpFragment() {
        findIdentityFragment?.let { targetFragment ->
            otpFragment?.let {
                supportFragmentManager.beginTransaction().remove(targetFragment)
                    .show(it)
                    .commit()
            }
        }
    }

    /**
     * Draws the layout under a transparent status bar. On API 23 and later it also asks for a
     * light status bar with dark icons, and on older versions it uses the stable layout flag
     * instead.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        var systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVisibility =
            systemUiVisibility or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        window.decorView.systemUiVisibility = systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onBackPressed() {
        if (findIdentityFragment != null)
            showOtpFragment()
        else
            super.onBackPressed()
    }
}
