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
 * Base for PwdVerifyIdentityFragment: exposes a Hilt context wrapper as its context and injects
 * members once on first attach.
 */
public abstract class HiltPwdVerifyIdentityFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
    private boolean isContextWrapperFromHilt;


    // Context wrapper created by Hilt; also checked when the fragment is attached again.
    private ContextWrapper contextWrapper;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and then kept; a later attach reuses it, which is why onAttach(Activity)
            // compares its activity with the new one.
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
        // Double-checked lock; the volatile read skips locking once set, the inner check prevents
        // two managers.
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
            // Set first so a second onAttach call or a reattach injects nothing more.
            injected = true;
            ((PwdVerifyIdentityFragmentInjector) generatedComponent())
                    .inject((PwdVerifyIdentityFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when the host context is null and isContextWrapperFromHilt is false; otherwise
        // the wrapper is built if needed and returned, even while detached.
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

        // The condition passed here is false only when a wrapper exists from an earlier attach to
        // a different activity.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // Wrapper is created before injectFragment(), so getContext() already returns it during
        // injection.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may also call onAttach(Activity); both steps here are
        // idempotent, so the repeat does nothing.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater is wrapped too, so views inflated by this fragment get the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
