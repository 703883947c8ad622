/*
 * Shows a bottom-sheet list of the user's bank cards and bank accounts and reports the chosen one
 * to a host that implements the nested listener interface. The companion show packs a mode number,
 * an analytics location, a preselected id and the payment-method response into arguments. onCreate
 * builds the adapter and listens for a "payment_method" fragment result, then onViewCreated fills
 * the list and wires clicks for the mode. The selectionMade flag is set before every dismiss that
 * follows a pick, and onDismiss reads it to decide whether to track a cancel event.
 */
package com.briretia.paylater.utils.paymentMethod

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerGroupBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as StringIds
import com.briretia.paylater.R.style as StyleIds
import com.briretia.paylater.R.id as ViewIds
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.PaymentMethodListBuilder
import com.briretia.paylater.utils.ItemSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import design.DesignIds
import java.io.Serializable
import javax.inject.Inject
import logging.Logger
import payment.PaymentIntentHelper
import proto.ActionOuterClass

@AndroidEntryPoint
class PaymentMethodListDialogFragment : HiltPaymentMethodListDialogFragment() {

    /**
     * Created in onCreate, so it already exists when onViewCreated attaches it to the
     * RecyclerView.
     */
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    /**
     * Assigned in onCreateView; onViewCreated is the only reader, which is safe because it runs
     * afterwards.
     */
    private lateinit var binding: RecyclerGroupBinding
    /**
     * Stays null unless the host context implements the interface, and then every pick is still
     * dismissed but reported to no one.
     */
    private var selectionListener: PaymentMethodSelectionListener? = null
    /**
     * Kept so the state callback can push the sheet back to expanded.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Distinguishes a real choice from a cancel in onDismiss; it is only ever set to true, right
     * before dismiss.
     */
    private var selectionMade = false

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from navigate's request code are handled. Null data or a missing extra
        // leaves the dialog open, while any other Serializable still sets the flag and closes it
        // without notifying.
        if (requestCode == 34952) {
            data?.getSerializableExtra("ADD_NEW_PAYMENT_METHOD_RESULT")?.let {
                when (it) {
                    is PaymentMethodBankCard -> {
                        selectionListener?.onCardSelected(it)
                    }
                    is PaymentMethodBankAccount -> {
                        selectionListener?.onAccountSelected(it)
                    }
                }
                selectionMade = true
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context passed to onAttach is the host, so an implementing Activity becomes the
        // receiver of picks.
        if (context is PaymentMethodSelectionListener) {
            selectionListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, StyleIds.bottomSheetDialogStyle)
        // Missing arguments yield null rather than true, so the click event is tracked only when
        // show was given sendClickEvent = true.
        if (arguments?.getBoolean("event_payment_method_click") == true) {
            AnalyticsEvents.trackEvent(
                action = ActionOuterClass.Action.PaymentMethodClick,
                parent = arguments?.getParcelable("location")
            )
        }
        // Absent when show received a null or empty id.
        val paymentMethodId = arguments?.getString("selected_payment_method_id")

        paymentMethodAdapter = PaymentMethodAdapter(
            selectedPaymentMethodId = paymentMethodId
        )
        paymentMethodAdapter.e0(mutableListOf())
        // Routes the result type to the add-card or add-account screen; a missing type or any
        // other value is ignored.
        setFragmentResultListener("payment_method") { _, bundle ->
            bundle.getString("payment_method_type")?.let { type ->
                when (type) {
                    "USER_CARD" -> {
                        navigate("/path/debit_card")
                    }

                    "USER_BANK_ACCOUNT" -> {
                        navigate("/path/bank_account")
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container exists only once the dialog is shown, so the lookup happens in the
        // show listener; the unchecked cast requires the bottomSheet view to be present.
        dialog.setOnShowListener {
            val sheet = dialog.findViewById<View>(DesignIds.bottomSheet) as FrameLayout
            bottomSheetBehavior = BottomSheetBehavior.from(sheet)
            bottomSheetBehavior?.let { behavior ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // keep the sheet expanded instead of letting it collapse
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior?.state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here, because the dialog fragment places the returned root itself.
        binding = RecyclerGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!selectionMade) {
            // With no arguments the mode counts as 0. For example, backing out of mode 1 tracks
            // ChoosePaymentMethodDialogCancel, and only mode 2 tracks the primary-method cancel.
            val type = if (arguments == null) 0 else arguments?.getInt("TYPE")
            when (type) {
                2 -> {
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogCancel,
                        parent = arguments?.getParcelable("location")
                    )
                }

                else -> {
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.ChoosePaymentMethodDialogCancel,
                        parent = arguments?.getParcelable("location")
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when there are no arguments, in which case the default title is used and no mode
        // branch below runs.
        val type = arguments?.getInt("TYPE")

        binding.titleText.apply {
            setText(
                when (type) {
                    // Mode 1 is the only mode that gets the title meant for the add option.
                    1 -> StringIds.titleWithAddOption
                    else -> StringIds.defaultTitle
                }
            )
        }

        // The safe cast gives null when the entry is missing or of another type, and the builder
        // then receives null.
        val pmList = arguments?.getSerializable("payment_method_list") as? PaymentMethodsResp

        // The same list feeds both the spacing decoration and the adapter, so the two stay aligned
        // by position.
        val paymentMethods: List<Serializable> = PaymentMethodListBuilder.buildPaymentMethodList(pmList)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The four spacings are given in dp and converted to pixels: 16, 16, 16 and 10.
        binding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                paymentMethods,
                DensityUtils.dp2px(16),
                DensityUtils.dp2px(16), DensityUtils.dp2px(16),
                DensityUtils.dp2px(10)
            )
        )

        binding.recyclerView.adapter = paymentMethodAdapter
        paymentMethodAdapter.j0(paymentMethods)
        // Default tap handler for modes 0 and 1: it reports the tapped item and closes at once. An
        // item that is neither a card nor an account still sets the flag and closes without a
        // callback.
        paymentMethodAdapter.p0 { _, _, position ->
            val item = paymentMethodAdapter.data[position]
            when (item) {
                is PaymentMethodBankCard -> {
                    selectionListener?.onCardSelected(item)
                }
                is PaymentMethodBankAccount -> {
                    selectionListener?.onAccountSelected(item)
                }
            }
            selectionMade = true
            dismiss()
        }

        // Hidden by default; only mode 2 shows the confirm group again.
        binding.groupBtnConfirm.visibility = View.GONE
        when (type) {
            0 -> {
                // Mode 0 only adds 20dp of bottom padding so the last row is not flush with the
                // sheet edge.
                binding.recyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(20))
            }
            1 -> {
                // Inflated with no parent because the adapter takes ownership of the footer.
                val view = LayoutInflater.from(context).inflate(
                    LayoutIds.item_payment_method_add_footer,
                    null,
                    false
                )
                paymentMethodAdapter.addFooterView(view)

                val button = view.findViewById<Button>(ViewIds.addPaymentMethodButton)
                // The single-click wrapper keeps a double tap from launching the add flow twice.
                ResourceUtils.setOnSingleClickListener(button) {
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.AddNewPaymentMethodClick,
                        parent = arguments?.getParcelable("location")
                    )
                    // With ONE configured it opens the card screen directly, and with MULTI it
                    // shows the type selector on the parent manager. Any other value does nothing.
                    when (AppBridge.getInstance().appConfig().paymentMethodTypes()) {
                        PaymentMethodTypes.ONE -> {
                            navigate(
                                "/path/card"
                            )
                        }

                        PaymentMethodTypes.MULTI -> {
                            PaymentMethodSelectorDialogFragment.show(parentFragmentManager)
                        }

                        else -> {}
                    }
                }
            }
            2 -> {
                binding.groupBtnConfirm.visibility = View.VISIBLE

                // Mode 2 replaces the default handler, so a tap marks the default instead of
                // closing. For example, tapping position 2 of three items sets asDefault false at
                // 0 and 1 and true at 2. The full refresh redraws every row.
                paymentMethodAdapter.p0 { adapter, _, position ->
                    paymentMethodAdapter.data.forEachIndexed { index, it ->
                        when (it) {
                            is PaymentMethodBankCard -> {
                                it.asDefault = index == position
                            }
                            is PaymentMethodBankAccount -> {
                                it.asDefault = index == position
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                // Walks the items in order and reports the first one flagged asDefault, then
                // closes. If no item is flagged, the dialog stays open.
                ResourceUtils.setOnSingleClickListener(binding.button) {
                    for (it in paymentMethodAdapter.data) {
                        AnalyticsEvents.trackEvent(
                            action = ActionOuterClass.Action.ChoosePrimaryPaymentMethodDialogConfirm,
                            parent = arguments?.getParcelable("location")
                        )
                        when (it) {
                            is PaymentMethodBankCard -> {
                                if (it.asDefault == true) {
                                    selectionListener?.onCardSelected(it)
                                    selectionMade = true
                                    dismiss()
                                    break
                                }
                            }
                            is PaymentMethodBankAccount -> {
                                if (it.asDefault == true) {
                                    selectionListener?.onAccountSelected(it)
                                    selectionMade = true
                                    dismiss()
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives exactly one callback per pick, matching the kind of item chosen.
     */
    interface PaymentMethodSelectionListener {
        fun onCardSelected(card: PaymentMethodBankCard)
        fun onAccountSelected(account: PaymentMethodBankAccount)
    }

    /**
     * The primary flag comes from the response's hasPrimaryMethod and is false when there is no
     * response, so the target screen sees the same list state.
     */
    private fun navigate(route: String) {
        Logger.log("navigator $route")
        val postcard = ARouter
            .getInstance()
            .build(route)
            .withBoolean("showProgressBar", false)
            .withBoolean(
                "hasPrimaryCard",
                (arguments?.getSerializable("payment_method_list") as? PaymentMethodsResp)?.hasPrimaryMethod() == true
            )
            .withString("PageStatus", "PAYMENT_METHOD_LIST_DIALOG")
        // Resolves the route's destination class and extras, so an explicit Intent can be built
        // and started for result.
        LogisticsCenter.completion(postcard)
        val intent = Intent(context, postcard.destination)
        intent.putExtras(postcard.extras)
        paymentIntentHelper.prepare()
        // Uses the same request code that onActivityResult checks, so the new method comes back as
        // a selection.
        startActivityForResult(intent, 34952)
    }

    companion object {
        /**
         * The type sets the mode: 0 is a plain list, 1 adds the footer for adding a method, and 2
         * picks a primary method with a confirm button. The preselected id is stored only when it
         * is non-empty.
         */
        fun show(
            fragmentManager: FragmentManager,
            type: Int,
            location: PageLocation?,
            selectedPaymentMethodId: String? = null,
            paymentMethods: PaymentMethodsResp? = null,
            sendClickEvent: Boolean = false
        ) {
            val f = PaymentMethodListDialogFragment()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putParcelable("location", location)
            if (!selectedPaymentMethodId.isNullOrEmpty()) {
                args.putString("selected_payment_method_id", selectedPaymentMethodId)
            }
            args.putBoolean("event_payment_method_click", sendClickEvent)
            args.putSerializable("payment_method_list", paymentMethods)
            f.arguments = args
            f.show(fragmentManager, "CardsListDialogFragment")
        }
    }
}
