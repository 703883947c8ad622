/*
 * Declares the one method a component implements to inject a MerchantInspirationFragment.
 */
package com.briretia.paylater.moudle.inspiration;

public interface MerchantInspirationFragmentInjector {
    void injectFragment(MerchantInspirationFragment merchantInspirationFragment);
}
