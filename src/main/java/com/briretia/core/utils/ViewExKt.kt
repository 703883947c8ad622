/*
 * Supplies extension helpers for Android views, text fields and RecyclerViews. Each call works on
 * its receiver alone, and the helpers share no state. The JvmName gathers them into one ViewExKt
 * class for Java callers. The touch-area helpers post to the parent so the child's hit rectangle
 * is read after layout. The text-change Flow pairs registering a FlowTextWatcher with removing it
 * when collection ends.
 */
@file:JvmName("ViewExKt")

package com.briretia.core.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.briretia.paylater.R.color as ResourceColors
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.briretia.core.bridge.AppBridge
import com.briretia.core.view.CustomizedToolbar
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * Grows the hit area by area pixels on each side, not dp. For example, a 40x40 view with area 10
 * gets a 60x60 delegate rectangle. It does nothing when the parent is not a View, and it replaces
 * any touch delegate the parent already had.
 */
inline fun View.expandTouchArea(area: Int) {
    (parent as? View)?.run {
        // Deferring with post lets getHitRect read the child's bounds once layout has placed it.
        post {
            val rect = Rect()
            this@expandTouchArea.getHitRect(rect)
            rect.left = rect.left - area
            rect.top = rect.top - area
            rect.right = rect.right + area
            rect.bottom = rect.bottom + area
            touchDelegate = TouchDelegate(rect, this@expandTouchArea)
        }
    }
}

/**
 * Uses the system display density and truncates toward zero. For example, 1.5 dp at density 2.75
 * gives 4.125, which becomes 4 px.
 */
