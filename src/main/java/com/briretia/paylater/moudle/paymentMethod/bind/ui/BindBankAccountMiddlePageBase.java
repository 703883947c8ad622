/*
 * Bottom-sheet dialog fragment base for the bank account binding step, tied to Hilt's per-fragment
 * component. onAttach builds a context wrapper bound to this fragment and then calls inject().
 * inject() gets the component from a lazily created manager and passes the concrete
 * BindBankAccountMiddlePage to its entry point; the injected flag stops repeat injection.
 * getContext() and onGetLayoutInflater() expose wrapped contexts so lookups go through this
 * fragment's component. The view-model factory wraps the superclass one.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BindBankAccountMiddlePageBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Built once, on the first attach, and handed out by getContext() from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Defaults to false, which makes getContext() return null until a host context exists.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured when the wrapper is built. When true, the cached wrapper is still returned after
      // the host context has been dropped.
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, either before attach or after detach when the fix is active, the
    // caller gets null rather than an outdated wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching is accepted only to the activity the existing wrapper belongs to. A different
    // activity makes this check throw with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // If both onAttach overloads fire for one attach, the second finds the wrapper already built
    // and the injected flag already set, so it changes nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context that wraps this fragment, giving them access to its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Creation is double-checked: only the first thread to find null under componentLock builds
    // the manager.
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

  /**
   * Injects this BindBankAccountMiddlePage once, through the component's entry point.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BindBankAccountMiddlePageEntryPoint) generatedComponent()).injectBindBankAccountMiddlePage((BindBankAccountMiddlePage) UnsafeCasts.unsafeCast(this));
    }
  }
}
