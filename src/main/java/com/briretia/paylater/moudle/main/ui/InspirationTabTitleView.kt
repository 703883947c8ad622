package com.briretia.paylater.moudle.main.ui

import android.content.Context
import com.briretia.core.bridge.AppBridge
import io.github.inflationx.calligraphy3.TypefaceUtils
import nk.b_2

/**
 * Switches between the "regular" and "bold" fonts set for the locale's language. The lookup runs
 * on each call, so a language change applies next time.
 */
class InspirationTabTitleView : b_2 {

    constructor(context: Context) : super(context)

    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        typeface = TypefaceUtils.load(
            context.assets,
            AppBridge.getBridge().config.fonts(resources.configuration.locale.language)["regular"])
    }

    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        typeface = TypefaceUtils.load(
            context.assets,
            AppBridge.getBridge().config.fonts(resources.configuration.locale.language)["bold"])
    }
}
