/*
 * Holds the fully qualified EditProfileViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.me.edit;

public final class EditProfileViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.me.edit.EditProfileViewModel";
  }
}
