/*
 * Adds ImageView helpers, exposed to Java under the ImageViewUtils class name. loadImage builds
 * one bitmap request from optional styling arguments and starts it on the view.
 */
@file:JvmName("ImageViewUtils")

package com.briretia.paylater.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import ext.ResultWrapper
import ext.bitmapRequestBuilder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ImageView.setImageResource(resId: Int) {
    // Kotlin member functions take precedence over extensions, so this call resolves to
    // ImageView's own method and simply forwards.
    setImageResource(resId)
}

fun ImageView.loadImage(
    url: String?,
    dontAnimate: Boolean?,
    radius: Int?,
    cornerType: RoundedCornersTransformation.CornerType?,
    placeholder: Drawable?,
    error: Drawable?,
) {
    var target: Any? = null
    val failure: Throwable? = try {
        val request = bitmapRequestBuilder()
            .load(url)
            .placeholder(placeholder)
            .error(error ?: placeholder)
        val cornerRadius = radius ?: 0
        // dontAnimate takes priority: when it is true, neither rounding nor centre-cropping is
        // requested, even with a positive radius.
        if (dontAnimate == true) {
            request.dontAnimate()
        } else if (cornerRadius > 0) {
            // Centre-crop runs before rounding, so corners are cut from the cropped bitmap.
            // cornerType defaults to ALL and the margin is 0.
            val type = cornerType ?: RoundedCornersTransformation.CornerType.ALL
            request.transform(
                com.bumptech.glide.load.MultiTransformation(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    RoundedCornersTransformation(cornerRadius, 0, type)
                )
            )
        } else {
            request.centerCrop()
        }
        target = request.into(this)
        null
    } catch (e: Throwable) {
        e
    }
    ResultWrapper(target, failure)
}
