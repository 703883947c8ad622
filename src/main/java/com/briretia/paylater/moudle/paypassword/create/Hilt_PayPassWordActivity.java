/*
 * Adds Hilt injection to PayPassWordActivity, a data-binding activity generic in its binding type
 * B. The constructor registers a context-available listener that calls inject(); inject() gets the
 * activity component from getComponentManager(), which lazily builds the manager once under
 * componentLock, and calls the component's PayPassWordActivity_GeneratedInjector method on the
 * activity. generatedComponent() returns that same component, and
 * getDefaultViewModelProviderFactory() wraps the superclass factory in Hilt's activity factory.
 * Once the injected flag is set, later inject() calls do nothing.
 */
package com.briretia.paylater.moudle.paypassword.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PayPassWordActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
    /**
     * Volatile so the lock-free first check in getComponentManager() sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set once by inject() and never reset for the life of the instance.
     */
    private boolean injected = false;

    /**
     * Registration during construction means the listener is ready before the context is attached;
     * the package-private constructor keeps subclasses inside this package.
     */
    Hilt_PayPassWordActivity() {
        registerOnContextAvailableListener();
    }

    // Injects dependencies as soon as the activity's context becomes available
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PayPassWordActivity.this.inject();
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
     * A subclass may override this to provide its own manager; getComponentManager() invokes it
     * only while holding the lock and only while no manager exists yet.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting so any repeat call returns early. generatedComponent() must yield a
            // PayPassWordActivity_GeneratedInjector, or the cast throws.
            this.injected = true;
            ((PayPassWordActivity_GeneratedInjector) generatedComponent()).injectPayPassWordActivity((PayPassWordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
