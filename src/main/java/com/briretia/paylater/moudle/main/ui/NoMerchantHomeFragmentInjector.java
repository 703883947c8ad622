/*
 * Contract that NoMerchantHomeFragmentBase casts its component to before injecting the fragment.
 */
package com.briretia.paylater.moudle.main.ui;

public interface NoMerchantHomeFragmentInjector {
    void injectNoMerchantHomeFragment(NoMerchantHomeFragment noMerchantHomeFragment);
}
