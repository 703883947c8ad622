/*
 * Base for data-binding activities injected from a Hilt activity component. The constructor
 * registers a context-available listener, which calls inject once. The component comes from a
 * manager that is created lazily under a lock. The default view model factory is wrapped by Hilt's
 * activity factory.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt 注入基类
public abstract class OfflineOutletsActivityBase<B extends ViewDataBinding> extends com.briretia.commonbiz.mvvm.base.BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManager  {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private constructor, so subclasses must be in this package. Registration here makes
     * injection happen when the context becomes available, during onCreate.
     */
    OfflineOutletsActivityBase() {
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
        // The volatile field gives a lock-free fast path, and the recheck under componentLock
        // ensures only one manager is built.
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
        // Once set, the flag turns later calls into no-ops. The component must implement
        // OfflineOutletsActivityInjector and this must be an OfflineOutletsActivity.
        if (!injected) {
            injected = true;
            ((OfflineOutletsActivityInjector) generatedComponent()).inject((OfflineOutletsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
