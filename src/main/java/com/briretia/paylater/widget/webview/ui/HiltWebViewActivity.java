/*
 * Wires Hilt member injection into WebViewActivity's lifecycle. The constructor registers a
 * context-available listener that calls injectActivity. That method takes the component from a
 * lazily created ActivityComponentManager and passes the concrete WebViewActivity to
 * WebViewActivityInjector, at most once per instance. generatedComponent shares that component,
 * and the default view-model factory is wrapped so Hilt can supply view models.
 */
package com.briretia.paylater.widget.webview.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltWebViewActivity<B extends ViewDataBinding> extends com.briretia.commonbiz.mvvm.base.BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManager{
    /**
     * Built on first use in getComponentManager; volatile so the unlocked read in double-checked
     * locking sees a fully constructed manager.
     */
    private volatile ActivityComponentManager hiltComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend this base.
     */
    HiltWebViewActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking after creation; the inner check under the lock prevents
        // two threads from each creating a manager.
        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    /**
     * Creates the ActivityComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The Hilt Activity injector
     */
    protected void injectActivity() {
        // Setting the flag before injecting makes a repeated context callback a no-op. The cast
        // throws ClassCastException for any subclass other than WebViewActivity.
        if (!injected) {
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The binding base class's factory remains the delegate for view models Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
