/*
 * Resolves colors, drawables, strings and resource ids through the application context from
 * Utils.getApp(), builds Lottie drawables from raw resources, and adds debounced clicks and margin
 * setters to views. Debouncing keeps its state in view tags: the interval is stored when the
 * listener is set, and each click compares the current time with the last click time kept in a
 * second tag, then overwrites that time. The ResourceUtils object forwards to these top-level
 * functions, and its seven click methods all reach the same listener with the default 500 ms
 * interval.
 */
package com.briretia.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.briretia.paylater.R.id as ResourceIds
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.Utils
import logging.Logger

fun getColor(colorId: Int) = ContextCompat.getColor(Utils.getApp(), colorId)

fun getDrawable(drawableId: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), drawableId)

fun getMipmapId(name: String?): Int {
    // A null or blank name returns 0 without a lookup; getIdentifier also returns 0 when no mipmap
    // of that name exists.
    if (name.isNullOrBlank()) return 0
    return Utils.getApp().resources.getIdentifier(
        name, "mipmap",
        Utils.getApp().packageName
    )
}

fun getString(textResId: Int, vararg any: Any): String = getString2(textResId, *any)

fun getString2(textResId: Int, vararg any: Any): String {
    // With no format arguments the string is returned without formatting, so a resource holding a
    // bare % is not run through the formatter.
    return if (any.isEmpty()) {
        Utils.getApp().getString(textResId)
    } else {
        Utils.getApp().getString(textResId, *any)
    }
}

fun createLottieAnimation(context: Context, lottieRawId: Int) = LottieDrawable().apply {
    this.setLottieAnimation(context, lottieRawId)
}

fun LottieDrawable.setLottieAnimation(context: Context, lottieRawId: Int) {
    // The raw resource is parsed synchronously on the calling thread before the composition is
    // set.
    this.setComposition(LottieCompositionFactory.fromRawResSync(context, lottieRawId).value as LottieComposition)
}

/**
 * 点击防抖
 * @param interval 默认是阻止500ms内的连续点击
 * @param block 执行的回调
 */
fun <T : View> T.setDebounceClickListener(
    interval: Long = 500,
    block: (T) -> Unit
) {
    // The interval is stored before the listener is attached so the first check can read it; on
    // the first click the last click time defaults to 0, so the difference is the whole epoch time
    // and the click passes.
    setClickInterval(this, interval)
    setOnClickListener { onDebouncedClick(this, block) }
}

private fun <T : View> onDebouncedClick(view: T, block: (T) -> Unit) {
    if (checkClickInterval(view)) {
        block.invoke(view)
    }
}

/**
 * layoutParams must already be MarginLayoutParams or the cast throws; assigning them back makes
 * the view lay out again with the new margin.
 */
fun View.setTopMargin(topMargin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).let {
        it.topMargin = topMargin
        layoutParams = it
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).let {
        it.bottomMargin = bottomMargin
        layoutParams = it
    }
}

private fun <T : View> setClickInterval(view: T, interval: Long) = view.setTag(ResourceIds.clickInterval, interval)

/**
 * Without a stored interval this yields -1, and every difference passes a check against it.
 */
private fun <T : View> getClickInterval(view: T) = (view.getTag(ResourceIds.clickInterval) as Long?).run {
    if (null != this) {
        this
    } else {
        -1L
    }
}

private fun <T : View> setLastClickTime(view: T, lastClickTime: Long) = view.setTag(
    ResourceIds.lastClickTime, lastClickTime
)

private fun <T : View> getLastClickTime(view: T) = (view.getTag(ResourceIds.lastClickTime) as Long?).run {
    if (null != this) {
        this
    } else {
        0L
    }
}

private fun <T : View> checkClickInterval(view: T): Boolean {
    val currentTime = System.currentTimeMillis()
    val diff = currentTime - getLastClickTime(view)
    Logger.info("click time diff $diff")
    // A click exactly interval ms after the previous one passes, since the comparison is
    // inclusive.
    val valid = diff >= getClickInterval(view)
    // The time is stored even for rejected clicks, so steady tapping keeps being blocked: with 500
    // ms, clicks at 1000, 1300 and 1700 pass, fail (diff 300) and fail (diff 400).
    setLastClickTime(view, currentTime)
    return valid
}

/** The helpers above under the names callers give them, as ResourceUtils.getString(...). */
object ResourceUtils {
    fun getColor(colorId: Int) = com.briretia.core.utils.getColor(colorId)

    fun getDrawable(drawableId: Int) = com.briretia.core.utils.getDrawable(drawableId)

    fun getString(textResId: Int, vararg any: Any) = getString2(textResId, *any)

    /**
     * Unlike getMipmapId this has no blank check; a name with no drawable gives 0.
     */
    fun getDrawableId(name: String?): Int =
        Utils.getApp().resources.getIdentifier(name, "drawable", Utils.getApp().packageName)

    fun <T : View> setDebounceClickListener(view: T, block: (T) -> Unit) =
        view.setDebounceClickListener(block = block)

    fun <T : View> setSafeClickListener(view: T, block: (T) -> Unit) = setDebounceClickListener(view, block)

    fun <T : View> setDebouncedClick(view: T, block: (T) -> Unit) = setDebounceClickListener(view, block)

    fun <T : View> setOnClick(view: T, block: (T) -> Unit) = setDebounceClickListener(view, block)

    fun <T : View> setOnSingleClickListener(view: T, block: (T) -> Unit) = setDebounceClickListener(view, block)

    fun <T : View> onSingleClick(view: T, block: (T) -> Unit) = setDebounceClickListener(view, block)

    fun <T : View> clickWithDelay(view: T, block: (T) -> Unit) = setDebounceClickListener(view, block)

    /**
     * Adds to the current top padding rather than replacing it, so repeated calls accumulate.
     */
    fun addTopPadding(view: View, padding: Int) =
        view.setPadding(view.paddingLeft, view.paddingTop + padding, view.paddingRight, view.paddingBottom)

    fun setMarginTop(view: View, margin: Int) = view.setTopMargin(margin)
}
