package com.briretia.paylater.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.briretia.paylater.widget.ScrollingImageView
import q6.d_2
import r6.b_2

/**
 * The loading and failure drawables are shown as the view background. The loaded bitmap is set at
 * most once.
 */
class ScrollingImageTarget(
    private val imageView: ScrollingImageView,
    private val scrollAfterLoad: Boolean
) : d_2<ScrollingImageView, Bitmap>(imageView) {
    override fun f(drawable: Drawable?) {
        imageView.background = drawable
    }

    override fun l(drawable: Drawable?) {
    }

    override fun m(drawable: Drawable?) {
        imageView.background = drawable
    }

    override fun g(
        resource: Bitmap,
        transition: b_2<in Bitmap>?
    ) {
        with(imageView) {
            // While the view is scrolling, a newly arrived bitmap is ignored and the background
            // stays as it is.
            if (isScrolling) {
                return
            }
            // An existing valid bitmap is kept, but the background is still cleared and scrolling
            // can still start.
            if (hasValidBitmap().not()) {
                setBitmap(resource)
            }
            background = null
            if (scrollAfterLoad) {
                startScrolling()
            }
        }
    }
}
