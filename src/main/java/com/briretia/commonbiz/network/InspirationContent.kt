/*
 * Holds one inspiration post and works out the banner's display size from the first image's
 * dimensions. Both resize methods set height, and then pass one width and height to every image
 * through resizeImageSize. Fields marked @Transient are left out of Java serialization.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationContent(
    val id: String,
    var currentUserLiked: Boolean,
    var likeCount: Int,
    val imageCount: Int,
    var type: String?,
    val text: String?,
    val extra: String?,
    val images: List<InspirationImage>,
    val author: Author?,
    val merchantBrands: List<InspirationMerchantBrand>?,
    val similarProducts: List<SimilarProduct>?,
    @Transient var currentBannerIndex: Int = 0,
    @Transient var width: Float = 0f,
    @Transient var height: Float = 0f,
    @Transient var dataIndex: Int = -1,
    var requestId: String? = "",
    @Transient var errorMsg: String = "",
    var channelId: String,
    @Transient var contentButtonName: String = ""
) : Serializable {

    /**
     * Height is width divided by the clamped ratio, and this.width is not updated. Example: a
     * 1000x500 image has ratio 2, which is clamped to 1.25, so a width of 400 gives a height of
     * 320.
     */
    fun resizeBanner(bannerWith: Float) {
        // With no images, nothing changes and height keeps its old value.
        if (this.images.size > 0) {
            val firstImage = this.images[0]
            val imageWidth = firstImage.imageWidth
            val imageHeight = firstImage.imageHeight
            // 当前组件的宽，
            var currentComponentWidth = bannerWith
            // 宽高比限制在 0.7995227 到 1.25 之间
            val bannerHeight: Float = if (imageWidth > 0 && imageHeight > 0) {
                val ratio = imageWidth.toFloat() / imageHeight
                var shape = if (ratio > 1.25f) 1.25f else ratio
                // A 500x1000 image has ratio 0.5, raised to 0.7995227, so a width of 400 gives a
                // height of about 500.3.
                if (shape < 0.7995227f) {
                    shape = 0.7995227f
                }
                currentComponentWidth / shape
            } else {
                // 高比例按照  4:5
                currentComponentWidth / 1.25f
            }
            // Missing sizes fall back to width/1.25, so a width of 400 gives 320.
            this.height = bannerHeight
            this.resizeImageSize(currentComponentWidth, this.height)
        }
    }

    // 根据宽的高度，该宽的一致情况下，高度随着 resize
    fun resizeBannerWithNoRatio(bannerWith: Float) {
        if (this.images.size > 0) {
            this.width = bannerWith
            val firstImage = this.images[0]
            val imageWidth = firstImage.imageWidth
            val imageHeight = firstImage.imageHeight
            // There is no clamp here, so a 1000x500 image at a width of 400 gives a height of 200.
            val bannerHeight: Float = if (imageWidth > 0 && imageHeight > 0) {
                val ratio = imageWidth.toFloat() / imageHeight
                this.width / ratio
            } else {
                // Unknown sizes give a square banner.
                this.width
            }
            this.height = bannerHeight
            this.resizeImageSize(this.width, bannerHeight)
        }
    }

    /**
     * Each image gets the same box, whatever its own size.
     */
    fun resizeImageSize(width: Float, height: Float) {
        this.images.forEach { item ->
            item.resizeImage(width, height)
        }
    }
}
