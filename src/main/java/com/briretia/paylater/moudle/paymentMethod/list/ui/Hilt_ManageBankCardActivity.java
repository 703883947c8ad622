/*
 * Connects ManageBankCardActivity to Hilt injection. A listener added in the constructor runs
 * inject() when the context becomes available; inject() fetches the activity component via
 * getComponentManager(), which creates the manager once under componentLock, and calls its
 * ManageBankCardActivity_GeneratedInjector method on the activity. generatedComponent() returns
 * that same component, and getDefaultViewModelProviderFactory() layers Hilt's activity factory
 * over the superclass one. The injected flag keeps injection to a single run.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ManageBankCardActivity extends BaseManagePaymentMethodActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager() observes a completely
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Read and set only by inject(); flips once and is never cleared.
     */
    private boolean injected = false;

    /**
     * Adding the listener here guarantees it exists before the context is attached; the
     * package-private constructor restricts subclasses to this package.
     */
    Hilt_ManageBankCardActivity() {
        registerOnContextAvailableListener();
    }

    // Injects dependencies as soon as the activity's context becomes available
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ManageBankCardActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable creation hook; getComponentManager() invokes it only while holding the lock and
     * only while the field is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag first makes later calls no-ops. generatedComponent() must return an object
            // implementing ManageBankCardActivity_GeneratedInjector, or the cast fails.
            this.injected = true;
            ((ManageBankCardActivity_GeneratedInjector) generatedComponent()).injectManageBankCardActivity((ManageBankCardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
