/*
 * Base for the identity-verification activity, built on BaseKYCProcessActivty, that hooks it into
 * Hilt. The constructor adds a listener so inject runs once a context is available. inject obtains
 * the component from a lazily created manager, casts it to VerifyIdentityInjector and passes this
 * instance as a VerifyIdentityActivity, so the concrete subclass must be that type. The default
 * view-model factory is Hilt's wrapper around the inherited factory, so view models can be
 * injected.
 */
package com.briretia.paylater.moudle.kyc.ocr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.briretia.commonbiz.mvvm.base.BaseKYCProcessActivty;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VerifyIdentityHiltActivity<B extends ViewDataBinding> extends BaseKYCProcessActivty<B> implements GeneratedComponentManager {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so a second context callback on the same instance does no second injection.
     */
    private boolean injected = false;

    VerifyIdentityHiltActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                VerifyIdentityHiltActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // Overridable so a subclass can supply a different manager; getComponentManager calls it
        // at most once per instance.
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((VerifyIdentityInjector) generatedComponent())
                    .injectActivity(UnsafeCasts.<VerifyIdentityActivity>unsafeCast(VerifyIdentityHiltActivity.this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is consulted first, with the superclass factory passed in for view models
        // it does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
