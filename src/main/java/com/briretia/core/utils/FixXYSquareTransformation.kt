/*
 * Glide transformation that stretches a bitmap into a square whose side is its longer edge,
 * scaling only the shorter side. The aspect ratio is not kept, and the requested outWidth and
 * outHeight are not used. All instances are equal, and hashing and the disk cache key depend on ID
 * alone, so Glide treats them as one transformation. Raise VERSION when the drawing changes so
 * that old cached results stop matching.
 */
package com.briretia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import app.cache.CacheKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.max

class FixXYSquareTransformation : BitmapTransformation() {
    companion object {
        private const val VERSION = 1
        private val ID = "com.briretia.core.utils.FixXYSquareTransformation.$VERSION"
    }

    private val lock = ReentrantLock()

    /**
     * Keeps RGBA_F16 on API 26 and up when the source uses it; every other source config gives
     * ARGB_8888.
     */
    private fun getSafeConfig(bitmap: Bitmap): Bitmap.Config? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Bitmap.Config.RGBA_F16 == bitmap.config) Bitmap.Config.RGBA_F16 else Bitmap.Config.ARGB_8888
        } else {
            Bitmap.Config.ARGB_8888
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CacheKey.UTF_8))
    }

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // For example, 200 by 100 gives scale 200, sx 1 and sy 2, so the output is 200 by 200 with
        // the image stretched to twice its height.
        val scale = max(width, height).toFloat()
        val sx: Float = scale / width
        val sy: Float = scale / height

        val transform = Matrix()
        transform.postScale(sx, sy)
        // scale came from an Int, so truncating it back loses nothing.
        val outputSize = scale.toInt()
        val bitmap: Bitmap = pool[outputSize, outputSize, getSafeConfig(toTransform)]

        // The lock serializes drawing by threads that share this instance.
        lock.withLock {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(
                toTransform, transform, Paint(Paint.ANTI_ALIAS_FLAG)
            )
            // Detaches the canvas from the pooled bitmap before the bitmap is handed back.
            canvas.setBitmap(null)
        }

        return bitmap
    }

    /**
     * Any two instances are equal, matching the ID-based hashCode and cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is FixXYSquareTransformation
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }
}
