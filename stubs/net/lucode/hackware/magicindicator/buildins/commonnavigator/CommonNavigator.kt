// Stand-in for MagicIndicator (not served here): a row of the adapter's title views (sharing the
// width in adjust mode, scrolling otherwise) with the adapter's indicator over it, both following
// the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Title moves always report leftToRight as true, and isSkimOver is kept but never read;
 * MagicIndicator works out the direction from the scroll and, with skim-over, also passes over the
 * titles in between.
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    var isAdjustMode = false
    var isSkimOver = false
    var leftPadding = 0
    var rightPadding = 0
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field?.onChanged = null
            field = value
            value?.onChanged = { notifyDataSetChanged() }
            notifyDataSetChanged()
        }

    private val titleContainer = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var selected = 0

    private val titles: List<IPagerTitleView>
        get() = (0 until titleContainer.childCount).mapNotNull { titleContainer.getChildAt(it) as? IPagerTitleView }

    override fun notifyDataSetChanged() {
        removeAllViews()
        titleContainer.removeAllViews()
        val adapter = adapter ?: return
        val content = FrameLayout(context)
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0)
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i) as? View ?: continue
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            titleContainer.addView(title, params)
        }
        indicator = adapter.getIndicator(context)
        content.addView(titleContainer, LayoutParams(if (isAdjustMode) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        (indicator as? View)?.let { content.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        if (isAdjustMode) {
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            addView(HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        onPageSelected(selected.coerceAtMost((adapter.getCount() - 1).coerceAtLeast(0)))
    }

    /**
     * Only left and right edges are passed on, and no page is reselected here, whereas
     * MagicIndicator also reselects the current page after layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        indicator?.onPositionDataProvide((0 until titleContainer.childCount).map {
            val title = titleContainer.getChildAt(it)
            PositionData(title.left, title.right)
        })
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val titles = titles
        titles.getOrNull(position)?.onLeave(position, titles.size, positionOffset, true)
        titles.getOrNull(position + 1)?.onEnter(position + 1, titles.size, positionOffset, true)
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        val titles = titles
        titles.forEachIndexed { index, title ->
            if (index == position) title.onSelected(index, titles.size) else title.onDeselected(index, titles.size)
        }
        indicator?.onPageSelected(position)
        titleContainer.getChildAt(position)?.let { title ->
            (getChildAt(0) as? HorizontalScrollView)?.smoothScrollTo(title.left - leftPadding, 0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }
}
