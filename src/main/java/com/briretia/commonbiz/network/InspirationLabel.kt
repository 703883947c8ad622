/*
 * Holds a label's relative position on an image and turns it into a pixel anchor inside the fitted
 * image box. relocation, called from InspirationImage.resizeImage, scales the coordinate to the
 * box and clamps it away from the edges. It also resets the four margins to 10dp. Of the rect
 * fields, only rectL and rectR are read here, by getWidth.
 */
package com.briretia.commonbiz.network

import com.blankj.utilcode.util.SizeUtils
import java.io.Serializable

/**
 *
 * id:Label唯一标识
 * labelName:关联的标签名称
 * linkUrl:跳转链接
 * coordinateX:坐标X
 * coordinateY:坐标Y
 *
 * */
data class InspirationLabel(
    val id: Long,
    var labelName: String,
    val linkUrl: String,
    val coordinateX: Float,
    val coordinateY: Float,
    val sku: InspirationSku?,
    @Transient
    var x: Float = 0f, // coordinateX*imgWidth
    @Transient
    var y: Float = 0f, // coordinateY*imgHeight
    @Transient
    var typeH: Int = 0,
    @Transient
    var typeV: Int = 0,
    @Transient
    var leftMargin: Float = SizeUtils.dp2px(10f).toFloat(),
    @Transient
    var topMargin: Float = SizeUtils.dp2px(10f).toFloat(),
    @Transient
    var rightMargin: Float = SizeUtils.dp2px(10f).toFloat(),
    @Transient
    var bottomMargin: Float = SizeUtils.dp2px(10f).toFloat(),
    @Transient
    var rectL: Float = 0f,
    @Transient
    var rectT: Float = 0f,
    @Transient
    var rectR: Float = 0f,
    @Transient
    var rectB: Float = 0f,
    @Transient
    var textRectL: Float = 0f,
    @Transient
    var textRectT: Float = 0f,
    @Transient
    var textRectR: Float = 0f,
    @Transient
    var textRectB: Float = 0f,
    @Transient
    var parentWidth: Float = 0f,
    @Transient
    var parentHeight: Float = 0f,
    @Transient
    var animated: Boolean = false, // Label是否已经播放动画
    @Transient
    var filtered: Boolean = false, // Label是否已被过滤
) : Serializable {

    /**
     * Is 0 while rectL and rectR keep their defaults.
     */
    fun getWidth(): Float {
        return rectR - rectL
    }

    /**
     * oldWidth 原图宽度
     * oldHeight 原图高度
     * parentWidth 容器宽度
     * parentHeight 容器高度
     */
    fun relocation(oldWidth: Float, oldHeight: Float, parentWidth: Float, parentHeight: Float) {
        this.x = coordinateX * oldWidth
        this.y = coordinateY * oldHeight
        this.parentWidth = parentWidth
        this.parentHeight = parentHeight

        // resize image
        this.x = parentWidth / oldWidth * x
        // The net effect is coordinate times box size: coordinateX 0.5, oldWidth 1000 and
        // parentWidth 300 give x 500, then 300/1000*500 = 150.
        this.y = parentHeight / oldHeight * y

        val padding = SizeUtils.dp2px(10f).toFloat()
        val margin = SizeUtils.dp2px(10f).toFloat()
        // The horizontal inset is padding plus margin (20dp), but the vertical inset is only
        // padding (10dp). The lower bound is applied before the upper one.
        if (x < padding + margin) {
            x = padding + margin
        }

        if (x > parentWidth - padding - margin) {
            x = parentWidth - padding - margin
        }

        if (y < padding) {
            y = padding
        }

        if (y > parentHeight - padding) {
            y = parentHeight - padding
        }
        // Margins are set to the same 10dp on each call.
        this.leftMargin = padding
        this.rightMargin = padding
        this.topMargin = padding
        this.bottomMargin = padding
    }
}
