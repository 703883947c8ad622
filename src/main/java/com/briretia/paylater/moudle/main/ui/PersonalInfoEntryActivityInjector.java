/*
 * Contract that PersonalInfoEntryActivityBase casts its component to when injecting the activity.
 */
package com.briretia.paylater.moudle.main.ui;

public interface PersonalInfoEntryActivityInjector {
    void injectPersonalInfoEntryActivity(PersonalInfoEntryActivity personalInfoEntryActivity);
}
