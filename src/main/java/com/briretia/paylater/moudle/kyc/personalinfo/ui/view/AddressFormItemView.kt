/*
 * Shows an address picker when the field is tapped and writes the picked address back into the
 * form. A tap sends a clear-focus callback, opens AddressSelectorDialogFragment and listens for
 * its result under the "address" key. The result is split on "/". A first part of "Lainnya" makes
 * the callback ask for the last union field to be added; any other result asks for all union
 * fields to be deleted. The parts that are kept go, in order, into the uploadValue of each field
 * in fieldList, and are joined back into the input text.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.network.ModuleField
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.address.ui.AddressSelectorDialogFragment

class AddressFormItemView(context: Context) : BaseFormItemView(context, LayoutIds.item_form_selector) {

    /**
     * Holds the fields that take the address parts by position. Each data binding inserts the
     * bound field at index 0 without removing earlier entries.
     */
    var fieldList: MutableList<ModuleField?> = mutableListOf()
    /**
     * For "Lainnya", last() is read here, which throws NoSuchElementException if the list is
     * empty. Otherwise a copy of the whole list is sent for deletion.
     */
    var unionFieldList: MutableList<ModuleField> = mutableListOf()

    init {
        inputField.isLongClickable = false
        inputField.editTextClickListener = ::onEditClicked
    }

    override fun onDataBound() {
        super.onDataBound()
        fieldList.add(0, data?.moduleField)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEditClicked(v: View) {
        openAddressSelector()
    }

    private fun openAddressSelector() {
        trackSelectorClick()
        val activity = context
        // The fragment manager is only reached through an AppCompatActivity context. With any
        // other context nothing opens, though the click has already been tracked.
        if (activity !is AppCompatActivity) return
        formItemCallback(FormCallbackData(shouldClearFocus = true))
        val manager = activity.supportFragmentManager
        AddressSelectorDialogFragment.show(manager, ResourceUtils.getString(ResourceIdsPrimary.address_selector_title))
        // The listener is tied to the activity's lifecycle. Registering again under "address"
        // replaces the earlier listener instead of adding a second one.
        manager.setFragmentResultListener(
            "address",
            activity,
            ::onAddressSelected
        )
    }

    private fun onAddressSelected(requestKey: String, bundle: Bundle) {
        val address = bundle.getString("address")
        trackSelectorChange(address ?: "")
        val addressList = address?.split("/")
        // A missing address gives a null list, so hasOthers is false and the delete branch runs.
        val hasOthers = addressList?.first() == "Lainnya"
        val callback = if (hasOthers) {
            FormCallbackData(
                this,
                data?.moduleField,
                addNewItem = true,
                addNewItemField = unionFieldList.toMutableList().last()
            )
        } else {
            FormCallbackData(
                this,
                data?.moduleField,
                deleteItemField = unionFieldList.toMutableList(),
                deleteItem = true
            )
        }
        formItemCallback(callback)
        // Skip the first level when the address has more levels than the configured count, and drop "Lainnya" parts
        val filteredList = addressList?.filterIndexed { index, value ->
            !(AppBridge.instance.bridge.provider.levelCount < addressList.size && index == 0) && value != "Lainnya"
        }
        // Example: with levelCount 3, "A/B/C/D" has 4 parts, so index 0 is dropped and
        // fieldList[0..2] get B, C and D. getOrNull skips parts beyond the end of fieldList.
        filteredList?.forEachIndexed { index, value ->
            fieldList.getOrNull(index)?.uploadValue = value
        }
        inputField.text = filteredList?.joinToString(separator = "/")
    }
}