inline fun Number.dpToPx(): Int {
    return (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * The extension above compiles to a static dpToPx(Number) with the same JVM signature, so this
 * wrapper needs its own JVM name.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Number): Int = value.dpToPx()

/**
 * Returns 0 when there is no layout manager or it is neither linear nor staggered. The
 * LinearLayoutManager result passes through unchanged, including -1 when nothing is visible. For
 * staggered grids, the largest per-span first position wins; for example, spans reporting [3, 5]
 * give 5.
 */
fun RecyclerView.findFirstVisiblePosition(): Int {
    var firstVisibleItemPosition = 0
    when (layoutManager) {
        is LinearLayoutManager -> {
            firstVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val lastPositions =
                IntArray((layoutManager as StaggeredGridLayoutManager).spanCount)
            (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                lastPositions
            )
            //取各列第一个可见item位置中的最大值
            firstVisibleItemPosition = findFirstVisibleItem(lastPositions)
        }
    }
    return firstVisibleItemPosition
}

/**
 * Uses the same dispatch as findFirstVisiblePosition. For staggered grids, the largest per-span
 * last position wins; for example, [7, 9] gives 9.
 */
fun RecyclerView.findLastVisiblePosition(): Int {
    var lastVisibleItemPosition = 0
    when (layoutManager) {
        is LinearLayoutManager -> {
            lastVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val lastPositions =
                IntArray((layoutManager as StaggeredGridLayoutManager).spanCount)
            (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                lastPositions
            )
            //获取最后一个可见view的位置
            lastVisibleItemPosition = findLastVisibleItem(lastPositions)
        }
    }
    return lastVisibleItemPosition
}


/**
 * Yields the largest entry, floored at 0 because the running value starts there. Spans that all
 * report -1, or an empty array, give 0.
 */
private fun findFirstVisibleItem(firstPositions: IntArray): Int {
    var min = 0
    for (i in firstPositions.indices) {
        if (firstPositions[i] > min) {
            min = firstPositions[i]
        }
    }
    return min
}

/**
 * 返回最后一个可见view的位置
 */
private fun findLastVisibleItem(lastPositions: IntArray): Int {
    // Starting at 0 means a negative per-span position never becomes the result.
    var max = 0
    for (i in lastPositions.indices) {
        if (lastPositions[i] > max) {
            max = lastPositions[i]
        }
    }
    return max
}

/**
 * Passing this as the parent with attachToRoot false resolves the layout params against this
 * group, while leaving it to the caller to add the view.
 */
fun ViewGroup.inflateView(layoutId: Int): View =
    LayoutInflater.from(context).inflate(layoutId, this, false)

/**
 * Overwrites the input type and every existing filter. Filters run in array order: upper-casing
 * first, then SubInspirationContentProvider, then the length cap when max is non-null.
 */
fun EditText.setInputFilters(max: Int?) {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    filters = if (max != null) {
        arrayOf(
            InputFilter.AllCaps(),
            SubInspirationContentProvider(),
            InputFilter.LengthFilter(max)
        )
    } else {
        arrayOf(
            InputFilter.AllCaps(),
            SubInspirationContentProvider()
        )
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setGoneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Grows the view's touch area by padding dp on every side, through a TouchDelegate set on its
 * parent once the view is laid out.
 */
fun View.setTouchPadding(padding: Int = 16) {
    // Returns without effect when the parent is not a View, for example before the view is
    // attached.
    val parentView = parent as? View ?: return
    parentView.post {
        val area = Rect()
        getHitRect(area)
        // A negative inset grows the rectangle. For example, 16 dp at density 2 adds 32 px per
        // side.
        val extra = SizeUtils.dp2px(padding.toFloat())
        area.inset(-extra, -extra)
        // A parent holds one touch delegate, so this replaces whatever another child set there.
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}

/** A click listener that ignores clicks coming within delayMillis of the last one it took. */
fun <T : View> T.clickWithTrigger(delayMillis: Long = 600, block: (T) -> Unit) {
    // lastClick lives in this closure, so each call starts a fresh throttle and replaces any
    // earlier click listener. With 600 ms and clicks at t, t+300 and t+700, block runs at t and at
    // t+700.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= delayMillis) {
            lastClick = now
            block(this)
        }
    }
}

/** Shows the title in the screen's toolbar, whose back icon leaves the screen. */
fun Activity.setupToolbar(toolbar: CustomizedToolbar, title: String?) {
    // A null title is shown as empty text.
    toolbar.setTitle(title.orEmpty())
    toolbar.setBackClickListener { onBackPressed() }
}

/** Hides the status and navigation bars of the activity's window. */
fun hideBars(activity: Activity) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        .hide(WindowInsetsCompat.Type.systemBars())
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * radius above 0 gives a rectangle with that many dp of corner radius; otherwise rounded() shapes
 * it. cornerRadius is resolved as the solid color and strokeWidth as the ripple color. A null
 * receiver still builds the drawable, which is then discarded.
 */
inline fun View?.setRoundedBackground(
    radius: Int = 0,
    cornerRadius: Int = ResourceColors.roundedPrimary,
    strokeWidth: Int = ResourceColors.roundedSecondary
) {
    DrawableBuilder().apply {
        if (radius > 0) {
            rectangle().cornerRadius(SizeUtils.dp2px(radius.toFloat()))
        } else {
            rounded()
        }
        ripple().rippleColor(ColorUtils.getColor(strokeWidth))
            .solidColor(ColorUtils.getColor(cornerRadius))
    }.build().let {
        this?.background = it
    }
}

/**
 * Looks up the font path for type in the country's map for the current locale language, then loads
 * it from assets. A key missing from the map gives a null path, and a non-String value throws on
 * the cast.
 */
fun TextView.setFont(type: String = "regular") {
    typeface = TypefaceUtils.load(
        context.assets,
        AppBridge.instance.country.getFontPathMap(
            this.resources.configuration.locale.language
        )[type] as String?
    )
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * callbackFlow needs awaitClose to stay open. Each collector gets its own watcher, which is
 * removed when collection stops. It emits only on later text changes, never the text already
 * present when collection starts.
 */
@ExperimentalCoroutinesApi
fun EditText.textChangeFlow(): Flow<CharSequence> = callbackFlow {
    val watcher = FlowTextWatcher(channel)
    addTextChangedListener(watcher)
    awaitClose {
        removeTextChangedListener(watcher)
    }
}
