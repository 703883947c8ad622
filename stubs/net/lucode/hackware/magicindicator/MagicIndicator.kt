// Stand-in for MagicIndicator (not served here): the frame that shows a navigator and hands it the
// pager's moves.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Setting a navigator swaps its view in but, unlike MagicIndicator, sends it no attach or detach
 * call.
 */
class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var navigator: IPagerNavigator? = null
        set(value) {
            if (field === value) return
            removeAllViews()
            field = value
            (value as? View)?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

    fun onPageSelected(position: Int) = navigator?.onPageSelected(position)

    fun onPageScrollStateChanged(state: Int) = navigator?.onPageScrollStateChanged(state)
}
