/*
 * Lists the orders behind an overdue amount and opens an order's detail page when one is tapped.
 * The OverdueInfo arrives as the launching intent's "OverdueInfo" extra. bindBinding reads it,
 * hands its orders to a SubInspirationContentProvider and attaches that to the recycler view.
 * onPreCreate lays the window out behind a transparent status bar.
 */
package com.briretia.paylater.moudle.payment.overdue.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.OverdueOrder
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.RecyclerToolbarBinding
import com.briretia.paylater.R.layout as LayoutIds
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import adapter.SubInspirationContentProvider

@Route(path = "/path/payment/overdue/detail")
class OverdueDetailActivity : BaseBindingActivity<RecyclerToolbarBinding>() {
    private var overdueInfo: OverdueInfo? = null
    lateinit var adapter: SubInspirationContentProvider

    override fun getLayoutId2(): Int = LayoutIds.activity_overdue_detail

    override fun initView() {}

    override fun bindBinding(binding: RecyclerToolbarBinding) {
        // The safe cast leaves overdueInfo null when the extra is missing or of another type, and
        // then no click listener is attached.
        overdueInfo = intent.getSerializableExtra("OverdueInfo") as? OverdueInfo
        adapter = SubInspirationContentProvider()
        adapter.j0(overdueInfo?.orders)
        // Inside apply, this is the same orders list given to the adapter above, so a click
        // position indexes the list the rows came from.
        overdueInfo?.orders?.apply {
            adapter.setOnItemClickListener { adapter, view, position ->
                onOrderItemClick(this, adapter, view, position)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun onOrderItemClick(
        orders: List<OverdueOrder>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Assumes the adapter positions match indices in orders; a position past the list's end
        // would throw here.
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.OrderClick, extra = mapOf("orderID" to orders[position].orderId)
        )

        Logger.log("navigator /path/order_details")
        ARouter.getInstance().build("/path/order_details")
            .withString("orderID", orders[position].orderId)
            .navigation()
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // On API 23 and above the light-status-bar flag is used, and below that the layout-stable
        // flag. Either is combined with LAYOUT_FULLSCREEN so content draws under the transparent
        // status bar.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.OverdueAmountDetail, null)
    }
}
