/*
 * Wires Hilt injection into EnhancedKycActivity on top of BaseKYCProcessActivty. The constructor
 * registers a context-available listener that calls inject(). inject() casts the component of a
 * lazily created ActivityComponentManager to EnhancedKycActivityInjector and passes this activity
 * to it only once. ViewModel creation defaults to Hilt's activity factory, which is given the
 * superclass factory.
 */
package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseKYCProcessActivty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class EnhancedKycActivityBase<B extends ViewDataBinding> extends BaseKYCProcessActivty<B> implements GeneratedComponentManager {
  /* default constructor */ EnhancedKycActivityBase() {
    // Registering in the constructor puts the listener in place before the activity is created.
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
   * The volatile field and the second null check under componentLock ensure that racing callers
   * still share one manager.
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
   * Turns true on the first inject() call, making every later call a no-op.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      // A ClassCastException here means the component from generatedComponent() is not an
      // EnhancedKycActivityInjector.
      EnhancedKycActivityInjector injector = ((EnhancedKycActivityInjector) generatedComponent());
      // Holds only when this instance is an EnhancedKycActivity, the type the injector takes.
      EnhancedKycActivity _enhancedKycActivity = (EnhancedKycActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(_enhancedKycActivity);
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
