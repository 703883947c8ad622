/*
 * Wires Hilt injection into InspirationFragment. Both onAttach overloads build the context wrapper
 * once and then call inject(). inject() casts the component of a lazily created
 * FragmentComponentManager to InspirationFragmentInjector and calls injectInspirationFragment on
 * this fragment one time. getContext returns the wrapper, and ViewModels default to Hilt's
 * fragment factory.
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

public abstract class InspirationFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  /**
   * Stays false until initializeContext takes it from FragmentGetContextFix.
   */
  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Example: an unattached fragment has a null host context and a false flag, so this returns
    // null. If the flag was read as true, a detached fragment skips this branch and keeps its
    // cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    // Only the first call fills the wrapper and the flag; later calls find the wrapper set and do
    // nothing.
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
    // Holds on a first attach, or when FragmentComponentManager.d of the earlier wrapper is this
    // same activity; a different activity makes checkState throw.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // inject() ignores repeat calls, so running both onAttach overloads injects only once.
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
      ((InspirationFragmentInjector) generatedComponent()).injectInspirationFragment(((InspirationFragment) UnsafeCasts.unsafeCast(this)));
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
