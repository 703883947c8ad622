/*
 * Wires Hilt injection into BillsFragment. Each onAttach builds the context wrapper once, then
 * inject() casts the component of the lazily created FragmentComponentManager to
 * BillsFragmentInjector and injects this fragment once. getContext returns that wrapper, and
 * ViewModels default to Hilt's fragment factory.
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

public abstract class BillsFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from FragmentGetContextFix when the wrapper is built, and false before that.
   */
  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and the flag is false, so this
    // returns null. Once the flag is true, a detached fragment keeps getting its cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    // Only the first call builds the wrapper and reads the flag; neither is replaced later.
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
    // Passes on a first attach, or when FragmentComponentManager.d of the old wrapper is this same
    // activity; otherwise checkState throws.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    // inject() is flag-guarded, so if both onAttach overloads run, only the first one injects.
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

  /**
   * Double-checked locking with the volatile field keeps two racing threads from creating two
   * managers.
   */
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
      ((BillsFragmentInjector) generatedComponent()).injectBillsFragment(((BillsFragment) UnsafeCasts.unsafeCast(this)));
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
