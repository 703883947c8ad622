/*
 * Click handler that discards the captured front-side photo. It logs a retake event, hides the
 * clicked button and related icons, marks the front as not captured and editable, and sets the
 * camera state to 0.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.view.View
import android.widget.ImageButton
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.ResourceUtils
import app.binding.VerifyIdentityBinding
import proto.ActionOuterClass

/**
 * 重拍 ID 正面按钮点击处理
 */
internal class RetakeFrontClick(
    private val activity: VerifyIdentityActivity,
    private val binding: VerifyIdentityBinding
) : (ImageButton) -> Unit {
    override fun invoke(view: ImageButton) {
        // IDType in the event attributes is null when no ID type has been selected.
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.RetakeClick, attr = mapOf(
                "side" to "front",
                "IDType" to activity.selectedIdType?.type
            )
        )
        // 重拍正面照片
        view.visibility = View.GONE
        activity.getViewModel().setFrontCaptured(false)
        activity.getViewModel().setFrontEditable(true)
        // The state is set after the captured and editable flags, so observers of the state see
        // the front already reset.
        activity.getViewModel().getCameraState().value = 0
        binding.mIconTick.visibility = View.GONE
        binding.mFlashButton.visibility = View.GONE
        binding.mIconDocument.visibility = View.GONE
        // The first placeholder name is resolved to a drawable id for mIconCheck; with no selected
        // type or placeholder, the image is left unchanged.
        activity.selectedIdType?.placeholderDrawable?.first?.let { drawableName ->
            binding.mIconCheck.setImageResource(ResourceUtils.getDrawableId(drawableName))
        }
    }
}
