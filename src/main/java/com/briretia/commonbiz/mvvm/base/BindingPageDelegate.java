/*
 * Page callbacks like BindingPageCallbacks, with getLayoutId2 for the layout id and an extra
 * onPreCreate step that gets the saved state and returns a boolean.
 */
package com.briretia.commonbiz.mvvm.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public interface BindingPageDelegate<B extends ViewDataBinding> {

    boolean onPreCreate(Bundle savedInstanceState);

    int getLayoutId2();

    void bindBinding(B binding);

    void initView();
}
