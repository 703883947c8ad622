/*
 * Contract that HiltBindingFragment casts its component to before injecting.
 */
package com.briretia.paylater.moudle.merchant.ui;

public interface NewSkuListFragmentInjector {
    void inject(NewSkuListFragment fragment);
}
