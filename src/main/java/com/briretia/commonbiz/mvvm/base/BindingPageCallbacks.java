/*
 * Callbacks a binding page supplies: its layout id, a hook that receives the created binding, and
 * view setup.
 */
package com.briretia.commonbiz.mvvm.base;

import androidx.databinding.ViewDataBinding;

public interface BindingPageCallbacks<B extends ViewDataBinding> {

    int getLayoutId();

    void bindBinding(B binding);

    void initView();
}
