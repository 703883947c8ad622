/*
 * Shows inspiration channels as a scrollable tab strip above a paged view, both driven by the
 * channel list held in the activity-scoped InspirationViewModel. initView observes that list and
 * asks the view model to fetch it, and each change tells the pager adapter and the tab navigator
 * to refresh. Neither keeps its own copy: counts, titles and pages are read from the view model's
 * current value on every call, so a null list means zero tabs and zero pages. bindBinding builds
 * the navigator and the pager, then links them so swiping moves the indicator, while tab clicks
 * switch pages and log a channel click.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.v_2
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.color
import com.briretia.core.utils.dp
import com.briretia.core.utils.string
import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as StringRes
import app.binding.InspirationBinding

class InspirationFragment : InspirationFragmentBase<InspirationBinding>() {

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    companion object {
        fun newInstance() = InspirationFragment()
    }

    /**
     * Scoped to the activity, so the channel list and message are shared with anything else in the
     * same activity that uses this view model.
     */
    private val viewModel: InspirationViewModel by activityViewModels()

    override fun getLayoutId() = LayoutIds.inspirationFragment

    override fun initView() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.channels().observe(this, ::onChannelsChanged)
        viewModel.fetchInspirationChannels()
    }

    override fun bindBinding(binding: InspirationBinding) {
        binding.viewModel = viewModel
        (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            globalConfigUtil.refreshInterval
        initTabNavigator()
        initViewPager()

        // Runs after both the navigator and the adapter are set, and forwards the pager's scroll
        // and selection to the indicator so the highlighted tab follows swiping.
        ViewPagerHelper.bind(this.binding.tabIndicator, this.binding.tabPager)
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.Inspiration)
    }

    /**
     * On API 23 and above this asks for dark status bar icons, and on older versions it asks for a
     * stable layout instead. Both request a fullscreen layout, so content draws under the now
     * transparent status bar. If the fragment has no activity, nothing changes.
     */
    override fun startTracking() {
        super.startTracking()
        val flag =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity?.let {
            it.window?.decorView?.systemUiVisibility = flag
            it.window?.statusBarColor = ContextCompat.getColor(it, android.R.color.transparent)
        }
    }

    /**
     * The list argument is ignored because both adapters re-read the view model when notified.
     */
    private fun onChannelsChanged(list: List<InspirationChannel>?) {
        binding.tabPager.adapter?.notifyDataSetChanged()
        binding.tabIndicator.navigator?.notifyDataSetChanged()
    }

    private fun initTabNavigator() {
        val commonNavigator = CommonNavigator(context)
        // Tabs keep their own measured width and the strip scrolls, rather than sharing the width
        // evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.isSkimOver = false
        commonNavigator.rightPadding = dp(15)
        commonNavigator.leftPadding = dp(15)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A missing list yields no tabs, matching the pager's count below.
                return viewModel.channels().value?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val tabTitleView = InspirationTabTitleView(context)
                // A channel without a name gets an empty title.
                tabTitleView.text = viewModel.channels().value?.get(index)?.name ?: ""
                tabTitleView.selectedColor = color(ColorRes.selectedTab)
                tabTitleView.normalColor = color(ColorRes.normalTab)
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                tabTitleView.setPadding(dp(15), 0, dp(15), 0)
                // Clicking jumps the pager to this tab and reads the channel id at click time. The
                // id is logged under the key "chanelId", spelled as written here.
                tabTitleView.setOnClickListener {
                    binding.tabPager.currentItem = index
                    trackEvent(
                        action = ActionOuterClass.Action.ChannelClick, extraInfo = mapOf(
                            "chanelId" to viewModel.channels().value?.get(index)?.id
                        )
                    )
                }
                return tabTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.setColors(color(ColorRes.selectedTab))
                indicator.lineHeight = dp(2)
                return indicator
            }
        }
        binding.tabIndicator.navigator = commonNavigator
    }

    private fun initViewPager() {
        // Keeps up to six pages on each side of the current one alive instead of recreating them.
        binding.tabPager.offscreenPageLimit = 6
        binding.tabPager.adapter =
            object : v_2(childFragmentManager, 1) {
                override fun a(position: Int): Fragment {
                    // Fall back to a channel without id when the list has no entry
                    return SubInspirationFragment.newInstance(
                        viewModel.channels().value?.get(position) ?: InspirationChannel(
                            null, string(StringRes.defaultChannelName)
                        )
                    )
                }

                override fun getCount(): Int {
                    // Uses the same source as the tab count, so the tabs and pages stay equal in
                    // number.
                    return viewModel.channels().value?.size ?: 0
                }
            }
    }

    /**
     * Copies the id of the channel on the current page into viewModel.message. The message becomes
     * null when there is no list or that channel has no id.
     */
    fun updateSelectedChannelId() {
        viewModel.message.value = viewModel.channels().value?.get(binding.tabPager.currentItem)?.id
    }
}
