/*
 * Back-press handler that gives the activity's back popup first chance and finishes the activity
 * only when showBackPopup() returns false.
 */
package com.briretia.paylater.moudle.kyc.ocr

/**
 * 处理返回按钮按下动作
 */
internal class BackPressedAction(
    private val activity: VerifyIdentityActivity
) : () -> Unit {
    override fun invoke() {
        if (!activity.showBackPopup()) {
            activity.finish()
        }
    }
}
