/*
 * Click handler that discards the captured back-side photo. It logs a retake event, hides the
 * clicked button and several icons, marks the back as not captured and editable, and moves the
 * camera state according to needBackSide().
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.view.View
import android.widget.ImageButton
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.ResourceUtils
import app.binding.VerifyIdentityBinding
import proto.ActionOuterClass

/**
 * 重拍 ID 反面按钮点击处理
 */
internal class RetakeBackClick(
    private val activity: VerifyIdentityActivity,
    private val binding: VerifyIdentityBinding
) : (ImageButton) -> Unit {
    override fun invoke(view: ImageButton) {
        // The event is recorded before any state changes, and IDType may be null when no type is
        // selected.
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.RetakeClick, attr = mapOf(
                "side" to "back",
                "IDType" to activity.selectedIdType?.type
            )
        )
        // 重拍反面照片
        view.visibility = View.GONE
        // Captured is cleared before editable is set, so the view model never sees the back as
        // both captured and editable.
        activity.getViewModel().setBackCaptured(false)
        activity.getViewModel().setBackEditable(true)

        binding.mIconTick.visibility = View.GONE
        // The second placeholder name is resolved to a drawable id and shown in mIconFront; if
        // there is no selected type or placeholder, the image stays as it was.
        activity.selectedIdType?.placeholderDrawable?.second?.let { drawableName ->
            binding.mIconFront.setImageResource(ResourceUtils.getDrawableId(drawableName))
        }
        binding.mBackButton.visibility = View.GONE
        binding.mIconSelfie.visibility = View.GONE


        // The camera state becomes 2 when the view model still needs a back side, otherwise 4.
        activity.getViewModel().getCameraState().value = if (activity.getViewModel().needBackSide()) {
            2
        } else {
            4
        }
    }
}
