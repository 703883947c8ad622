/*
 * Shows a merchant visit history list in which each row has a logo, a name, an optional visit
 * date, up to two category tags and a divider. The divider is inset on every row except a row
 * equal to the last item. Tapping a row first sends a brand click analytics event with the brand
 * id, index and joined categories. It then routes to the merchant home page, passing the brand id.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.DensityUtils
import com.briretia.paylater.moudle.favorites.CategoryTagAdapter
import com.briretia.paylater.moudle.merchant.data.MerchantHistory
import com.briretia.paylater.utils.loadImageWithRadius
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import logging.Logger
import proto.ActionOuterClass
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import java.text.SimpleDateFormat
import java.util.Date

class VisitHistoryAdapter : BaseQuickAdapter<MerchantHistory, BaseViewHolder>(LayoutIds.itemVisitHistory) {

    /**
     * The pattern is applied with the device's default locale, so month names follow the system
     * language.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy")

    init {
        // The position indexes the adapter's own data list, and opsCategoryName is sent as null
        // when the merchant has no categories.
        setOnItemClickListener { _, _, position ->
            val data = this.data[position]
            trackEvent(
                ActionOuterClass.Action.MerchantBrandClick,
                opsCategories = mapOf(
                    "merchantBrandId" to data.merchant.id,
                    "merchantBrandIndex" to data.merchant.dataIndex.toString(),
                    "opsCategoryName" to data.merchant.opsCategories?.joinToString(",")
                ),
                onlySns = true
            )
            val path = "/path/NewMerchantHomePageActivity"
            Logger.debug("navigator $path")
            RouteManager.getInstance()
                .build(path)
                .withString("merchantBrandId", data.merchant.id)
                .navigation()
        }
    }

    override fun convert(holder: BaseViewHolder, item: MerchantHistory) {
        // Both branches must set the margin because holders are recycled. The item is compared
        // with equals, so an earlier item equal to the last one also gets a zero inset.
        if (data.last() == item) {
            (holder.getView<View>(ViewIds.divider).layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
        } else {
            (holder.getView<View>(ViewIds.divider).layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                DensityUtils.dp(80)
        }
        val logoImage = holder.getView<ImageView>(ViewIds.merchantLogo)
        logoImage.loadImageWithRadius(item.merchant.logoUrl)
        holder.setText(ViewIds.merchantName, item.merchant.displayName)
        val tagRecyclerView = holder.getView<RecyclerView>(ViewIds.categoryTags)
        // The tag list's layout manager and adapter are created once per holder and kept on reuse,
        // so later binds only swap the list. Horizontal scrolling is disabled so the tags stay
        // fixed inside the row.
        if (tagRecyclerView.layoutManager == null) {
            tagRecyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            tagRecyclerView.adapter = CategoryTagAdapter()
        }

        // The visibility is set in both cases because a recycled row may still be hidden from an
        // earlier bind. The date value is read as milliseconds since the epoch.
        item.date?.let {
            holder.setGone(ViewIds.visitDate, false)
            holder.setText(ViewIds.visitDate, dateFormat.format(Date(it)))
        } ?: kotlin.run {
            holder.setGone(ViewIds.visitDate, true)
        }

        (tagRecyclerView.adapter as CategoryTagAdapter).setList(
            item.merchant.opsCategories?.let { if (it.size > 2) it.subList(0, 2) else it }
        )
    }
}
