/*
 * Hooks PaymentMethodListActivity, a data-binding activity generic in its binding type B, into
 * Hilt injection. The constructor adds a context-available listener that calls inject(); inject()
 * gets the activity component from getComponentManager(), which builds the manager once under
 * componentLock, and invokes the component's PaymentMethodListActivity_GeneratedInjector method on
 * the activity. generatedComponent() hands out the same component, and
 * getDefaultViewModelProviderFactory() wraps the superclass factory in Hilt's activity factory.
 * Because of the injected flag, injection runs at most once per instance.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PaymentMethodListActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
    /**
     * Volatile, so a reader outside the synchronized block never sees a partly constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Goes from false to true in inject() and never back.
     */
    private boolean injected = false;

    /**
     * The listener is registered during construction, before the context is attached; being
     * package-private, the constructor only allows subclasses in this package.
     */
    Hilt_PaymentMethodListActivity() {
        registerOnContextAvailableListener();
    }

    // Injects dependencies as soon as the activity's context becomes available
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PaymentMethodListActivity.this.inject();
            }
        });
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
     * Subclasses may override this to supply another manager; getComponentManager() calls it only
     * once, under the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Marked before injecting so re-entry or a second callback does nothing. The generatedComponent()
            // result must implement PaymentMethodListActivity_GeneratedInjector, or a
            // ClassCastException follows.
            this.injected = true;
            ((PaymentMethodListActivity_GeneratedInjector) generatedComponent()).injectPaymentMethodListActivity((PaymentMethodListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory takes the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
