/*
 * Wires Hilt injection into BaseSettingActivity. The constructor registers a context-available
 * listener that calls inject(). inject() casts the component of a lazily created
 * ActivityComponentManager to BaseSettingActivityInjector and injects this activity a single time.
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's activity factory,
 * passing in the superclass factory.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseSettingActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
  /* default constructor */ BaseSettingActivityBase() {
    // Done in the constructor so the listener is registered before the activity is created.
    this.registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field plus a second check under the lock yield one
      // manager even with racing callers.
      synchronized (componentLock) {
        if (componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set first, so any later inject() call skips the component lookup.
      injected = true;
      BaseSettingActivityInjector injector = ((BaseSettingActivityInjector) generatedComponent());
      // This cast holds only when this instance really is a BaseSettingActivity.
      BaseSettingActivity _baseSettingActivity = (BaseSettingActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(_baseSettingActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
