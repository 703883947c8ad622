package com.briretia.paylater.moudle.paypassword.forget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for PwdVerifyOtpFragment: exposes a Hilt context wrapper as its context and injects members
 * once on first attach.
 */
public abstract class HiltPwdVerifyOtpFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
    private boolean isContextWrapperFromHilt;


    // Context wrapper created by Hilt; also checked when the fragment is attached again.
    private ContextWrapper contextWrapper;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and kept; reattaching reuses it, so onAttach(Activity) checks the wrapper
            // still belongs to the new activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextWrapperFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    // Lazy initialized in componentManager()
    private volatile FragmentComponentManager componentManager;

    // This is guarded by componentManager()
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Returns the generated component manager singleton unique to a Fragment instance.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked lock; the volatile read avoids locking after creation, the inner check
        // prevents a second manager.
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
     * Creates a new component manager of type {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment if it is not already injected.
     *
     * <p>This method is a no-op if the Fragment is already injected.
     *
     */
    protected void injectFragment() {
        if (!injected) {
            // Set first, so repeat onAttach calls or reattaching never inject again.
            injected = true;
            ((PwdVerifyOtpFragmentInjector) generatedComponent())
                    .inject((PwdVerifyOtpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and isContextWrapperFromHilt is false; otherwise
        // the wrapper is returned, built on demand.
        if (super.getContext() == null && !isContextWrapperFromHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Use this method to fetch the generated component instance in order to
     * inject a Fragment.  This method is guaranteed to return the same instance
     * for the same Fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The condition passed here fails only if a wrapper from an earlier attach points at
        // another activity.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // Wrapper before injection, so getContext() returns it while members are injected.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may route into onAttach(Activity); both calls here are
        // idempotent, so running twice is harmless.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater as well, so inflated views see the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
