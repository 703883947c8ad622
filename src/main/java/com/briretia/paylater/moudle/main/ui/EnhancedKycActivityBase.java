package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cj.c_2;
import cj.e_2;

import com.briretia.commonbiz.mvvm.base.BaseKYCProcessActivty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class EnhancedKycActivityBase<B extends ViewDataBinding> extends BaseKYCProcessActivty<B> implements c_2 {
  /* default constructor */ EnhancedKycActivityBase() {
    // The constructor hooks injection to context availability, so it happens without a subclass
    // call.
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
    // The volatile read skips the lock once a manager exists; the inner check prevents a second
    // one.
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

  private boolean injected = false;

  protected void inject() {
    // The flag set first keeps injection to one run.
    if (!injected) {
      injected = true;
      // A ClassCastException here means the component from h() is not an
      // EnhancedKycActivityInjector.
      EnhancedKycActivityInjector injector = ((EnhancedKycActivityInjector) h());
      EnhancedKycActivity _enhancedKycActivity = (EnhancedKycActivity) e_2.a(this);
      injector.inject(_enhancedKycActivity);
    }
  }

  @Override
  public final Object h() {
    return getComponentManager().h();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return aj.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
