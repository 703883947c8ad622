/*
 * Shows a voucher in a bottom sheet built from a data-bound layout, using a title, content and
 * type passed as arguments. newInstance packs the three strings into the arguments, and
 * onViewCreated reads them back to pick the icon and fill the text. The action button posts an
 * empty fragment result, logs an analytics event and closes the sheet.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.drawable as ImageIds
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.style as ResourceIdsSecondary
import app.binding.PromoBannerBinding
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.ResourceUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import proto.ActionOuterClass

class VoucherPreviewDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, so touching it before inflation throws.
     */
    lateinit var binding: PromoBannerBinding

    companion object {

        fun newInstance(title: String, content: String, type: String) =
            VoucherPreviewDialog().apply {
                // These keys must match the ones read in onViewCreated.
                arguments = Bundle().apply {
                    putString("voucher_preview_title", title)
                    putString("voucher_preview_content", content)
                    putString("voucher_preview_type", type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, ResourceIdsSecondary.bottom_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_voucher_preview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = arguments?.getString("voucher_preview_title")
        val content = arguments?.getString("voucher_preview_content")
        val type = arguments?.getString("voucher_preview_type")
        // Only the exact type "limitedTime" picks the special resource; any other value, null
        // included, gets the default image.
        val iconRes = when (type) {
            "limitedTime" -> AppColors.voucher_limited_time
            else -> ImageIds.voucher_default
        }

        binding.iconImage.setImageDrawable(ResourceUtils.getDrawable(iconRes))
        // The title goes to subtitleText and the content to titleText; a missing argument shows as
        // "null", since toString on a null String? returns that.
        binding.subtitleText.text = title.toString()
        binding.titleText.text = content.toString()

        binding.actionButton.setOnClickListener {
            onUseNowClicked(content, type, it)
        }
    }

    private fun onUseNowClicked(content: String?, type: String?, view: View?) {
        // The bundle is empty, so listeners only learn that the button was pressed.
        setFragmentResult("REQUEST_KEY_USE_NOW_ACTION", bundleOf())
        // content and type are sent as read and may be null.
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.ReceiveVoucherDialogConfirm,
            extraMap = mapOf("message" to content, "type" to type)
        )
        dismiss()
    }
}
