/*
 * Injects dependencies into the personal-info KYC activity through Hilt. The constructor registers
 * a listener that calls inject() once the activity has a context. inject() gets the activity
 * component from an ActivityComponentManager, which is built lazily and only once, and passes the
 * concrete PersonalInfoActivity to it. The injected flag means only the first inject() call does
 * any work, and the default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseKYCProcessActivty;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPersonalInfoActivity<B extends ViewDataBinding> extends BaseKYCProcessActivty<B> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in getComponentManager shows other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered here, before any lifecycle callback, so injection runs when the
   * context arrives, before the subclass's onCreate gets past its super call.
   */
  HiltPersonalInfoActivity() {
    registerContextListener();
  }

  // Members are injected as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Double-checked locking: the first check skips the lock once the manager exists, and the second
   * check inside the lock stops two threads from each creating one.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The flag is set before the component call, so a repeated context callback injects nothing a
   * second time; the cast fails with ClassCastException if this instance is not a
   * PersonalInfoActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PersonalInfoActivityComponent) generatedComponent()).injectPersonalInfoActivity((PersonalInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Hilt-bound view models come from Hilt, and all others fall back to the superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
