/*
 * Fits the image into a w by h container, keeping its aspect ratio, and has each label re-anchor
 * to the fitted box. resizeImage then overwrites imageWidth and imageHeight with the fitted size.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationImage(
    val id: Long,
    val imageUrl: String,
    var imageWidth: Float,
    var imageHeight: Float,
    val displayOrder: Int,
    var linkName: String?,
    val linkUrl: String?,
    val labels: MutableList<InspirationLabel>?,
    @Transient
    var animated: Boolean = false, // 图片是否已经播放动画
    @Transient
    var clickHideLabel: Boolean = false // 点击后是否隐藏Label
) : Serializable {
    /**
     * 计算图片容器大小
     */
    fun resizeImage(w: Float, h: Float) {
        val scale: Float = w / h
        val vw: Float
        val vh: Float
        if (this.imageWidth == 0f || this.imageHeight == 0f) {
            this.imageWidth = w
            this.imageHeight = h
        }
        val s: Float = this.imageWidth / this.imageHeight
        // Example: 1000x500 (s=2) into 300x300 (scale=1) is width-bound, giving 300x150.
        if (s > scale) {
            vw = w
            vh = w / s
        } else {
            vw = s * h
            vh = h
        }
        if (!this.labels.isNullOrEmpty()) {
            // Runs before the overwrite below so the labels still receive the source size.
            labels.onEach { it.relocation(this.imageWidth, this.imageHeight, vw, vh) }
        }
        this.imageWidth = vw
        this.imageHeight = vh
    }
}
