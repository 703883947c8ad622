/*
 * Adds Hilt injection to a KYC-process activity with data binding. The constructor registers a
 * context-available listener. That listener injects the concrete PersonalInfoEntryActivity once,
 * through the component from componentManager(). The default ViewModel factory is routed through
 * the same component.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseKYCProcessActivty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PersonalInfoEntryActivityBase<B extends ViewDataBinding> extends BaseKYCProcessActivty<B> implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Registering in the constructor, before any lifecycle call, means the listener exists when
     * ComponentActivity dispatches context availability during onCreate.
     */
    PersonalInfoEntryActivityBase() {
        this.addContextListener();
    }

    // Hilt 框架方式回去注入的监听 start
    private void addContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(@NonNull Context context) {
                        injectOnce();
                    }
                });
    }

    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock, so concurrent first calls create only one manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    @NonNull
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        // The flag keeps injection to one run, even if the listener fires again or a subclass
        // calls this. The casts need the component to implement PersonalInfoEntryActivityInjector
        // and this instance to be a PersonalInfoEntryActivity.
        if (!injected) {
            injected = true;
            ((PersonalInfoEntryActivityInjector) generatedComponent()).injectPersonalInfoEntryActivity((PersonalInfoEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    // Hilt 框架方式回去注入的监听 end

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, so view models are resolved through
        // this activity's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
