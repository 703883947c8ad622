/*
 * Wires Hilt injection into FlutterMeFragment. On attach, the fragment builds its context wrapper
 * once and then calls inject(). inject() casts the component of the lazily created
 * FragmentComponentManager to FlutterMeFragmentInjector and passes this fragment to its inject
 * method once. getContext serves the wrapper, onGetLayoutInflater builds its inflater from
 * FragmentComponentManager.c, and ViewModels default to Hilt's fragment factory.
 */
package com.briretia.paylater.moudle.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class FlutterMeFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Before any attach, the host context is null and the flag is false, so null comes back. With
    // the flag set true, a detached fragment still gets its cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    // Runs its body only once, which fixes both the wrapper and the flag for the fragment's
    // lifetime.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper contextWrapper;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Holds on a first attach, or when FragmentComponentManager.d of the existing wrapper is this
    // activity; otherwise checkState throws.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.c(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Inside the lock, the second null check keeps two racing threads from each creating a
          // manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      FlutterMeFragmentInjector injector = ((FlutterMeFragmentInjector) generatedComponent());
      // This cast holds only when the instance really is a FlutterMeFragment.
      FlutterMeFragment _flutterMeFragment = (FlutterMeFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(_flutterMeFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
