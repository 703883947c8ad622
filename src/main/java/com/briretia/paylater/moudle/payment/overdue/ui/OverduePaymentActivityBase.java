/*
 * Base activity built on BasePaymentActivity that links the overdue payment screen to Hilt's
 * per-activity component. When the context becomes available, the listener registered in the
 * constructor runs inject(). inject() fetches the lazily built component and hands the concrete
 * OverduePaymentActivity to its entry point; the injected flag keeps later calls from injecting
 * again. generatedComponent() returns the same component, and the view-model factory wraps the
 * superclass default with Hilt's.
 */
package com.briretia.paylater.moudle.payment.overdue.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.paylater.moudle.payment.base.BasePaymentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class OverduePaymentActivityBase<B extends ViewDataBinding> extends BasePaymentActivity<B> implements GeneratedComponentManager {
  /**
   * Marked volatile so that an unlocked read sees either null or a fully built manager, never a
   * partly constructed one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Only same-package subclasses can call this constructor. The listener must be registered before
   * the context is available, or inject() would never run.
   */
  OverduePaymentActivityBase() {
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
    // The first caller that sees null takes the lock and builds the manager. A racing caller
    // re-checks under the lock and reuses that instance.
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
   * Injects this OverduePaymentActivity once, through the component's entry point.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OverduePaymentActivityEntryPoint) generatedComponent()).injectOverduePaymentActivity((OverduePaymentActivity) UnsafeCasts.unsafeCast(this));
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
