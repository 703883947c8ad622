/*
 * Base fragment that injects DealsFragment through DealsFragmentComponent when it attaches and
 * replaces the host context with a wrapper built by FragmentComponentManager. setupContext creates
 * that wrapper once, on first use from getContext or onAttach, and asks FragmentContextFix whether
 * the context may still be returned while detached. Both onAttach overloads set up the context
 * before inject(), and the injected flag limits injection to one run. The layout inflater is also
 * built from a freshly wrapped context.
 */
package com.briretia.paylater.moudle.deals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import componentmanager.Casts;
import componentmanager.Checks;
import componentmanager.ComponentHolder;
import contextfix.FragmentContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import viewmodelfactory.ViewModelFactories;

public abstract class HiltDealsFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentHolder {

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a complete manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Null until setupContext first runs, then reused for the fragment's lifetime.
     */
    private ContextWrapper context;

    /**
     * When true, getContext keeps returning the cached wrapper after super.getContext() has gone
     * null.
     */
    private boolean contextInjected;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    // Wraps the host context once, on first use.
    private void setupContext() {
        // Only the first call wraps. Later calls keep the old wrapper even if the host context
        // changed, which the Activity overload of onAttach checks for.
        if (context == null) {
            context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The lock is skipped once the manager exists. The inner check handles two threads that
        // both saw null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called once by getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Marked before injecting, so a re-entrant or repeated attach does not inject again.
            // The DealsFragment cast throws ClassCastException for any other subclass.
            injected = true;
            ((DealsFragmentComponent) generatedComponent()).inject((DealsFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached there is no context, unless contextInjected says otherwise.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // contextInjected can only be true after setupContext has run, so in the detached case
        // this returns the existing wrapper without rebuilding it.
        setupContext();
        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactories receives this fragment and the superclass factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = context;
        // On a reattach, an existing wrapper must resolve to the same activity; otherwise
        // checkState fails with the message below.
        Checks.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before inject(), so a getContext call made during injection
        // already returns the wrapper.
        setupContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does not compare against an earlier wrapper
        // before reusing it.
        super.onAttach(context);
        setupContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call makes a new wrapper around the superclass inflater, separate from the cached
        // context field.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
