/*
 * Lists the point-redemption intervals from an apply-promotion response, collapsed to three rows
 * plus a trailing String 'more' row until that row is clicked. Clicking a points row remembers it
 * as selectedPoints, reports its points through pointsCallback (or 0 when it is already selected)
 * and logs analytics. applySelectedPoints later writes the choice into the ConfirmPaymentViewModel
 * shared with the activity. showApplyPromotionResult uses dataBinding, so it needs the view to
 * exist first.
 */
package com.briretia.paylater.moudle.payment.confirm

import app.voucher.adapter.PointsAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.briretia.commonbiz.mvvm.base.BaseBindingFragment
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.AtomePoints
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.ItemListBaseBinding
import proto.ActionOuterClass
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIds

class PointsFragment : BaseBindingFragment<ItemListBaseBinding>() {

    companion object {
        fun newInstance(): PointsFragment {
            return PointsFragment()
        }
    }

    private val confirmViewModel: ConfirmPaymentViewModel by activityViewModels()

    /**
     * Holds the full interval list from the latest response. displayItems holds either all of it,
     * or its first three entries plus the String more row.
     */
    private var intervals: List<Any> = arrayListOf()
    private val displayItems = arrayListOf<Any>()
    /**
     * Set by the more row and never cleared in this class, so later responses are shown
     * uncollapsed.
     */
    private var expanded = false
    private val adapter = PointsAdapter()
    private var selectedPoints: AtomePoints? = null

    /**
     * Receives the points to apply: 0 when the clicked item already reports isSelected, otherwise
     * that item's points.
     */
    var pointsCallback: ((points: Int) -> Unit)? = null

    override fun getLayoutId() = LayoutIds.fragment_points

    override fun initView() = Unit

    override fun onBindingCreated(binding: ItemListBaseBinding) {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        adapter.p0 { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    fun applySelectedPoints() {
        // Does nothing until an item has been clicked. If the clicked item is not selected, the
        // pendingCondition points are used instead.
        selectedPoints?.let {
            confirmViewModel.appliedCondition.points = if (it.isSelected) it.points else confirmViewModel.pendingCondition.points
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows are told apart by type: AtomePoints rows are options, and the one String row is the
        // more row.
        when (val item = displayItems[position]) {
            is AtomePoints -> {
                selectedPoints = item
                adapter.notifyItemChanged(position)
                pointsCallback?.invoke(if (item.isSelected) 0 else item.points)
                trackPointsClick(item.amount, if (item.isSelected) "uncheck" else "check")
            }
            is String -> {
                // Expanding replaces the collapsed rows with every interval.
                expanded = true
                displayItems.clear()
                displayItems.addAll(intervals)
                adapter.notifyDataSetChanged()
                trackMoreOptionsClick()
            }
        }
    }

    fun showApplyPromotionResult(applyPromotionResp: ApplyPromotionResp) {
        val promotion = applyPromotionResp.atomePlusInfo

        // A missing atomePlusInfo or interval list gives an empty list, which shows the empty
        // state.
        intervals = promotion?.intervalList?.toMutableList() ?: arrayListOf()
        if (intervals.isEmpty()) {
            dataBinding.llEmpty.setVisible()
            dataBinding.llContent.setGone()
        } else {
            dataBinding.llEmpty.setGone()
            dataBinding.llContent.setVisible()
            dataBinding.subtitleText.text = ResourceUtils.getString(ResourceIds.points_amount_cap, applyPromotionResp.atomePlusInfo?.amountCap)
            displayItems.clear()
            // For example, 5 collapsed intervals show rows 0, 1 and 2 plus the more string, four
            // rows in all. Lists of 3 or fewer are always shown whole.
            if (expanded || intervals.size <= 3) {
                displayItems.addAll(intervals)
            } else {
                for (index in 0..2) {
                    displayItems.add(intervals[index])
                }
                displayItems.add(ResourceUtils.getString(ResourceIds.more_points_options))
            }
            adapter.e0(displayItems)
            adapter.notifyDataSetChanged()
        }
        // Set in both branches. Total points default to 0 when atomePlusInfo is missing.
        dataBinding.titleText.text = ResourceUtils.getString(ResourceIds.total_points, (applyPromotionResp.atomePlusInfo?.totalPoints ?: 0).toString())
    }

    private fun trackMoreOptionsClick() {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.MoreOptionsClick,
            extraData = mapOf(
                "linkId" to confirmViewModel.paymentId
            )
        )
    }

    private fun trackPointsClick(amount: String, type: String) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.PointsClick,
            extraData = mapOf(
                "linkId" to confirmViewModel.paymentId,
                "offAmount" to amount,
                "type" to type
            )
        )
    }
}
