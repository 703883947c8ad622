/*
 * Base for data-binding activities injected from a Hilt activity component. The constructor
 * registers a context-available listener, and that listener calls inject a single time. The
 * component is obtained through a manager that is created lazily under a lock. View model creation
 * defaults to Hilt's activity factory.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt 注入基类
public abstract class VisitHistoryActivityBase<B extends ViewDataBinding> extends com.briretia.commonbiz.mvvm.base.BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManager  {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so subclasses must share this package. Registering here makes injection
     * happen when the context becomes available, before subclass setup that runs after
     * super.onCreate.
     */
    VisitHistoryActivityBase() {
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
        // The volatile read skips locking once the manager exists, and the recheck under the lock
        // prevents duplicate creation.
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
        // The flag makes later calls no-ops. The casts need VisitHistoryActivityInjector and a
        // VisitHistoryActivity instance.
        if (!injected) {
            injected = true;
            ((VisitHistoryActivityInjector) generatedComponent()).inject((VisitHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
