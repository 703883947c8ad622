package com.briretia.core.utils

import android.content.res.Resources

/** dp to px on the system density, truncated toward zero as callers name it: DensityUtils.dp2px(16). */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Number): Int = dp2pxFloat(dp).toInt()

    fun dpToPx(dp: Number): Int = dp2px(dp)

    fun dp(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun dp2pxFloat(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density
}
