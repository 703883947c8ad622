/*
 * Injects dependencies into a login fragment through Hilt. On attach it wraps the host context in
 * a ContextWrapper tied to this fragment, then builds the component through a lazily created
 * FragmentComponentManager and injects the concrete LoginFragment once. getContext and the layout
 * inflater hand out wrapped contexts, so lookups through them reach the fragment component.
 * Re-attaching to a different activity is refused.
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

public abstract class HiltLoginFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the stored wrapper after the fragment has lost its host
   * context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Whichever of onAttach or getContext runs first fixes the wrapper and the flag for the
   * fragment's lifetime.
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
   * Set before injecting, so the second onAttach pass or a later re-attach injects nothing again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginFragmentComponent) generatedComponent()).injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet; a later attach to another activity
    // throws IllegalStateException, because the wrapper and injected fields stay tied to the first
    // one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * The superclass call re-enters the Activity overload when there is a host activity, so
   * injection usually happens there and these two calls do nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null once the fragment is detached, as a plain fragment would, unless the flag keeps
    // the old wrapper in use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Rewraps the inflater's context with this fragment, so views it inflates can reach the fragment
   * component and not only the activity's.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * View models with a Hilt binding come from the component; the rest fall back to the superclass
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
