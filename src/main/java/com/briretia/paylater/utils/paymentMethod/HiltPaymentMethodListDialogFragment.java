/*
 * Performs Hilt member injection for PaymentMethodListDialogFragment, a bottom sheet, when it
 * attaches. Each onAttach overload first builds a context wrapper bound to this fragment. It then
 * injects once through a lazily created FragmentComponentManager, whose component is cast to
 * PaymentMethodListDialogFragmentInjector. getContext and onGetLayoutInflater both hand out
 * fragment-bound wrappers, and the view-model factory is wrapped so Hilt can supply view models.
 */
package com.briretia.paylater.utils.paymentMethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Super class for {@link PaymentMethodListDialogFragment} Fragments that performs their injection.
 */
public abstract class HiltPaymentMethodListDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by ensureContext from the host context; nothing shown clears it, so it persists
     * across detach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Despite its name, this holds whether Hilt's getContext fix is disabled. When true,
     * getContext keeps returning the wrapper even after the fragment detaches.
     */
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fix is active, this returns null, as an unwrapped
        // fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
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
        ContextWrapper wrappedContext = contextWrapper;
        // Throws IllegalStateException if an earlier attach wrapped a different activity, such as
        // a retained fragment reattached after its activity was recreated.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // If both onAttach overloads run for one attach, the null check in ensureContext and the
        // injected flag make the second pass a no-op.
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Also wraps the inflater's context, so views this fragment inflates see the
        // fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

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
     * Creates the FragmentComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The Hilt Fragment injector
     */
    protected void injectFragment() {
        if (!injected) {
            // The flag is set first so repeat attaches skip injection. The cast throws
            // ClassCastException unless the concrete fragment is PaymentMethodListDialogFragment.
            injected = true;
            ((PaymentMethodListDialogFragmentInjector) generatedComponent()).injectPaymentMethodListDialogFragment((PaymentMethodListDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
