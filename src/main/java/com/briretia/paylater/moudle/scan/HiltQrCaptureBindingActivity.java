package com.briretia.paylater.moudle.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base activity for QRCaptureActivity. It provides the component manager and performs member
 * injection once.
 */
public abstract class HiltQrCaptureBindingActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManager {
    // Component manager that manages the component when the Activity methods are
    // called.
    private volatile ActivityComponentManager hiltComponentManager;
    // Object used to synchronize access to hiltComponentManager.
    private final Object componentManagerLock = new Object();
    // Flag used to check injection state so injectActivity() is called exactly once.
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. The listener is registered
     * before any context is attached.
     */
    HiltQrCaptureBindingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Register to inject the activity when the activity context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    // Returns the Component manager, or creates it if one hasn't been created.
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field publishes the finished manager, and the lock
        // stops two threads from each creating one.
        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }

        return hiltComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity. This should only be called once after the Activity's base Context is
    // attached (i.e. in the Activity's onContextAvailable listener).
    protected void injectActivity() {
        // The flag is set before injecting so that a repeated call does nothing. The result of generatedComponent()
        // must implement QRCaptureActivityInjector or the cast fails.
        if (!injected) {
            injected = true;
            ((QRCaptureActivityInjector) generatedComponent()).injectQRCaptureActivity(
                    (QRCaptureActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory instead of replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
