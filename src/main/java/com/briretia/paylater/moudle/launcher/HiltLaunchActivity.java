/*
 * Injects dependencies into the launch activity through Hilt. A context-available listener calls
 * inject(), which takes the component from a lazily created ActivityComponentManager and hands it
 * the concrete LaunchActivity. A flag limits injection to one pass. The default ViewModel factory
 * is wrapped so Hilt-bound view models come from the component.
 */
package com.briretia.paylater.moudle.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLaunchActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Volatile publication makes the lazily built manager visible to every thread once the lock is
   * released.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor makes the injected fields ready by the time the subclass's
   * onCreate runs past its super call.
   */
  HiltLaunchActivity() {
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
   * The manager is created at most once; the second null check inside the lock covers two threads
   * that both passed the outer check.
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
   * Setting the flag first makes later calls no-ops; the cast throws ClassCastException unless
   * this instance really is a LaunchActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LaunchActivityComponent) generatedComponent()).injectLaunchActivity((LaunchActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Any view model without a Hilt binding is still built by the superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
