/*
 * A bottom-sheet dialog lists banks held by the activity-scoped BindBankAccountViewModel and
 * reports the chosen one to a host that implements BankSelectionListener. In onStart it builds the
 * adapter, then either fetches the list (when the shared bankList is empty) or scrolls to the
 * entry already marked selected, and observes viewState and bankList. A click on an unselected
 * bank sends an analytics event, notifies the listener, flags that index as selected in the shared
 * list and dismisses. Because the list lives in the activity's view model, the selection and the
 * cached banks carry over the next time the dialog is shown.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briretia.commonbiz.network.Bank
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModel
import com.briretia.paylater.utils.showViewState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.loadinghelper.ViewType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import app.binding.RecyclerLayoutBinding
import res.R

class BankSelectorDialogFragment : BankSelectorDialogFragmentBase() {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            BankSelectorDialogFragment().show(fragmentManager, "BankSelectorDialogFragment")
        }
    }

    /**
     * Set only when the host Context implements BankSelectionListener; without it, picks are still
     * recorded in the view model but nobody is notified.
     */
    private var listener: BankSelectionListener? = null
    /**
     * Scoped to the host activity, so bankList and its isSelected flags outlive this dialog and
     * are reused on the next show.
     */
    private val viewModel: BindBankAccountViewModel by activityViewModels()
    private lateinit var binding: RecyclerLayoutBinding
    private lateinit var adapter: BankAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BankSelectionListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog for the bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view only exists once the dialog is shown, so expansion waits for the show
        // listener.
        dialog.setOnShowListener { di ->
            expandBottomSheet(dialog, di)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        setupAdapter()

        fetchBankList()

        // viewState decides which of the list, the header with the retry button, or the refresh
        // layout is visible.
        viewModel.viewState.observe(this, ::onLoadingStateChanged)
        binding.headerLayout.retryButton.setOnClickListener(::onRefreshClick)

        viewModel.bankList.observe(this, ::onBankListChanged)
    }

    private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
        // Looks up the Material container the bottom-sheet dialog wraps the content in.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Keep the sheet fully expanded instead of letting it collapse
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, f: Float) {}
            override fun onStateChanged(bottomSheet: View, i: Int) {
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    // A collapse, for example from a downward drag, is turned straight back into
                    // expanded, so the sheet never rests at its peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    private fun setupAdapter() {
        adapter = BankAdapter()
        // The click position i is handed on unchanged to onAdapterItemClick.
        adapter.p0 { baseAdapter, view, i ->
            onAdapterItemClick(baseAdapter, view, i)
        }
        binding.rvBanks.adapter = adapter
    }

    private fun onBankListChanged(list: List<Bank>?) {
        adapter.j0(list)
    }

    private fun onAdapterItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // i indexes the adapter's data, which is filled from the bankList observer.
        val bank = adapter.data[i]
        // Tapping the bank that is already selected does nothing and keeps the dialog open.
        if (!bank.isSelected) {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SelectorDropdownClick, other = mapOf(
                    "field" to "bank",
                    "value" to bank.bankName
                ))
            listener?.onBankSelected(adapter.data[i])
            // Mark only the clicked bank as selected
            viewModel.bankList.value?.forEachIndexed { index, item ->
                item.isSelected = index == i
            }
            dismiss()
        }
    }

    private fun fetchBankList() {
        // A network fetch happens only when nothing is cached; the retry button also comes through
        // here.
        if (viewModel.bankList.value.isNullOrEmpty()) {
            lifecycleScope.launch {
                // Collecting starts the flow; emitted values are ignored here and the adapter is
                // fed only through the bankList observer.
                viewModel.fetchBankList().collect()
            }
        }else{
            // Scroll to the currently selected bank
            viewModel.bankList.value?.forEachIndexed { index, bank ->
                if (bank.isSelected) {
                    // Returning from the lambda skips just this item when the layout manager is
                    // not linear.
                    val layoutManager = binding.rvBanks.layoutManager as? LinearLayoutManager ?: return@forEachIndexed
                    // Offset 0 places the selected bank at the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
        }
    }

    private fun onLoadingStateChanged(type: ViewType) {
        // The refresh layout serves as the empty view.
        showViewState(type, binding.rvBanks, binding.headerLayout.root, emptyView = binding.refreshLayout.root)
    }

    private fun onRefreshClick(view: View) {
        fetchBankList()
    }
}
