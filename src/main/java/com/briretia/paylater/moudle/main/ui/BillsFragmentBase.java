package com.briretia.paylater.moudle.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cj.c_2;
import cj.e_2;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import xi.a_2;

public abstract class BillsFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements c_2 {
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the flag recorded at initialization allows
    // the cached wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    // The wrapper and the flag are computed once and kept even if the fragment attaches again.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  private ContextWrapper contextWrapper;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Holds on first attach, or when FragmentComponentManager.d on the cached wrapper returns this
    // same activity.
    cj.d_2.c(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Both onAttach overloads inject; the injected flag limits it to one run.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.c(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever created.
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
    // The flag is set first, so a second attach never injects twice.
    if (!injected) {
      injected = true;
      ((BillsFragmentInjector) h()).injectBillsFragment(((BillsFragment) e_2.a(this)));
    }
  }

  @Override
  public final Object h() {
    return getComponentManager().h();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return aj.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
