/*
 * Places tappable label bubbles, each a dot, a triangle and a name, over a parent container, then
 * animates them in. setTags stores the labels and calls addTag once per label. addTag works out
 * the bubble rectangle and orientation with layoutLabel, inflates a tag view and adds exactly one
 * child per label, using an empty placeholder for out-of-range coordinates, so child i always
 * belongs to label i. It then sizes the view with updateRect and places its parts with
 * layoutTagViews. animateTags and hideTags later walk the children by that index. The rect fields,
 * typeH, typeV, filtered and animated flags live on each InspirationLabel and are shared between
 * these steps.
 */
package app.inspiration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.InspirationLabel
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setVisible
import com.briretia.paylater.widget.TriangleView
import com.blankj.utilcode.util.i_2

/**
 * anchorView supplies a window y position that tags must sit above to animate on their own, and
 * itemClick receives the label of a tapped tag.
 */
class InspirationTagController(
    private val anchorView: View?,
    private val itemClick: (InspirationLabel) -> Unit
) {
    /**
     * Set by setTags or addTag; calling animateTags or hideTags with labels present before either
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var parentView: ViewGroup
    /**
     * Only setTags fills this, so labels added through addTag alone are never animated or hidden
     * by animateTags or hideTags.
     */
    private var labels: List<InspirationLabel>? = null

    /**
     * Turns true when any dot animation starts and false when any reveal animation ends, so it is
     * not tracked per tag.
     */
    var isAnimating: Boolean = false
    /**
     * When true, startTagAnimation skips the below-anchor check for every tag.
     */
    var forceAnimate: Boolean = false

    /**
     * Reveal animators keyed by label index; a later run at the same index replaces the entry.
     */
    private val animators = mutableMapOf<Int, ValueAnimator>()

    /**
     * typeBottom puts the bubble above the dot, so the dot sits at the bottom of the tag view;
     * typeTop puts the dot at the top with the bubble below it.
     */
    private val typeBottom = 0
    private val typeTop = 1

    /**
     * Horizontal alignment chosen in layoutLabel; it also decides which way the name text grows
     * during the reveal.
     */
    private val typeLeft = 10
    private val typeCenter = 11
    private val typeRight = 12

    /**
     * These sizes feed the rectangle math in layoutLabel and layoutTagViews and the anchor check
     * in startTagAnimation, so changing one moves dot, triangle and text together.
     */
    private val dotSize = i_2.c(10.0f)
    private val gapSize = i_2.c(5.0f)
    private val triangleSize = i_2.c(10.0f)
    private val bubbleHeight = i_2.c(28.0f)
    private val bubbleMargin = i_2.c(4.0f)

    /**
     * layoutLabel runs before the range check, so even filtered labels get rect and type fields
     * written.
     */
    fun addTag(tagLocation: InspirationLabel, parent: ViewGroup) {
        layoutLabel(tagLocation, parent)
        parentView = parent

        // Inflating with the parent but without attaching yields parent-generated layout params;
        // updateRect and layoutTagViews cast them to FrameLayout.LayoutParams.
        with(LayoutInflater.from(parent.context).inflate(LayoutIds.item_interest_tag, parent, false) as FrameLayout) {

            setOnClickListener { itemClick(tagLocation) }
            val tvTagName = findViewById<TextView>(ViewIds.tv_tag_name)
            val vDot = findViewById<View>(ViewIds.v_dot)
            val ivTriangle = findViewById<TriangleView>(ViewIds.iv_triangle)

            tvTagName.text = tagLocation.labelName

            // Tags outside the image get an empty placeholder so child indices keep matching the labels
            if (
                tagLocation.coordinateX < 0 ||
                tagLocation.coordinateX > 1 ||
                tagLocation.coordinateY < 0 ||
                tagLocation.coordinateY > 1
            ) {
                // Marks the label so startTagAnimation and hideTags skip the placeholder, which
                // has none of the tag's child views.
                tagLocation.filtered = true
                parent.addView(View(parent.context))
                return
            }

            parent.addView(this)

            // A label already revealed keeps its parts visible when its view is rebuilt; otherwise
            // they stay invisible, still taking space, until startTagAnimation shows them.
            if (tagLocation.animated) {
                tvTagName.visibility = View.VISIBLE
                vDot.visibility = View.VISIBLE
                ivTriangle.visibility = View.VISIBLE
            } else {
                tvTagName.visibility = View.INVISIBLE
                vDot.visibility = View.INVISIBLE
                ivTriangle.visibility = View.INVISIBLE
            }

            // Flips the triangle vertically for typeBottom, where it sits under the bubble and
            // points down at the dot.
            if (tagLocation.typeV == typeBottom) {
                ivTriangle.rotationX = 180.0f
            }

            // updateRect fixes the tag's position and width in the parent first; layoutTagViews
            // then places the dot and triangle relative to that rectangle's left and top.
            updateRect(tagLocation, this)
            layoutTagViews(tagLocation, parentView, this)
        }
    }

    /**
     * Children are appended in list order with one per label, which the index lookups in
     * animateTags and hideTags depend on.
     */
    fun setTags(list: List<InspirationLabel>, parent: ViewGroup) {
        parentView = parent
        labels = list

        list.forEach { addTag(it, parent) }
    }

    /**
     * Blinks the dot, then fades in the triangle while the name text grows from its anchored side,
     * all in 517 ms. It runs only once per label until hideTags clears the animated flag.
     */
    fun startTagAnimation(
        tagLocation: InspirationLabel,
        itemView: View,
        index: Int,
        refreshAnimation: Boolean
    ) {
        if (tagLocation.filtered) return

        val location = IntArray(2)
        val viewLocation = IntArray(2)

        val tvTagName = itemView.findViewById<TextView>(ViewIds.tv_tag_name)
        val vDot = itemView.findViewById<View>(ViewIds.v_dot)
        val ivTriangle = itemView.findViewById<TriangleView>(ViewIds.iv_triangle)

        // With a null anchorView, location stays at 0, 0, so nearly every on-screen dot counts as
        // below the anchor.
        anchorView?.getLocationInWindow(location)

        // Example: with the anchor at window y 1200, a dot top at y 1196 and a dotSize of 10, 1196
        // + 5 = 1201 exceeds 1200, so the tag is skipped unless forced or refreshed.
        vDot.getLocationInWindow(viewLocation)

        // Tags below the anchor are only animated when forced or refreshed
        if (!forceAnimate && !refreshAnimation && viewLocation[1] + dotSize / 2 > location[1]) {
            return
        }

        // The dot is shown even for labels already animated, so a repeat call only restores the
        // dot.
        vDot.setVisible()

        if (tagLocation.animated) {
            return
        } else {
            ivTriangle.setInvisible()
            tvTagName.setInvisible()

            // Setting the flag before starting means calls that arrive during the animation return
            // early instead of starting a second one.
            tagLocation.animated = true

            val showAnimator = ValueAnimator.ofFloat(0f, 1f)
            val animatorSet = AnimatorSet()

            animators[index] = showAnimator

            // The alpha keyframes 0, 1, 0, 1 spread over 267 ms make the dot blink twice before it
            // stays visible.
            val dotAnimator = ObjectAnimator.ofFloat(vDot, "alpha", 0f, 1f, 0f, 1f)
            dotAnimator.interpolator = LinearInterpolator()
            dotAnimator.duration = 267
            dotAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)

                    itemView.setVisible()
                    vDot.setVisible()

                    isAnimating = true
                }
            })

            showAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // post defers showing the text and triangle to a later pass of the view's
                    // message queue rather than making them visible inside the start callback.
                    tvTagName.post {
                        tvTagName.setVisible()
                        ivTriangle.setVisible()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isAnimating = false
                }
            })

            // Each frame, the name is laid out directly with layout() to a width proportional to
            // value, from 0 to label.width, with its edges anchored according to typeH.
            showAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float

                ivTriangle.setViewAlpha(value)

                if (tagLocation.typeH == typeLeft) {
                    tvTagName.layoutLeftAligned(tagLocation, value)
                } else if (tagLocation.typeH == typeCenter) {
                    tvTagName.layoutCenter(tagLocation, value)
                } else {
                    tvTagName.layoutRightAligned(tagLocation, value)
                }
            }

            showAnimator.duration = 250
            showAnimator.interpolator = AccelerateDecelerateInterpolator()

            // The dot blink finishes before the text reveal starts.
            animatorSet.playSequentially(dotAnimator, showAnimator)

            animatorSet.start()
        }
    }

    /**
     * Works out the tag's rectangle in parent coordinates. The width is the text measured with the
     * paint, plus i_2.c(20.0f), capped at parentWidth minus i_2.c(20.0f). When the bubble
     * overflows on the right, that side wins even if the left also overflows. Example, if
     * i_2.c(20.0f) returned 40: text 150 gives labelWidth 190; with x 950, parentWidth 1000 and
     * rightMargin 10, rightOffset = 950 + 95 + 10 = 1055 > 1000, so rectR = 990, rectL = 800 and
     * typeH = typeRight.
     */
    private fun layoutLabel(label: InspirationLabel, parent: ViewGroup) {
        val maxWidth = label.parentWidth

        val paint = Paint()
        paint.textSize = i_2.f(12.0f).toFloat()

        val textWidth = paint.measureText(label.labelName)
        val labelWidth = (textWidth + i_2.c(20.0f)).let { if (it > maxWidth - i_2.c(20.0f)) maxWidth - i_2.c(20.0f) else it }

        val startX = label.x
        val leftOffset = startX - (labelWidth / 2) - label.leftMargin
        val rightOffset = startX + (labelWidth / 2) + label.rightMargin

        if (rightOffset > maxWidth || leftOffset < 0) {
            if (rightOffset > maxWidth) { // Right aligned bubble
                label.rectR = maxWidth - label.rightMargin
                label.rectL = label.rectR - labelWidth
                label.typeH = typeRight
            } else if (leftOffset < 0) { // Left aligned bubble
                label.rectL = label.leftMargin
                label.rectR = label.rectL + labelWidth
                label.typeH = typeLeft
            }
        } else { // Center bubble
            label.rectL = label.x - labelWidth / 2
            label.rectR = label.rectL + labelWidth
            label.typeH = typeCenter
        }

        // tryTop is where the bubble top would land, including topMargin. If it is negative, the
        // bubble would cross the top edge, so it goes below the dot, with rectT at the dot's upper
        // edge.
        val tryTop = label.y - dotSize / 2 - gapSize - bubbleHeight - label.topMargin - bubbleMargin

        if (tryTop >= 0) { // Bottom bubble
            // rectT leaves out topMargin, which only takes part in the fit test above.
            label.rectT = label.y - dotSize / 2 - gapSize - bubbleHeight - bubbleMargin
            label.typeV = typeBottom
        } else { // Top bubble
            label.rectT = label.y - dotSize / 2
            label.typeV = typeTop
        }
    }

    /**
     * Only the left, top and width are set from the rectangle, each truncated to Int; the height
     * stays as inflated.
     */
    private fun updateRect(label: InspirationLabel, labelView: View) {
        val layoutParams = labelView.layoutParams as FrameLayout.LayoutParams

        layoutParams.leftMargin = label.rectL.toInt()
        layoutParams.topMargin = label.rectT.toInt()
        layoutParams.width = (label.rectR - label.rectL).toInt()

        labelView.layoutParams = layoutParams
    }

    /**
     * Grows from the left edge: at value 0.5 with width 190 the text spans 0 to 95.
     */
    private fun TextView.layoutLeftAligned(label: InspirationLabel, value: Float) {
        layout(0, label.textRectT.toInt(), (label.width * value).toInt(), label.textRectB.toInt())
    }

    /**
     * Grows leftward from the right edge: at value 0.5 with width 190 the text spans 95 to 190.
     */
    private fun TextView.layoutRightAligned(label: InspirationLabel, value: Float) {
        layout((label.width.toInt() - label.width * value).toInt(), label.textRectT.toInt(), label.width.toInt(), label.textRectB.toInt())
    }

    /**
     * Grows outward from the middle: with width 190, halfWidth is 95; at value 0.5, halfValue is
     * 47, so the text spans 48 to 142.
     */
    private fun TextView.layoutCenter(label: InspirationLabel, value: Float) {
        val halfWidth = (label.width / 2).toInt()
        val halfValue = (halfWidth * value).toInt()
        layout(halfWidth - halfValue, label.textRectT.toInt(), halfWidth + halfValue, label.textRectB.toInt())
    }

    private fun View.setViewAlpha(value: Float) {
        alpha = value
    }

    /**
     * Positions the dot, triangle and name inside the tag view relative to rectL and rectT. It
     * also stores textRectT and textRectB, which the reveal animation passes to layout().
     */
    private fun layoutTagViews(label: InspirationLabel, parent: ViewGroup, tagView: View) {
        val tvTagName = tagView.findViewById<TextView>(ViewIds.tv_tag_name)
        val vDot = tagView.findViewById<View>(ViewIds.v_dot)
        val ivTriangle = tagView.findViewById<View>(ViewIds.iv_triangle)

        val dotLayoutParams = vDot.layoutParams as FrameLayout.LayoutParams
        val nameLayoutParams = tvTagName.layoutParams as FrameLayout.LayoutParams
        val triangleLayoutParams = ivTriangle.layoutParams as FrameLayout.LayoutParams

        // Subtracting half the dot or triangle size centres each one horizontally on the label's
        // x.
        dotLayoutParams.leftMargin = (label.x - label.rectL - dotSize / 2).toInt()
        triangleLayoutParams.leftMargin = (label.x - label.rectL - triangleSize / 2).toInt()

        if (label.typeV == typeBottom) { // Bottom bubble
            // Given rectT from layoutLabel, this equals gapSize + bubbleHeight + bubbleMargin,
            // putting the dot centre exactly on the label's y.
            dotLayoutParams.topMargin = (label.y - label.rectT - dotSize / 2).toInt()
            triangleLayoutParams.topMargin = bubbleHeight
            triangleLayoutParams.bottomMargin = bubbleMargin

            nameLayoutParams.topMargin = 0
            label.textRectT = 0f
            label.textRectB = bubbleHeight.toFloat()
        } else { // Top bubble
            dotLayoutParams.topMargin = 0
            triangleLayoutParams.topMargin = dotSize + bubbleMargin
            nameLayoutParams.topMargin = dotSize + gapSize + bubbleMargin
            label.textRectT = (dotSize + gapSize + bubbleMargin).toFloat()
            label.textRectB = (dotSize + gapSize + bubbleMargin + bubbleHeight).toFloat()
        }

        // Asks for a new layout so the margins changed above take effect.
        parent.requestLayout()
    }

    /**
     * Takes each child by the same index as its label; filtered placeholders return early inside
     * startTagAnimation.
     */
    fun animateTags(refreshAnimation: Boolean) {
        labels?.takeIf { it.size > 0 }?.let { list ->
            parentView.setVisible()
            list.forEachIndexed { index, tagLocation ->
                val v = parentView.getChildAt(index)
                startTagAnimation(tagLocation, v, index, refreshAnimation)
            }
        }
    }

    /**
     * Hides the whole parent and clears each label's animated flag, so the next animateTags plays
     * every reveal again; placeholders are skipped because they lack these child views.
     */
    fun hideTags() {
        labels?.takeIf { it.size > 0 }?.let { list ->
            parentView.setGone()
            list.forEachIndexed { index, tagLocation ->
                if (tagLocation.filtered) return@forEachIndexed
                tagLocation.animated = false
                val v = parentView.getChildAt(index)

                val tvTagName = v.findViewById<TextView>(ViewIds.tv_tag_name)
                val ivTriangle = v.findViewById<TriangleView>(ViewIds.iv_triangle)
                val vDot = v.findViewById<View>(ViewIds.v_dot)

                vDot.setInvisible()
                tvTagName.setInvisible()
                ivTriangle.setInvisible()
            }
        }
    }
}
