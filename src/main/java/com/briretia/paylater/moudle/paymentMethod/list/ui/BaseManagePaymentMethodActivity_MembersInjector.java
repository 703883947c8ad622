/*
 * Static setter that stores a UserRepo in the userRepo field of a BaseManagePaymentMethodActivity,
 * replacing any earlier value without checking for null.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

import com.briretia.commonbiz.user.UserRepo;

public final class BaseManagePaymentMethodActivity_MembersInjector implements ti.b_2<BaseManagePaymentMethodActivity> {
    public static void injectUserRepo(BaseManagePaymentMethodActivity baseManagePaymentMethodActivity, UserRepo userRepo) {
        baseManagePaymentMethodActivity.userRepo = userRepo;
    }
}
