/*
 * Injects dependencies into the login activity through Hilt, keeping the activity's binding type
 * B. A listener added in the constructor calls inject() when a context becomes available. inject()
 * asks a lazily created ActivityComponentManager for the component and gives it the concrete
 * LoginActivity, only on the first call. View models are resolved through a factory that Hilt
 * wraps around the default.
 */
package com.briretia.paylater.moudle.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLoginActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager assigned inside the lock is seen fully built by threads reading
   * outside it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Injection is triggered by the context callback, not by onCreate, so fields are set before
   * subclass code after super.onCreate uses them.
   */
  HiltLoginActivity() {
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
   * Lock-free after the first call, because the outer check returns the stored manager without
   * synchronizing.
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
   * The flag is set before the call, so a second context callback does not inject twice; a
   * non-LoginActivity instance fails the cast.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginActivityComponent) generatedComponent()).injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
