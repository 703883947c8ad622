/*
 * Wires Hilt injection into BillsIdFragment. Each onAttach sets up the context wrapper once, then
 * inject() casts the component of a lazily built FragmentComponentManager to
 * BillsIdFragmentInjector and calls injectBillsIdFragment on this fragment a single time.
 * getContext returns the wrapper, and ViewModels default to Hilt's fragment factory.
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

public abstract class BillsIdFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  /**
   * False until initializeContext reads it from FragmentGetContextFix.
   */
  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Example: a fragment that was never attached has a null host context and a false flag, so it
    // gets null. After an attach with the flag read as true, it keeps getting the cached wrapper
    // even once the host context is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    // The null check makes this run once; the wrapper and the flag are set together and kept
    // afterwards.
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
    // Any earlier wrapper must map through FragmentComponentManager.d to this same activity; a
    // re-attach to another activity makes checkState throw.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    // Because inject() checks its flag, whichever onAttach overload runs second does not inject
    // again.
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
      ((BillsIdFragmentInjector) generatedComponent()).injectBillsIdFragment(((BillsIdFragment) UnsafeCasts.unsafeCast(this)));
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
