/*
 * Callback contract whose one method receives an address id as a string.
 */
package com.briretia.paylater.moudle.address.ui;

public interface AddressSelectionListener {
    void selectAddress(String id);
}
