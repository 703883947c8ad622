/*
 * Base for data-binding activities that inject their fields from a Hilt activity component. The
 * constructor registers a context-available listener, and that listener triggers a single
 * injection. generatedComponent() goes through a manager that is created lazily under a lock. The
 * default view model factory is routed through Hilt.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt 注入基类
public abstract class NewMerchantHomePageActivityBase<B extends ViewDataBinding> extends com.briretia.commonbiz.mvvm.base.BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManager  {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package. The listener lets injection run
     * when the context becomes available, before a subclass's super.onCreate returns.
     */
    NewMerchantHomePageActivityBase() {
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
        // Double-checked: the volatile read avoids locking after the first creation, and the inner
        // check prevents a second manager.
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
        // Guarded so that a repeated context callback does not inject twice. The component must
        // implement NewMerchantHomePageActivityInjector.
        if (!injected) {
            injected = true;
            ((NewMerchantHomePageActivityInjector) generatedComponent()).inject((NewMerchantHomePageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
