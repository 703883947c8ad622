/*
 * Base activity that joins a data-binding screen for choosing among payment method types to Hilt's
 * per-activity component. The constructor registers a context listener, and its callback runs
 * inject(). inject() obtains the component through the lazily created manager and passes the
 * concrete MultiPaymentMethodTypeActivity to its entry point. The injected flag guards against
 * repeated injection. generatedComponent() returns that component, and the view-model factory
 * wraps the superclass default with Hilt's.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class MultiPaymentMethodTypeActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
  /**
   * Volatile so threads reading it outside the lock see either null or a completely constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Only same-package subclasses can use this constructor. The listener must be registered before
   * the context becomes available, which happens during onCreate.
   */
  MultiPaymentMethodTypeActivityBase() {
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
    // Double-checked locking: racing callers serialize on componentLock, and the one that still
    // finds null creates the single manager.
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
   * Injects this MultiPaymentMethodTypeActivity once, through the component's entry point.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultiPaymentMethodTypeActivityEntryPoint) generatedComponent()).injectMultiPaymentMethodTypeActivity((MultiPaymentMethodTypeActivity) UnsafeCasts.unsafeCast(this));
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
