/*
 * Declares the one method that a component uses to inject PersonalInformationEditActivity.
 */
package com.briretia.moudle.credit.ui;

public interface PersonalInfoEditInjector {
    void injectPersonalInfoEdit(PersonalInformationEditActivity activity);
}
