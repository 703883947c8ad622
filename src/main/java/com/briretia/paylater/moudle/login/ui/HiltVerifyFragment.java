/*
 * Injects dependencies into a verification fragment through Hilt. Attaching creates a
 * fragment-bound ContextWrapper over the host context and then injects the concrete
 * VerifyFragment, a single time, from a component obtained through a lazily built
 * FragmentComponentManager. The wrapper is also returned by getContext and used for inflation, so
 * lookups through them see fragment bindings. A re-attach to another activity fails a state check.
 */
package com.briretia.paylater.moudle.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltVerifyFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper; when true, getContext returns the old wrapper even while the host
   * context is null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Runs its body only once, so the first attach or getContext call decides the wrapper for good.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The flag goes up before the component call, so the nested onAttach calls and any re-attach
   * never inject twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerifyFragmentComponent) generatedComponent()).injectVerifyFragment((VerifyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach always passes, since no wrapper exists yet; a re-attach whose activity
    // differs from the wrapped one throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * super.onAttach(context) calls the Activity overload when the host is an activity, so by this
   * point the wrapper and injection are normally already done.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment answers null, unless the flag keeps returning the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context around this fragment, so views inflated through it can look up
    // fragment-scoped bindings.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for any view model Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
