/*
 * Supplies the fully qualified class name of the credit application ViewModel as a fixed string.
 */
package com.briretia.commonbiz.user;

public final class CreditApplicationViewModelNames {

    public static String getViewModelClassName() {
        return "com.briretia.commonbiz.user.ProcessCreditApplicationViewModel";
    }
}
