/*
 * Feeds a Glide bitmap into a ScrollingImageView. Placeholder and error drawables are shown as the
 * view's background, and a loaded bitmap clears that background and can start the scroll.
 */
package com.briretia.paylater.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.briretia.paylater.widget.ScrollingImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class ScrollingImageTarget(
    private val imageView: ScrollingImageView,
    private val scrollAfterLoad: Boolean
) : CustomViewTarget<ScrollingImageView, Bitmap>(imageView) {
    override fun onLoadFailed(drawable: Drawable?) {
        imageView.background = drawable
    }

    override fun onResourceCleared(drawable: Drawable?) {
    }

    override fun onResourceLoading(drawable: Drawable?) {
        imageView.background = drawable
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        with(imageView) {
            // A view that is already scrolling ignores the new bitmap, so a running scroll is not
            // disturbed.
            if (isScrolling()) {
                return
            }
            // An existing valid bitmap is kept and the new one is used only when none is set. The
            // background is still cleared, and scrolling may still start, either way.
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
