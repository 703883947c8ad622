/*
 * Declares the inject call that HiltPayPasswordSettingActivityBase makes once the activity's
 * context becomes available.
 */
package com.briretia.paylater.moudle.paypassword.setting;

public interface PayPasswordSettingActivityInjector {
    void inject(PayPasswordSettingActivity activity);
}
