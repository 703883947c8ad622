/*
 * Base for data-binding activities that inject fields from a Hilt activity component. The
 * constructor adds a context-available listener that calls inject, which runs only once.
 * componentManager() builds the manager lazily behind a lock. The default view model factory is
 * delegated to Hilt's activity factory.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt 注入基类
public abstract class OpsCategoryActivityBase<B extends ViewDataBinding> extends com.briretia.commonbiz.mvvm.base.BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManager  {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Injection is tied to the
     * moment the context becomes available rather than to an explicit call.
     */
    OpsCategoryActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Component caching is handled by the componentManager() implementation.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the unlocked volatile read covers the common path, and the
        // locked recheck keeps the manager unique.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // A repeat callback does nothing once the flag is set. The casts require
        // OpsCategoryActivityInjector and an OpsCategoryActivity instance.
        if (!injected) {
            injected = true;
            ((OpsCategoryActivityInjector) generatedComponent()).inject((OpsCategoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
