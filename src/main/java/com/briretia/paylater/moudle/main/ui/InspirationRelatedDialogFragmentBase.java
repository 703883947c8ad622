/*
 * Wires Hilt injection into InspirationRelatedDialogFragment, a bottom sheet dialog fragment. Each
 * onAttach builds the context wrapper once and then calls inject(). inject() casts the component
 * of a lazily created FragmentComponentManager to InspirationRelatedDialogFragmentInjector and
 * injects this fragment a single time. getContext returns the wrapper, onGetLayoutInflater builds
 * its inflater from FragmentComponentManager.c, and ViewModels default to Hilt's fragment factory.
 */
package com.briretia.paylater.moudle.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InspirationRelatedDialogFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * False until initializeContext reads it from FragmentGetContextFix.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Example: before the first attach, the host context is null and the flag is false, so the
    // result is null. Once the flag is true, a detached dialog still returns its cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  private void initializeContext() {
    // The wrapper and the flag are set together on the first call and never replaced.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet, or when FragmentComponentManager.d of it is this same
    // activity; otherwise checkState throws.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // The injected flag makes this a no-op if the Activity overload already injected.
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
        // The second null check under the lock stops two threads from both building a manager.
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
      ((InspirationRelatedDialogFragmentInjector) generatedComponent()).inject(((InspirationRelatedDialogFragment) UnsafeCasts.unsafeCast(this)));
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
