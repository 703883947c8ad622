/*
 * Sets the userRepo field of a PayPasswordSettingActivity directly from a supplied UserRepo.
 */
package com.briretia.paylater.moudle.paypassword.setting;

import com.briretia.commonbiz.user.UserRepo;

import ti.b_2;

public final class PayPasswordSettingActivityMembersInjector implements b_2<PayPasswordSettingActivity> {
  public static void injectUserRepo(PayPasswordSettingActivity instance, UserRepo userRepo) {
    // A plain field assignment with no null check, so a null argument is stored unchanged.
    instance.userRepo = userRepo;
  }
}
