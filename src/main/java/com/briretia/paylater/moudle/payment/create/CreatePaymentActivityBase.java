/*
 * Base activity that connects a data-binding screen to Hilt's per-activity component. The
 * constructor registers a context listener whose callback calls inject(); that asks
 * getComponentManager() for the component, creating the manager lazily, and passes the concrete
 * CreatePaymentActivity to its entry point. The injected flag limits this to one call. The same
 * component is returned from generatedComponent(), and view models come from a Hilt factory that
 * wraps the superclass default.
 */
package com.briretia.paylater.moudle.payment.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class CreatePaymentActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager assigned inside the lock is seen fully constructed by threads that
   * later read it without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it. Registering the listener
   * here ensures it exists before the activity's context becomes available during onCreate.
   */
  CreatePaymentActivityBase() {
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
    // Double-checked creation: when two threads both see null, the second one re-checks under the
    // lock, finds the first one's manager and returns that same instance.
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
   * Injects this CreatePaymentActivity once, through the component's entry point.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreatePaymentActivityEntryPoint) generatedComponent()).injectCreatePaymentActivity((CreatePaymentActivity) UnsafeCasts.unsafeCast(this));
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
