/*
 * Wraps either a bank account or a bank card payment method in one serializable object, copying
 * its id, type and default flag into its own fields when it is built. Each constructor stores only
 * its own source object, so the other source stays null. Writing asDefault updates the local flag
 * and also writes through to whichever source object is held.
 */
package com.briretia.paylater.moudle.paymentMethod.list.data

import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import java.io.Serializable

class PaymentMethodContent : Serializable {
    private var _paymentMethodId: String = ""
    private var _paymentMethodType: String = ""
    private var _bankAccountInfo: PaymentMethodBankAccount? = null
    private var _bankCardInfo: PaymentMethodBankCard? = null
    private var _asDefault: Boolean = false

    var asDefault: Boolean
        get() {
            return _asDefault
        }
        set(v) {
            _asDefault = v
            // The card is checked first, but the source fields are set only by the constructors,
            // so at most one of them is ever non-null.
            if (_bankCardInfo != null) {
                _bankCardInfo!!.asDefault = v
            } else {
                if (_bankAccountInfo != null) {
                    _bankAccountInfo!!.asDefault = v
                }
            }
        }

    val paymentMethodId: String
        get() {
            return _paymentMethodId
        }

    val paymentMethodType: String
        get() {
            return _paymentMethodType
        }

    /**
     * A null id or type from the account becomes an empty string, and a null asDefault counts as
     * false.
     */
    constructor(bankAccount: PaymentMethodBankAccount) {
        _bankAccountInfo = bankAccount
        _paymentMethodId = bankAccount.aaclubPaymentInstrumentId ?: ""
        _paymentMethodType = bankAccount.paymentMethodType ?: ""
        _asDefault = (bankAccount.asDefault == true)
    }

    constructor(card: PaymentMethodBankCard) {
        _bankCardInfo = card
        _paymentMethodId = card.aaclubPaymentInstrumentId ?: ""
        _paymentMethodType = card.paymentMethodType ?: ""
        _asDefault = (card.asDefault == true)
    }

    val bankAccountInfo: PaymentMethodBankAccount?
        get() {
            return _bankAccountInfo
        }

    val bankCardInfo: PaymentMethodBankCard?
        get() {
            return _bankCardInfo
        }

}
