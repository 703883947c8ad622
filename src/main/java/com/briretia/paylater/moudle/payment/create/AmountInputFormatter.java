/*
 * Contract for an amount entry field: reformat the EditText's content as it is edited, turn its
 * text into a double, and supply the filters to apply.
 */
package com.briretia.paylater.moudle.payment.create;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

public interface AmountInputFormatter {
    void formatInput(EditText editText, Editable editable);

    double parseAmount(String text);

    InputFilter[] getInputFilters();
}
