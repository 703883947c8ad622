/*
 * Injects dependencies into a data-binding activity through Dagger Hilt's
 * ActivityComponentManager. The constructor registers a context-available listener, so injection
 * runs once the activity gets its context. Injection builds the component manager lazily, gets the
 * component, and hands the activity to PaymentRequestInjector.inject. The default ViewModel
 * factory is wrapped with Hilt's activity factory so ViewModels can be injected too.
 */
package com.briretia.commonbiz.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableDeepLinkActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so double-checked locking in getComponentManager never lets another thread see a
     * manager that is only partly built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Only the first call to injectActivity injects; later context-available callbacks find this
     * true and do nothing.
     */
    private boolean injected = false;

    /**
     * The listener must be registered here, before the context is attached, or it would never fire
     * and no fields would be injected.
     */
    InjectableDeepLinkActivity() {
        registerContextListener();
    }

    // Injection runs once the activity's context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called at most once by getComponentManager while holding the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag is set before inject runs, so a nested call during injection returns at once. The
     * cast requires the runtime instance to be a PaymentRequestMiddlePageActivity; any other
     * subclass fails with ClassCastException.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((PaymentRequestInjector) generatedComponent()).inject((PaymentRequestMiddlePageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Keeps the superclass factory as the fallback and lets Hilt's activity factory wrap it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
