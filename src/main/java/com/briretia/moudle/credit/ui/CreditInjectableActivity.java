package com.briretia.moudle.credit.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import hilt.GeneratedComponentManager;
import hilt.TimeUtils;

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import lifecycle.ViewModelFactories;

/**
 * Base of the personal information edit screen. Hilt fills its fields when the activity's context
 * becomes available, before subclasses use them.
 */
public abstract class CreditInjectableActivity<B extends ViewDataBinding> extends BaseBindingActivity<B>
    implements GeneratedComponentManager {

  // Generated component manager which handles hilt-related injections
  private volatile ActivityComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();

  // Registers the injection listener as soon as the activity is constructed.
  CreditInjectableActivity() {
    registerContextListener();
  }

  /**
   * Add android context listener {@link
   * androidx.activity.contextaware.OnContextAvailableListener} at ctor, for do injection at context
   * available
   */
  private void registerContextListener() {
    // Injection waits for the context-available callback because the activity component is built
    // from this activity (see createComponentManager).
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(final Context context) {
            injectOnContextAvailable();
          }
        });
  }

  // Returns the Hilt component manager and ensures it is created only once.
  public final ActivityComponentManager getComponentManager() {

    // Double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and only one manager is ever created per activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  // Creates a new Hilt component manager.
  // This method can be overridden by derived classes to create a custom component manager.
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag keeps injection to at most once per instance. The casts assume the component
   * implements PersonalInfoEditInjector; any other component fails at runtime.
   */
  protected void injectOnContextAvailable() {
    if (!injected) {
      injected = true;
      ((PersonalInfoEditInjector) generatedComponent()).injectPersonalInfoEdit(TimeUtils.unsafeCast(this));
    }
  }

  // Implements GeneratedComponentManager.generatedComponent(). This is delegating to the Hilt effective
  // component manager.
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried first, and the superclass factory is passed as its fallback.
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set on first injection and read only in injectOnContextAvailable.
   */
  private boolean injected = false;
}
