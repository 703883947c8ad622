/*
 * Flattens a PaymentMethodsResp into a single list of Serializable rows: the cards come first,
 * then the bank accounts, and each group gets a string-resource ItemTypeTitle header only when
 * both groups are non-empty. A null response, or one with both groups null or empty, yields an
 * empty list rather than null.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel;

import com.briretia.commonbiz.network.ItemTypeTitle;
import com.briretia.commonbiz.network.PaymentMethodsResp;
import com.briretia.core.utils.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public final class PaymentMethodListBuilder {
    public static final List<Serializable> buildPaymentMethodList(PaymentMethodsResp paymentMethodsResp) {
        // The raw list lets title rows, cards and bank accounts share one collection; insertion
        // order is the final row order.
        ArrayList arrayList = new ArrayList();
        if (paymentMethodsResp != null) {
            // Section titles are only shown when both cards and bank accounts are present
            boolean hideTitles = true;
            // Example: 2 cards and no bank accounts keep hideTitles true, giving [card1, card2]; 2
            // cards and 1 account give [cards title, card1, card2, accounts title, account1].
            if ((paymentMethodsResp.getCards() != null && !paymentMethodsResp.getCards().isEmpty()) && (paymentMethodsResp.getBankAccounts() != null && !paymentMethodsResp.getBankAccounts().isEmpty())) {
                hideTitles = false;
            }
            if (paymentMethodsResp.getCards() != null && !paymentMethodsResp.getCards().isEmpty()) {
                if (!hideTitles) {
                    // The title text is read through ResourceUtils each time the list is built.
                    arrayList.add(new ItemTypeTitle(ResourceUtils.getString(com.briretia.paylater.R.string.cardsTitle), null, false, 6, null));
                }
                // Cards are appended in the response's own order, after their title when one is
                // shown.
                arrayList.addAll(paymentMethodsResp.getCards());
            }
            if (paymentMethodsResp.getBankAccounts() != null && !paymentMethodsResp.getBankAccounts().isEmpty()) {
                if (!hideTitles) {
                    arrayList.add(new ItemTypeTitle(ResourceUtils.getString(com.briretia.paylater.R.string.bankAccountsTitle), null, false, 6, null));
                }
                // Bank accounts always follow the cards, so their title and rows come last.
                arrayList.addAll(paymentMethodsResp.getBankAccounts());
            }
        }
        return arrayList;
    }
}
