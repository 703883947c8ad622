/*
 * Wires Hilt dependency injection into ManageBankAccountActivity. The constructor registers a
 * listener that calls inject() once the context exists; inject() obtains the activity component
 * through getComponentManager(), which builds the manager on first use under componentLock, then
 * passes the activity to the component's ManageBankAccountActivity_GeneratedInjector method.
 * generatedComponent() exposes the same component, and getDefaultViewModelProviderFactory() wraps
 * the superclass factory with Hilt's activity factory. The injected flag limits injection to one
 * pass per instance.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ManageBankAccountActivity extends BaseManagePaymentMethodActivity implements GeneratedComponentManager {
    /**
     * Declared volatile so a thread that reads it outside the lock sees a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Once true it stays true for this instance, so the members are injected at most once.
     */
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before any context is attached;
     * package-private access means subclasses must live in this package.
     */
    Hilt_ManageBankAccountActivity() {
        registerOnContextAvailableListener();
    }

    // Injects dependencies as soon as the activity's context becomes available
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ManageBankAccountActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its delegate.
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
     * Protected so a subclass can supply its own manager; getComponentManager() calls it at most
     * once, inside the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated callback returns early. The
            // component from generatedComponent() must implement ManageBankAccountActivity_GeneratedInjector, or
            // the cast throws.
            this.injected = true;
            ((ManageBankAccountActivity_GeneratedInjector) generatedComponent()).injectManageBankAccountActivity((ManageBankAccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
