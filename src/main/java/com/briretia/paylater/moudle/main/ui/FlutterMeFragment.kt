/*
 * Hosts a cached-engine Flutter page inside a native fragment. initViewBinding binds the
 * fragment's view model and asks the Flutter side over the method channel to refresh localized
 * strings. It then places the Flutter fragment into flutter_container and mirrors the login
 * plugin's pending flag into the activity-scoped MainViewModel. startTracking restyles the host
 * activity's status bar and, after a 300 ms delay, makes a further call with the activity.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.blankj.utilcode.util.e_2
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import app.binding.AbstractFlutterMeBinding
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class FlutterMeFragment : FlutterMeFragmentBase() {

    companion object {
        fun newInstance() = FlutterMeFragment()
    }

    /**
     * Activity-scoped, so the pending flag set here is shared with the host activity and any
     * fragment using the same scope.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val flutterMeViewModel: FlutterMeViewModel by viewModels()

    override fun initViewBinding(binding: AbstractFlutterMeBinding) {
        binding.setViewModel(flutterMeViewModel)
        // The safe call skips invokeMethod when no method channel is available.
        AppBridge.getConfigProvider().getMethodChannel()?.invokeMethod("refreshLocalized", null)

        val entrypoint = FlutterBoostFragment.CachedEngineFragmentBuilder()
            .url("demoapp://app.example/me")
            .build()
        // replace rather than add keeps a single Flutter fragment in the container if this runs
        // again.
        childFragmentManager.beginTransaction().replace(ViewIds.flutter_container, entrypoint).commit()
        AppBridge.getConfigProvider().getLoginPlugin().isPending().observe(this) {
            // A null pending value is treated as false.
            mainViewModel.setPending(it == true)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_flutter_me
    }

    override fun initView() {

    }

    override fun getPageInfo(): PageLocation = PageLocation(Page.PageName.Me)

    override fun startTracking() {
        super.startTracking()
        var flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flag or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Both window changes are skipped when the fragment has no activity.
        activity?.let {
            it.window?.decorView?.systemUiVisibility = flag
            it.window?.statusBarColor = ContextCompat.getColor(it, android.R.color.transparent)
        }

        // The delayed block re-reads activity, so nothing runs if the fragment is detached within
        // the 300 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.let { e_2.c(it, true) }
        }, 300)
    }
}
