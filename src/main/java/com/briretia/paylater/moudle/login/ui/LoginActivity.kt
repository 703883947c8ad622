/*
 * Hosts the login flow in one activity that swaps two fragments in a single container: a login
 * form and a verification step. Each eventLiveData emission from the view model hides the login
 * fragment and adds a verify fragment on top. Non-blank notice messages open a dialog that returns
 * to the login form. The back key and that dialog both remove the verify fragment and re-show the
 * hidden login fragment, so initLoginFragment must have set loginFragment first.
 */
package com.briretia.paylater.moudle.login.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.view.showAlertDialog
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import app.binding.LoginBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.paylater.moudle.login.ui.LoginPlaceholder as LoginFinishEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/path/login")
class LoginActivity : HiltLoginActivity<LoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()
    private var loginFragment: LoginFragment? = null

    /**
     * Becomes true at the first onPause and is never cleared, so later finish events close the
     * activity.
     */
    private var finishRequested = false

    /**
     * Finds the verify fragment by the qualified-name tag that showVerifyFragment gives it; null
     * when no verification step is showing.
     */
    private fun findVerifyFragment(): Fragment? =
        supportFragmentManager.findFragmentByTag(VerifyFragment::class.qualifiedName)

    private fun removeVerifyFragment() {
        val verifyFragment = findVerifyFragment()
        verifyFragment ?: return
        // The login fragment was only hidden, not removed, so showing it again brings back its
        // existing state.
        supportFragmentManager.beginTransaction()
            .remove(verifyFragment)
            .show(loginFragment!!)
            .commit()
    }

    private fun initLoginFragment() {
        // After recreation the manager already holds the restored LoginFragment, so the field is
        // picked up from there.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is LoginFragment) {
                loginFragment = fragment
            }
        }
        // A new fragment is committed only when the manager holds no fragments, so restored
        // fragments are not added a second time.
        if (supportFragmentManager.fragments.isEmpty()) {
            if (loginFragment == null) {
                loginFragment = LoginFragment()
            }
            val transaction = if (!loginFragment!!.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(ViewIds.fragmentContainer, loginFragment!!)
            } else {
                supportFragmentManager.beginTransaction()
                    .show(loginFragment!!)
            }
            transaction.commit()
        }
    }

    // Shows the message in a popup whose callback removes the verify fragment
    private fun showErrorMessage(msg: String?) {
        if (msg.isNullOrBlank()) {
            return
        }
        showAlertDialog(this, msg) {
            removeVerifyFragment()
        }
    }

    private fun showVerifyFragment() {
        supportFragmentManager.beginTransaction()
            .hide(loginFragment!!)
            .add(ViewIds.fragmentContainer, VerifyFragment(), VerifyFragment::class.qualifiedName)
            .commit()
    }

    override fun bindBinding(binding: LoginBinding) {
        binding.setViewModel(viewModel)
        viewModel.notice.observe(this) {
            showErrorMessage(it)
        }
    }

    override fun getLayoutId2(): Int = LayoutIds.activity_login

    override fun initView() {
        initLoginFragment()
        viewModel.eventLiveData.observe(this) {
            showVerifyFragment()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // On API 23 and up the status bar icons turn dark. Below that, a stable layout is
        // requested instead, and both cases draw content under the now transparent bar.
        window.decorView.systemUiVisibility =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onBackPressed() {
        // The first back press leaves the verification step and returns to the login form instead
        // of closing the activity.
        if (findVerifyFragment() != null) {
            removeVerifyFragment()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(event: LoginFinishEvent) {
        if (this.finishRequested) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        this.finishRequested = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("phoneNumber", viewModel.phoneNumber.value)
    }
}
