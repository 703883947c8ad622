/*
 * Base activity that connects MessagesActivity to a Hilt-generated component. The constructor
 * registers a context listener. When that listener fires, inject casts generatedComponent to
 * MessagesActivityInjector and passes it this activity cast to MessagesActivity.
 * generatedComponent goes through getComponentManager, which builds a single
 * ActivityComponentManager the first time it is needed. The default view-model factory comes from
 * Hilt's activity factory, which is given the superclass factory as its delegate.
 */
package com.briretia.paylater.moudle.me.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class MessagesBaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in getComponentManager hands other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  MessagesBaseActivity() {
    registerContextListener();
  }

  // Injects the activity's dependencies as soon as a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void inject() {
    // The flag is set before injection, so a second context callback or a reentrant call returns
    // without injecting the members twice.
    if (!injected) {
      injected = true;
      ((MessagesActivityInjector) generatedComponent()).inject((MessagesActivity) UnsafeCasts.unsafeCast(this));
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
