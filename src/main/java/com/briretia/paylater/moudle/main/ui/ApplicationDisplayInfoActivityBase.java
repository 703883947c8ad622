/*
 * Wires Hilt injection into ApplicationDisplayInfoActivity. A listener registered in the
 * constructor calls inject() once the activity has a context. inject() casts the component of a
 * lazily created ActivityComponentManager to ApplicationDisplayInfoActivityInjector and passes
 * this activity to it a single time. ViewModels default to Hilt's activity factory.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ApplicationDisplayInfoActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager {
  /* default constructor */ ApplicationDisplayInfoActivityBase() {
    // Registered in the constructor so the listener exists before the activity is created.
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

  /**
   * Double-checked locking on the volatile field: the second null check inside the lock stops two
   * threads from creating two managers.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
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

  /**
   * Set on the first inject() call, so any later call returns without touching the component.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      // This cast fails if the component from generatedComponent() does not implement this injector.
      ApplicationDisplayInfoActivityInjector injector = ((ApplicationDisplayInfoActivityInjector) generatedComponent());
      // Succeeds only when this instance is the ApplicationDisplayInfoActivity subclass that the
      // injector accepts.
      ApplicationDisplayInfoActivity _applicationDisplayInfoActivity = (ApplicationDisplayInfoActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(_applicationDisplayInfoActivity);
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
