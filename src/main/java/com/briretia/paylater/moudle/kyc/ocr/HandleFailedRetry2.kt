/*
 * Recognition-failure retry that only calls resetState() on the activity.
 */
package com.briretia.paylater.moudle.kyc.ocr

/**
 * 处理识别失败重试2
 */
internal class HandleFailedRetry2(private val activity: VerifyIdentityActivity) : () -> Unit {
    override fun invoke() {
        activity.resetState()
    }
}
