/*
 * Base activity that injects the concrete OrderDetailsActivity through
 * OrderDetailsActivityInjector once the activity's context becomes available. The constructor
 * registers the listener that triggers injection. inject gets the Hilt component from a component
 * manager that is created on first use and then reused. The injected flag makes injection happen
 * at most one time per instance. Default ViewModel creation also goes through Hilt's activity
 * factory.
 */
package com.briretia.paylater.moudle.order.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base class that injects {@link OrderDetailsActivity} once its context is available.
 */
public abstract class OrderDetailsHiltActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
        implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in getComponentManager sees a manager fully built by
     * whichever thread created it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Never reset, so a context callback that fires again after the first injection does nothing.
     */
    private boolean injected = false;

    OrderDetailsHiltActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available and the callback fires.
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

    /** Returns the Hilt component generated for this activity. */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Lazily creates this activity's component manager with double-checked locking. */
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
     * Creates and returns a {@link ActivityComponentManager}
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag is set before the injector call, so re-entry cannot inject twice. The component
     * must implement OrderDetailsActivityInjector and this object must be an OrderDetailsActivity,
     * or the cast throws ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OrderDetailsActivityInjector) generatedComponent()).inject(((OrderDetailsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the superclass factory for ViewModels that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
