/*
 * Injects a SettingActivity once, through this instance's own component, when its context first
 * becomes available.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingActivityBase extends BaseSettingActivity {

    /**
     * Flag for this override only; set before injecting, so later inject calls return at once.
     */
    private boolean injected2 = false;

    SettingActivityBase() {
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(@NonNull Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        // The casts require this instance to implement GeneratedComponentManager and to be a
        // SettingActivity, or they throw ClassCastException.
        if (!injected2) {
            injected2 = true;
            ((SettingActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingActivity((SettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
