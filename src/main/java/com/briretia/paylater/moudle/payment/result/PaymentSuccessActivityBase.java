/*
 * Extends BasePaymentSuccessActivity and attaches it to Hilt's per-activity component. The
 * listener added in the constructor calls inject() once the context is available. inject() lazily
 * obtains the component and passes this activity, as a NewPaymentSuccessActivity, to that entry
 * point. The injected flag prevents a second injection. generatedComponent() exposes the same
 * component, and view models are created through a Hilt factory that falls back to the superclass
 * one.
 */
package com.briretia.paylater.moudle.payment.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PaymentSuccessActivityBase extends BasePaymentSuccessActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked assignment below is published to other threads only once
   * the manager is fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructor, so subclasses must live in this package. The listener it
   * registers is the only path shown here that triggers inject().
   */
  PaymentSuccessActivityBase() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Threads that race past the first null check serialize on componentLock. Only the first one
    // creates a manager; the others return it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.  This method can be overridden.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this NewPaymentSuccessActivity once, through the component's entry point.
   */
  protected void inject() {
    // Injection goes through the NewPaymentSuccessActivity entry point, so the cast fails unless
    // UnsafeCasts.unsafeCast(this) is a NewPaymentSuccessActivity.
    if (!injected) {
      injected = true;
      ((NewPaymentSuccessActivityEntryPoint) generatedComponent()).injectNewPaymentSuccessActivity((NewPaymentSuccessActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
