package com.briretia.paylater.moudle.promotion.ui.voucher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for MyVoucherActivity: injects its members once, when the activity first receives a
 * context.
 */
public abstract class HiltMyVoucherActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
    HiltMyVoucherActivityBase() {
        // Registered in the constructor so the listener exists before the first context-available
        // dispatch.
        registerContextListener();
    }

    // Lazy initialized in componentManager()
    private volatile ActivityComponentManager componentManager;
    // This is guarded by componentManager()
    private final Object componentManagerLock = new Object();

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private boolean injected = false;
    /**
     * Returns the generated component manager singleton unique to an Activity instance.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked lock: the volatile field lets later calls skip locking; the inner check
        // stops two threads creating separate managers.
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
     * Creates a new component manager of type {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the Activity if it is not already injected.
     *
     * <p>This method is a no-op if the Activity is already injected.
     *
     */
    protected void injectActivity() {
        if (!injected) {
            // Set before inject, so a repeated context callback never injects twice.
            injected = true;
            ((MyVoucherActivityInjector) generatedComponent()).inject(
                    (MyVoucherActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Use this method to fetch the generated component instance in order to
     * inject an Activity.  This method is guaranteed to return the same instance
     * for the same Activity.
     */
    @Override
    public final Object generatedComponent() {
        // Same component for the activity's whole life, as componentManager() creates the manager
        // only once.
        return componentManager().generatedComponent();
    }

}
