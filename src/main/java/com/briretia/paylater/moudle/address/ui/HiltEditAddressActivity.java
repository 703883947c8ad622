/*
 * Adds dependency injection to EditAddressActivity. The constructor registers a context listener,
 * and when the context arrives inject() gets the generated component from a lazily built
 * ActivityComponentManager and injects this instance through EditAddressActivityComponent. The
 * manager is created at most once under a lock. The injected flag stops a second injection.
 */
package com.briretia.paylater.moudle.address.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import componentmanager.Casts;
import componentmanager.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodelfactory.ViewModelFactories;

public abstract class HiltEditAddressActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements ComponentHolder {

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltEditAddressActivity() {
        super();
        // Registering the listener here means injection happens before any code that runs after
        // the context becomes available.
        registerContextListener();
    }

    /**
     * Volatile so that a thread passing the unlocked null check in getComponentManager sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    // Injects as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check keeps later calls lock-free. The second check inside the lock stops two
        // racing threads from each creating a manager.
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
     * Overridable hook. getComponentManager calls it once and caches the result.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call to inject() returns at once. The
            // explicit cast to EditAddressActivity throws ClassCastException if the runtime
            // instance is another subclass.
            injected = true;
            ((EditAddressActivityComponent)generatedComponent()).inject(((EditAddressActivity)Casts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to ViewModelFactories together with this activity.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager.
        return getComponentManager().generatedComponent();
    }
}
