/*
 * Declares the injection method that inject() in HiltPersonalInfoActivity casts its component to.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui;

public interface PersonalInfoActivityComponent {

  void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);
}
