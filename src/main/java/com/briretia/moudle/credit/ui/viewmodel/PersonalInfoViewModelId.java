/*
 * Supplies the fully qualified class name of PersonalInfoViewModel as a fixed string.
 */
package com.briretia.moudle.credit.ui.viewmodel;

public final class PersonalInfoViewModelId {

  public static String viewModelClassName() {
    return "com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel";
  }
}
