/*
 * A full-height bottom-sheet page that shows a BaseInflateBinding layout, then after three seconds
 * opens the web view route with the bank authorization link and closes itself. show stores the
 * link in the arguments under "bank_auth_web_link", and onViewCreated reads it back when
 * navigating. onStart sizes and expands the sheet, pins it open against dragging and sets the
 * activity's status bar colour and flags. Display and cancel analytics events are sent from
 * onViewCreated and onDismiss.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.s_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import app.binding.BaseInflateBinding
import logging.Logger
import res.R

@Suppress("DEPRECATION")
class BindBankAccountMiddlePage : BindBankAccountMiddlePageBase() {
    companion object {
        fun show(fragmentManager: FragmentManager, bankAuthLink: String) {
            val bindBankAccountMiddlePage = BindBankAccountMiddlePage()
            val bundle = Bundle()
            // This key has to match the one read in onViewCreated.
            bundle.putString("bank_auth_web_link", bankAuthLink)
            bindBankAccountMiddlePage.arguments = bundle
            // The dialog is shown only when fragmentManager.N0() returns false.
            if (!fragmentManager.N0()) {
                bindBankAccountMiddlePage.show(fragmentManager, "BindBankAccountMiddlePage")
            }
        }
    }

    private var binding: BaseInflateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = BaseInflateBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the automatic one after navigation, so this event is
        // also sent on the normal path.
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.NavigationTipsDialogCancel)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

        activity?.let {
            val statusBarColor = R.color.status_bar_color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Assigning instead of or-ing replaces any other system UI flags on the decor
                // view.
                it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            it.window.statusBarColor = ContextCompat.getColor(it, statusBarColor)
        }

        // Height and peek height both come from s_2.c(), so the sheet's resting height equals its
        // expanded height.
        bottomSheet.layoutParams.height = s_2.c()

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.setPeekHeight(s_2.c())//默认显示的就是peekHeight的高度
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging snaps the sheet back to expanded
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, f: Float) {}
            override fun onStateChanged(bottomSheet: View, i: Int) {
                // Every drag is overridden to expanded, so the user cannot pull the sheet down.
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.NavigationTipsDialogDisplay)
        // Open the bank authorization page after a short pause
        lifecycleScope.launch {
            // The 3000 ms wait runs in lifecycleScope, so if the fragment is destroyed first the
            // coroutine is cancelled and no navigation happens.
            delay(3000)
            val path = "/path/webview"
            Logger.log("navigator $path")
            ARouter.getInstance()
                .build(path)
                .withObject(
                    "arguments",
                    WebViewActivity.Navigator.Arguments(
                        link = arguments?.getString(
                            "bank_auth_web_link"
                        ).orEmpty()
                    )
                )
                .navigation(activity, 100)
            // Closing after navigation also fires onDismiss and its cancel event.
            dismiss()
        }
    }
}
