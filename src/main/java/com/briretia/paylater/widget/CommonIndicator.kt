/*
 * Combines a ViewPager and a MagicIndicator tab strip taken from an inflated layout. setTitles
 * stores the titles, builds a CommonNavigator whose adapter makes one tab view per title, and
 * binds the strip to the pager so page scrolling moves the tabs. It then marks a starting tab as
 * selected. Each tab colours its label through TabColorListener. A click on a tab other than the
 * current one switches the page and reports the index.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setFont
import com.briretia.paylater.moudle.merchant.ui.MerchantTabTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CommonIndicator(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    var viewPager: ViewPager
    private val titles = mutableListOf<String>()
    private lateinit var flTabContainer: FrameLayout
    lateinit var tabLayout: MagicIndicator

    /**
     * This is called with the tab index only after a click that changes the page. Swipes and
     * clicks on the current tab do not call it.
     */
    var onTabClickListener: ((Int) -> Unit)? = null

    init {
        // The layout is attached to this FrameLayout before the lookups, so the three views are
        // its own children.
        LayoutInflater.from(context).inflate(LayoutIds.layout_common_indicator, this, true)
        viewPager = findViewById(ViewIds.viewPager)
        flTabContainer = findViewById(ViewIds.fl_tab_container)
        tabLayout = findViewById(ViewIds.tabLayout)
    }

    private fun initNavigator() {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode makes the tabs share the strip's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.isSkimOver = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // This reads the live titles list, so the count follows whatever setTitles last
            // stored.
            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return MerchantTabTitleView(context)
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTabView(context, index, titles[index])
            }
        }
        tabLayout.navigator = commonNavigator
    }

    private fun createTabView(context: Context, index: Int, text: String): IPagerTitleView {
        val pagerTitleView = CommonPagerTitleView(context)
        // The view is inflated against flTabContainer without attaching, so its layout params
        // resolve while CommonPagerTitleView takes ownership through setContentView.
        val tabHeaderView = LayoutInflater.from(context).inflate(
            LayoutIds.item_common_indicator_tab,
            flTabContainer,
            false
        )
        val tvTab = tabHeaderView.findViewById<TextView>(ViewIds.tv_tab_title)
        tvTab.text = text
        tvTab.setFont("bold")
        // These resource colours are the settled text colours that onSelected and onDeselected
        // apply.
        val unselectedIcon = ResourceUtils.getColor(ColorRes.tab_text_unselected)
        val selectedIcon = ResourceUtils.getColor(ColorRes.tab_text_selected)
        // These fixed text colours are used only while interpolating mid-swipe. The end states set
        // by onSelected and onDeselected use the resource colours instead.
        val selectedText = Color.parseColor("#141c30")
        val unselectedText = Color.parseColor("#878d9c")

        pagerTitleView.setContentView(tabHeaderView)
        pagerTitleView.setOnPagerTitleChangeListener(
            TabColorListener(
                tvTab,
                unselectedIcon,
                selectedIcon,
                selectedText,
                unselectedText
            )
        )
        pagerTitleView.setOnClickListener {
            // A click on the tab already shown does nothing.
            if (index != viewPager.currentItem) {
                viewPager.currentItem = index
                onTabClickListener?.invoke(index)
            }
        }
        return pagerTitleView
    }

    /**
     * Turns the title view's selection and scroll callbacks into text colours for one tab label.
     */
    class TabColorListener(
        private val textView: TextView,
        private val unselectedIcon: Int,
        private val selectedIcon: Int,
        private val selectedText: Int,
        private val unselectedText: Int
    ) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            textView.setTextColor(selectedIcon)
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            textView.setTextColor(unselectedIcon)
        }

        override fun onEnter(
            index: Int,
            totalCount: Int,
            percent: Float,
            leftToRight: Boolean
        ) {
            // percent rises from 0 to 1 as this tab becomes selected. At 0.5 the colour is halfway
            // between the two fixed colours.
            textView.setTextColor(ArgbEvaluatorHolder.eval(percent, unselectedText, selectedText))
        }

        override fun onLeave(
            index: Int,
            totalCount: Int,
            percent: Float,
            leftToRight: Boolean
        ) {
            // This mirrors onEnter, moving from the selected to the unselected fixed colour as
            // percent rises.
            textView.setTextColor(ArgbEvaluatorHolder.eval(percent, selectedText, unselectedText))
        }
    }

    /**
     * The navigator is built only here, so the strip shows no tabs until this is called. Calling
     * it again replaces the titles and builds a new navigator.
     */
    fun setTitles(titleArray: List<String>, adapter: PagerAdapter, first: Int) {
        titles.clear()
        titles.addAll(titleArray)
        initNavigator()
        // Binding routes the pager's scroll and selection events to the strip, which then fires
        // the title listeners.
        ViewPagerHelper.bind(tabLayout, viewPager)
        // This marks first as selected on the strip only. The pager's current page is not set
        // here.
        tabLayout.onPageSelected(first)
    }
}
