/*
 * Registers SettingActivity, which adds nothing to SettingActivityBase, under the ARouter route
 * "/app/settings".
 */
package com.briretia.paylater.moudle.main.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/settings")
public final class SettingActivity extends SettingActivityBase {
}
