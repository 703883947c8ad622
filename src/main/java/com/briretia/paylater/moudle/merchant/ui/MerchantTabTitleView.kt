package com.briretia.paylater.moudle.merchant.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.briretia.paylater.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The tab strips' indicator: a bar in the theme colour under the selected title's text, sliding
 * with the pager.
 */
class MerchantTabTitleView private constructor(context: Context, private val line: LinePagerIndicator) :
    FrameLayout(context), IPagerIndicator by line {

    constructor(context: Context) : this(context, LinePagerIndicator(context))

    init {
        line.mode = 1
        line.setColors(ContextCompat.getColor(context, R.color.THEME))
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
