/*
 * Shows a bottom-sheet dialog with two payment choices, card and bank account, each inflated into
 * the binding's linear layout. Tapping a choice logs an analytics event and then reports the
 * choice. It goes to a PaymentMethodCallback host captured in onAttach, or, without one, becomes a
 * fragment result under "payment_method" with a "payment_method_type" value. The dialog then
 * dismisses itself. The sheet opens expanded and ForceExpandCallback holds it there.
 */
package com.briretia.paylater.utils.paymentMethod

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.cornerBgDrawable
import com.briretia.core.utils.cornerRadius
import com.briretia.core.utils.dp
import com.briretia.core.utils.onClick
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LinearLayoutBinding
import javax.inject.Inject
import proto.ActionOuterClass.Action
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.style as ResourceIdsSecondary

@AndroidEntryPoint
class PaymentMethodSelectorDialogFragment : HiltPaymentMethodSelectorDialogFragment() {
    companion object {
        /**
         * Arguments are set to an empty bundle, and nothing in this class reads them.
         */
        fun show(fragmentManager: FragmentManager) {
            val fragment = PaymentMethodSelectorDialogFragment()
            fragment.arguments = bundleOf()
            fragment.show(
                fragmentManager,
                "InspirationRelatedDialogFragment"
            )
        }
    }

    private lateinit var binding: LinearLayoutBinding
    /**
     * Stays null unless the attaching context implements PaymentMethodCallback; when it does,
     * clicks go to it instead of to the fragment result.
     */
    private var listener: PaymentMethodCallback? = null

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentMethodCallback) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, so that the bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, ResourceIdsSecondary.bottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LinearLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finds the Material bottom-sheet container inside the dialog so that its behavior can be
        // controlled.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).run {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(ForceExpandCallback(this))
        }

        val context = binding.linearLayout.context
        // Inflating with the parent but attachToRoot false gives the card view the layout's
        // params, and addView then inserts it. The card is added first, so it sits above the
        // account option.
        LayoutInflater.from(context).inflate(LayoutIds.itemPaymentMethodCard, binding.linearLayout, false).apply {
            cornerRadius(dp(24))
            onClick {
                AnalyticsEvents.trackEvent(
                    action = Action.ChooseMethodClick,
                    extras = mapOf("method" to "USER_CARD")
                )
                // The Elvis branch posts the fragment result when listener is null, or when its
                // call returns null.
                listener?.onConfirm() ?: setFragmentResult(
                    "payment_method",
                    bundleOf("payment_method_type" to "USER_CARD")
                )
                dismiss()
            }
            binding.linearLayout.addView(this)
        }
        // The bank-account option gets 16dp rounding with a matching background, while the card
        // uses 24dp.
        LayoutInflater.from(context).inflate(LayoutIds.itemPaymentMethodBankAccount, binding.linearLayout, false).apply {
            cornerRadius(dp(16))
            cornerBgDrawable(dp(16))
            onClick {
                AnalyticsEvents.trackEvent(
                    action = Action.ChooseMethodClick,
                    extras = mapOf("method" to "USER_BANK_ACCOUNT")
                )
                listener?.onCancel() ?: setFragmentResult(
                    "payment_method",
                    bundleOf("payment_method_type" to "USER_BANK_ACCOUNT")
                )
                dismiss()
            }
            binding.linearLayout.addView(this)
        }
    }

    // Keeps the sheet expanded by undoing any collapse.
    class ForceExpandCallback(
        val behavior: BottomSheetBehavior<FrameLayout>
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only a collapse is reverted; other states, such as dragging or settling, pass
            // through unchanged.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Required by BottomSheetCallback; the slide progress is not used.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
