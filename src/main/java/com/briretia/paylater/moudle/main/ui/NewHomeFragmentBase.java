/*
 * Adds Hilt injection to a data-binding fragment. On attach, it wraps the host context in a
 * component-aware ContextWrapper. It then injects the concrete NewHomeFragment once, through the
 * component held by componentManager(). getContext, the layout inflater and the default ViewModel
 * factory all go through that component, so subclass views and view models see the injected
 * objects.
 */
package com.briretia.paylater.moudle.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.briretia.commonbiz.mvvm.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class NewHomeFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper
     * after the base context turns null.
     */
    private boolean contextReady;

    /**
     * Volatile, so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so a nested or repeated injectOnce call does nothing.
     */
    private boolean injected = false;

    // Hilt 框架的执行逻辑
    private void initContext() {
        if (contextWrapper == null) { // 只对contextWrapper 通过空判断方式创建一次，可避免一次事务生命周期内重复创建
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock, so two threads that both saw null cannot create
                // two managers.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Hilt 框架的执行逻辑 start
    protected void injectOnce() {
        // The component must implement NewHomeFragmentInjector and this instance must be a
        // NewHomeFragment, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((NewHomeFragmentInjector) generatedComponent()).inject((NewHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public Context getContext() {
        // Returns null before attach; after detach, the cached wrapper is still returned when
        // contextReady is true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    // Hilt 框架的执行逻辑 end

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Hilt 框架执行操作 start
        ContextWrapper wrapper = contextWrapper;
        // Rejects attaching to a different activity, because the cached wrapper from the first
        // host is never rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext(); // 只执行一次,当单独出现调用时，初始化一次，类似onContextAvailable()监听
        injectOnce();
        // Hilt 框架执行操作 end
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Hilt 框架执行操作 start
        initContext(); // 只执行一次,当单独出现调用时，初始化一次，类似onContextAvailable()监听
        // Both overloads can run for one attach; the null check in initContext and the injected
        // flag make the second pass a no-op.
        injectOnce();
        // Hilt 框架执行操作 end
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Hilt 框架执行操作 start
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater, so views inflated here get this fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
        // Hilt 框架执行操作 end
    }
}
