/*
 * EditProfileBaseActivity casts the generated component to this interface when it injects the edit
 * profile activity.
 */
package com.briretia.paylater.moudle.me.edit;

public interface EditProfileActivityInjector {
  void inject(EditProfileActivity editProfileActivity);
}
