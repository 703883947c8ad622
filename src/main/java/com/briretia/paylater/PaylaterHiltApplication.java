/*
 * Application base that builds the app-wide dependency component and injects the application's own
 * fields before the rest of startup runs. The component comes from the supplier given to
 * ApplicationComponentManager, and generatedComponent() reaches it through that manager.
 */
package com.briretia.paylater;

import hilt.GeneratedComponentManager;
import hilt.TimeUtils;

import com.briretia.commonbiz.application.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import modules.ApplicationContextModule;

public abstract class PaylaterHiltApplication extends BaseApplication implements GeneratedComponentManager {
  // Generated component manager which handles hilt-related injections
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // Builds the component with an ApplicationContextModule bound to this application
          // instance.
          return PaylaterAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(PaylaterHiltApplication.this)).build();
        }
      }
  );

  // Returns the Hilt component manager
  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  // Implements GeneratedComponentManager.generatedComponent(). This is delegating to the Hilt effective
  // component manager.
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((PaylaterAppInjector) generatedComponent()).injectApp(TimeUtils.unsafeCast(this));
    // Injection comes first so the injected fields are already set when BaseApplication.onCreate
    // runs.
    super.onCreate();
  }
}
