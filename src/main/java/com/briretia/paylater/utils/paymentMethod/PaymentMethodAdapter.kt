/*
 * Builds a multi-type list adapter that sends each item, by its class, to one of three registered
 * providers: a title row, a bank-card row and a bank-account row. The card and account rows share
 * the same selector flag and selected id.
 */
package com.briretia.paylater.utils.paymentMethod

import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.paylater.moudle.inspiration.ui.adapter.ItemTypeTitleProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.briretia.paylater.R.layout as LayoutIds

class PaymentMethodAdapter(showSelector: Boolean = true, selectedId: String? = null) :
    BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(ItemTypeTitleProvider(LayoutIds.itemPaymentMethodTitle))
        addItemProvider(PaymentMethodBankCardProvider(showSelector, selectedId))
        addItemProvider(PaymentMethodBankAccountProvider(showSelector, selectedId))
    }

    /**
     * The numbers returned here must equal the providers' itemViewType values: cards are 1 and
     * accounts are 2, and any other item gets 0, which a registered provider must declare.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when (item) {
            is PaymentMethodBankCard -> 1
            is PaymentMethodBankAccount -> 2
            else -> 0
        }
    }
}
