/*
 * Wires Hilt injection into MainActivity on top of BaseTransparentBindingActivity. A listener
 * registered in the constructor calls inject() once the activity has a context. inject() casts the
 * component of a lazily created ActivityComponentManager to MainActivityInjector and calls
 * injectMainActivity on this activity only once. ViewModels default to Hilt's activity factory.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class MainActivityBase<T extends ViewDataBinding> extends BaseTransparentBindingActivity<T> implements GeneratedComponentManager {
  /* default constructor */ MainActivityBase() {
    // Registered here so the listener is in place before the activity is created.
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
   * Double-checked locking: the volatile field and the second check under the lock give every
   * caller the same manager.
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
   * Set by the first inject() call; later calls return at once.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException unless the component from generatedComponent() implements
      // MainActivityInjector.
      MainActivityInjector injector = ((MainActivityInjector) generatedComponent());
      // Holds only when this instance is a MainActivity.
      MainActivity _mainActivity = (MainActivity) UnsafeCasts.unsafeCast(this);
      injector.injectMainActivity(_mainActivity);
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
