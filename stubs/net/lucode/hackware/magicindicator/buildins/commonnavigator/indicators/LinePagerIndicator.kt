// Stand-in for MagicIndicator (not served here): a line along the bottom under the selected title,
// sliding with the pager; mode 0 spans the title, 1 its content width (the title less its padding).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Mode 1 insets the line a quarter of the title width each side, where MagicIndicator's follows
 * the title's content; only the first colour is used, not blended per title.
 */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = 0
    var lineHeight = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var positions: List<PositionData> = emptyList()
    private val line = RectF()

    fun setColors(vararg colors: Int) {
        paint.color = colors.firstOrNull() ?: 0
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val current = positions.getOrNull(position) ?: return
        val next = positions.getOrNull(position + 1) ?: current
        val inset = { data: PositionData -> if (mode == 1) data.width / 4f else 0f }
        val left = current.left + inset(current) + (next.left + inset(next) - current.left - inset(current)) * positionOffset
        val right = current.right - inset(current) + (next.right - inset(next) - current.right + inset(current)) * positionOffset
        line.set(left, height - lineHeight, right, height.toFloat())
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        onPageScrolled(position, 0f, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint)
    }
}
