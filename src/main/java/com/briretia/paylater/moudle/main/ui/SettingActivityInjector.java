/*
 * Contract that SettingActivityBase casts its component to when injecting the activity.
 */
package com.briretia.paylater.moudle.main.ui;

public interface SettingActivityInjector {
    void injectSettingActivity(SettingActivity activity);
}
