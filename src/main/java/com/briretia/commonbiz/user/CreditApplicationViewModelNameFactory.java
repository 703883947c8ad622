/*
 * Returns the class name from CreditApplicationViewModelNames after passing it through h_2.d.
 */
package com.briretia.commonbiz.user;

import dagger.internal.h_2;

public final class CreditApplicationViewModelNameFactory implements dagger.internal.e_2<String> {
    public static String newInstance() {
        return h_2.d(CreditApplicationViewModelNames.getViewModelClassName());
    }
}
