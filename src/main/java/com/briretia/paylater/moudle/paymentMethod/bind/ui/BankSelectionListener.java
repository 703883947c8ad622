/*
 * Callback that receives the Bank a user picked in a bank selection view.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

import com.briretia.commonbiz.network.Bank;

public interface BankSelectionListener {
    void onBankSelected(Bank selectedBank);
}
