/*
 * Shows a merchant's offline outlets. onPreCreate makes the status bar transparent with content
 * laid out beneath it, injects the routed merchantId and reports whether it is missing.
 * initBinding then gives the view model to the layout, passes the id on as the keyword, and
 * attaches an outlet adapter to the list.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel
import app.binding.OfflineOutletsBinding
import res.R
import app.ui.adapter.OutletAdapter
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import proto.Page

@Route(path = "/path/merchant/offline_outlets")
class OfflineOutletsActivity : OfflineOutletsActivityBase() {
    override fun getLayoutId() = R.layout.activity_offline_outlets

    override fun initView() {}

    /**
     * JvmField exposes a plain field for the router's injection to set.
     */
    @JvmField
    @Autowired(name = "merchantId")
    var merchantId: String? = null

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        var systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        //23以上可以实现状态栏图标和文字颜色的改变
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        systemUiVisibility =
            systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        // Injection has to come before the check below, or merchantId would still be null.
        RouteManager.getInstance().inject(this)
        // Returns true when merchantId is null or empty.
        return merchantId.isNullOrEmpty()
    }


    private val viewModel: OfflineOutletsViewModel by viewModels()

    override fun initBinding(binding: OfflineOutletsBinding) {
        binding.viewModel = viewModel
        // The merchant id serves as the view model's keyword.
        viewModel.setKeyword(merchantId)
        binding.recyclerView.adapter = OutletAdapter()
    }

    override fun getPageInfo() = PageLocation(
        pageName = Page.PageName.OfflineOutletAddress,
    )
}
