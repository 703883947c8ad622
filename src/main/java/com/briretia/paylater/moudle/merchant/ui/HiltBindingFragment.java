/*
 * Base for data-binding fragments whose fields come from a Hilt component. On attach it wraps the
 * host context once, then injects fields a single time through a component that componentManager()
 * creates lazily under a lock. getContext and onGetLayoutInflater hand out that wrapper, and view
 * model creation is routed through Hilt's factory.
 */
package com.briretia.paylater.moudle.merchant.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBindingFragment<B extends ViewDataBinding> extends com.briretia.commonbiz.mvvm.base.BaseBindingFragment<B> implements dagger.hilt.internal.GeneratedComponentManager  {

    // Hilt 注入基类

    // Context wrapper created for this fragment by the component manager.
    private ContextWrapper baseContext;
    /**
     * Read when the context is first wrapped; when true, getContext keeps returning the cached
     * wrapper after super.getContext() has become null.
     */
    private boolean disableContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initContext() {
        // Runs once per instance, so later attaches reuse the first wrapper; onAttach(Activity)
        // checks that it still points at the same activity.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Component caching is handled by the componentManager() implementation.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The volatile read skips the lock once the manager is set, and the second check inside the
     * lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The flag is set before the call, so repeated onAttach calls inject only once. The
        // component must implement NewSkuListFragmentInjector and this must be a
        // NewSkuListFragment, or a cast throws.
        if (!injected) {
            injected = true;
            ((NewSkuListFragmentInjector) generatedComponent()).inject((NewSkuListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, and after detach unless the fix is disabled, this returns null
        // instead of the wrapper.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        // Rejects an attach to a different activity, since the cached wrapper and the injected
        // fields belong to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so views inflated for this fragment resolve against the
        // fragment's component.
        return android.view.LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

}
