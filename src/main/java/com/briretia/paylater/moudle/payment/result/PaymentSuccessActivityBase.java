package com.briretia.paylater.moudle.payment.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import cj.c_2;
import cj.e_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base that injects the success activity once, when a context first becomes available.
 */
public abstract class PaymentSuccessActivityBase extends BasePaymentSuccessActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  PaymentSuccessActivityBase() {
    // Registered from the constructor so subclasses need not trigger injection.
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
    // Double-checked locking around lazy creation; the field is volatile so the unlocked read sees
    // a fully built manager.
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
    // e_2.a(this) is a NewPaymentSuccessActivity.
    if (!injected) {
      injected = true;
      ((NewPaymentSuccessActivityEntryPoint) h()).injectNewPaymentSuccessActivity((NewPaymentSuccessActivity) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return aj.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object h() {
    return getComponentManager().h();
  }
}
