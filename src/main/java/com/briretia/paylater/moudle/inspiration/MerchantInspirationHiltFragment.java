/*
 * Base fragment that connects a MerchantInspirationFragment to its Hilt component. On attach it
 * builds a context wrapper around the host context once, then injects the fragment's fields
 * through MerchantInspirationFragmentInjector, guarded so injection happens one time. getContext
 * and the layout inflater hand out wrapped contexts, so code using the fragment's context works
 * with this fragment. The component manager is created lazily under a lock, and the default
 * view-model factory is wrapped so view models can receive injection.
 */
package com.briretia.paylater.moudle.inspiration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MerchantInspirationHiltFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Built once by initializeContext and kept afterwards; onAttach compares the activity inside
     * it with a new host to catch reattachment to a different activity.
     */
    private ContextWrapper context;
    /**
     * Read from the host context when the wrapper is first built; getContext consults it when the
     * fragment has no base context.
     */
    private boolean disableGetContext;
    private boolean injected = false;

    private void initializeContext() {
        if (context == null) {
            context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MerchantInspirationFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, the wrapper is only handed out when the get-context fix is disabled.
        if ((super.getContext() == null) && !disableGetContext) {
            return null;
        }
        initializeContext();
        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = context;
        // If a wrapper survives from an earlier attach, the new activity must be the one it wraps;
        // otherwise checkState throws IllegalStateException with the message below.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The Context overload keeps the same order: super first so a base context exists, then
        // the wrapper, then one-time injection.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call builds a fresh wrapper around the inflater from super, tying views it inflates
        // to this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }
}
