/*
 * Drives this MotionLayout's transition from the scrolling of its parent AppBarLayout. When
 * attached, it registers itself as an offset listener and, after a posted pass, reads the bar's
 * total scroll range. Each offset change then maps the offset onto progress.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MotionLayout(context, attributeSet, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * -1 marks that no range has been set through scrollRange, so the getter falls back to
     * scrollRangeInner.
     */
    private var rawScrollRange = -1f

    var scrollRange: Float
        set(value) {
            rawScrollRange = value
            scrollRangeInner = value
        }
        get() = if (rawScrollRange == -1f) scrollRangeInner else rawScrollRange

    var scrollRangeInner = 0f

    private fun updateScrollRange(toolbar: CollapsibleToolbar) {
        toolbar.let {
            // This skips only when the parent reports exactly 0. A parent that is not an
            // AppBarLayout gives null here, so the range is set to 0f.
            if (!((parent as? AppBarLayout)?.totalScrollRange == 0)) {
                scrollRangeInner = (parent as? AppBarLayout)?.totalScrollRange?.toFloat() ?: 0f
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (rawScrollRange < 0f && (appBarLayout?.totalScrollRange ?: 0) > 0) {
            scrollRangeInner = appBarLayout?.totalScrollRange?.toFloat() ?: 0f
        }
        if (scrollRangeInner > 0) {
            // Offsets run from 0 when expanded down to minus the range. With a range of 300, an
            // offset of -150 gives progress 0.5.
            progress = -verticalOffset / scrollRangeInner
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
        (parent as? AppBarLayout)?.post {
            updateScrollRange(this)
        }
    }
}
