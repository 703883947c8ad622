/*
 * Base for the debit card binding screen, extending BaseAddPaymentMethodActivity and connecting it
 * to Hilt's per-activity component. When the context becomes available, the listener added in the
 * constructor calls inject(). inject() gets the component from the lazily built manager and passes
 * the concrete BindDebitCardActivity to its entry point, once only thanks to the injected flag.
 * generatedComponent() exposes that component, and view models come from a Hilt factory over the
 * superclass default.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.paylater.moudle.paymentMethod.bind.ui.base.BaseAddPaymentMethodActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindDebitCardActivityBase extends BaseAddPaymentMethodActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked assignment is never seen half built by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Callable only from subclasses in this package. The listener registered here is what starts
   * injection.
   */
  BindDebitCardActivityBase() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The first thread to find null under componentLock creates the manager; later threads get the
    // same one.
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
   * Injects this BindDebitCardActivity once, through the component's entry point.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BindDebitCardActivityEntryPoint) generatedComponent()).injectBindDebitCardActivity((BindDebitCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
