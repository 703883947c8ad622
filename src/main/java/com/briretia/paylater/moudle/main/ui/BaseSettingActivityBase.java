package com.briretia.paylater.moudle.main.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cj.c_2;
import cj.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseSettingActivityBase<B extends ViewDataBinding> extends BaseBindingActivity<B> implements c_2 {
  /* default constructor */ BaseSettingActivityBase() {
    // Injection is tied to context availability here, so subclasses need no explicit inject()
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
    // Checked again inside the lock, so two threads never create two managers.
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
    // The flag is set before injecting, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component lacks BaseSettingActivityInjector.
      BaseSettingActivityInjector injector = ((BaseSettingActivityInjector) h());
      BaseSettingActivity _baseSettingActivity = (BaseSettingActivity) e_2.a(this);
      injector.inject(_baseSettingActivity);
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
