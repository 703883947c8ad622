/*
 * A tab title that swaps its typeface on selection: bold when selected and regular when
 * deselected. The font path comes from the app bridge's font config for the current locale
 * language and is loaded from assets through Calligraphy's TypefaceUtils. Each override calls
 * super first, so the colour switching from SimplePagerTitleView still applies.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Context
import com.briretia.core.bridge.AppBridge
import io.github.inflationx.calligraphy3.TypefaceUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class InspirationTabTitleView : SimplePagerTitleView {

    constructor(context: Context) : super(context)

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = TypefaceUtils.load(
            context.assets,
            AppBridge.getBridge().config.fonts(resources.configuration.locale.language)["regular"])
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = TypefaceUtils.load(
            context.assets,
            AppBridge.getBridge().config.fonts(resources.configuration.locale.language)["bold"])
    }
}
