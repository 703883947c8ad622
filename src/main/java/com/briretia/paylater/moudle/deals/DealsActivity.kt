/*
 * Hosts a screen with two deal tabs over a ViewPager, each page a DealsFragment created for one
 * deal type. Binding setup wires the back button, builds the tab indicator's navigator, installs
 * the pager adapter and page listener, then binds the indicator to the pager so they scroll
 * together. Every tab change is reported as a TabSwitch analytics event, with the first tab
 * reported once at setup. Before creation the window is made to draw under a transparent status
 * bar.
 */
package com.briretia.paylater.moudle.deals

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.v_2
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.binding.TabBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.ResourceUtils
import io.github.inflationx.calligraphy3.TypefaceUtils
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary

@Route(path = "/path/DealsActivity")
class DealsActivity : HiltDealsActivity() {
    override fun getLayoutId2(): Int = LayoutIds.activityDeals

    /**
     * One shared list gives both the navigator and the pager adapter their count, keeping tabs and
     * pages equal in number.
     */
    private val tabTitles: List<String> by lazy {
        listOf(
            ResourceUtils.getString(ResourceIdsPrimary.dealsTabAtome),
            ResourceUtils.getString(ResourceIdsPrimary.dealsTabMerchant)
        )
    }

    override fun initViewBinding(binding: TabBindingBase) {
        binding.toolbar.setBackClickListener {
            finish()
        }
        setupNavigator()
        setupPager()
        // Must run after setupPager, since setupPager clears the pager's page-change listeners and
        // would drop the listener this bind adds.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.viewPager)
    }

    override fun initView() {
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Layout-fullscreen lets content draw behind the status bar; on API 23 and above the
        // light-status-bar flag also makes its icons dark for a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation? {
        return PageLocation(Page.PageName.DealsList)
    }

    private fun setupNavigator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.isSkimOver = false // 默认关闭滑动时indicator掠过效果
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = 1
                    setColors(ResourceUtils.getColor(ColorRes.tabSelected))
                    lineHeight =
                        DensityUtils.dp2px(2).toFloat()
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return object : SimplePagerTitleView(context) {
                    /**
                     * Fonts are looked up for the current locale's language, using the "regular"
                     * entry for unselected titles and "bold" for the selected one.
                     */
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = TypefaceUtils.load(
                            assets,
                            AppBridge.getInstance().getDelegate()
                                .getFonts(resources.configuration.locale.language)["regular"]
                        )
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = TypefaceUtils.load(
                            assets,
                            AppBridge.getInstance().getDelegate()
                                .getFonts(resources.configuration.locale.language)["bold"]
                        )
                    }
                }.apply {
                    text = tabTitles[index]
                    selectedColor = ResourceUtils.getColor(ColorRes.tabSelected)
                    normalColor = ResourceUtils.getColor(ColorRes.tabNormal)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    // Tapping a title only moves the pager; the indicator follows through the
                    // pager binding.
                    setOnClickListener {
                        mBinding.viewPager.currentItem = index
                    }
                }
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
    }

    private fun setupPager() {
        mBinding.viewPager.adapter = object : v_2(supportFragmentManager) {
            // Position 0 maps to ATOME_DEAL and 1 to MERCHANT_DEAL; any other position falls back
            // to ATOME_DEAL.
            override fun a(position: Int): Fragment {
                return when (position) {
                    0 -> DealsFragment.factory.newInstance("ATOME_DEAL")
                    1 -> DealsFragment.factory.newInstance("MERCHANT_DEAL")
                    else -> DealsFragment.factory.newInstance("ATOME_DEAL")
                }
            }

            override fun getCount(): Int = tabTitles.size
        }
        // With two tabs this limit keeps both fragments alive while swiping between them.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.clearOnPageChangeListeners()
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                trackTabSwitch(position)
            }
        })
        // The pager does not call onPageSelected for the page shown at start, so the first tab is
        // reported here by hand.
        trackTabSwitch(0)
    }

    /**
     * Any position other than 0 is reported as MERCHANT_DEAL.
     */
    private fun trackTabSwitch(position: Int) {
        trackEvent(
            ActionOuterClass.Action.TabSwitch,
            map = mapOf(
                "tab" to when (position) {
                    0 -> "ATOME_DEAL"
                    else -> "MERCHANT_DEAL"
                }
            )
        )
    }
}
