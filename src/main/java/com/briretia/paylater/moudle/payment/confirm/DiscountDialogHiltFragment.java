/*
 * Bottom-sheet dialog base that injects the concrete DiscountDialogFragment through
 * DiscountDialogFragmentInjector when it is attached. Both onAttach overloads build a context
 * wrapper around the host context first, then call inject. getContext and onGetLayoutInflater
 * return wrapped contexts, so views inflated here use the fragment's Hilt component. The component
 * manager is created on first use and shared by generatedComponent and inject. The injected flag
 * limits injection to one time per instance.
 */
package com.briretia.paylater.moudle.payment.confirm;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base class that injects {@link DiscountDialogFragment} when it is attached.
 */
public abstract class DiscountDialogHiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created once, on the first attach or the first getContext call with a live base context;
     * initContext never replaces it afterward.
     */
    private ContextWrapper contextWrapper;
    /**
     * Hilt's FragmentGetContextFix flag for the host context. When it is false and the base
     * context is gone, getContext returns null even though the wrapper still exists.
     */
    private boolean baseContextReady;

    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * The wrapper is only ever built while super.getContext() is non-null. getContext reaches this
     * point with a null base context only when baseContextReady is true, and that flag is only set
     * together with the wrapper.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, there is no base context and the flag is still false, so
        // callers get null instead of a wrapper around nothing.
        if (super.getContext() == null && !baseContextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the superclass factory for ViewModels that Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Returns the Hilt component generated for this fragment. */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different activity fails this state check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // If both onAttach overloads run for one attach, the null check in initContext and the
        // injected flag make the second run a no-op.
        super.onAttach(context);

        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped as well, so layouts inflated for this fragment see the
        // fragment's component, not only the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /** Lazily creates this fragment's {@link FragmentComponentManager} with double-checked locking. */
    public final FragmentComponentManager getComponentManager() {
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
     * Creates and returns a {@link FragmentComponentManager}
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the injector call, so re-entry or a second attach never injects
     * again. The component must implement DiscountDialogFragmentInjector and this object must be a
     * DiscountDialogFragment, or the cast throws ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DiscountDialogFragmentInjector) generatedComponent()).inject(((DiscountDialogFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

}
