/*
 * Contract for injecting a BillsFragment instance's dependencies from a component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface BillsFragmentInjector {
    void injectBillsFragment(BillsFragment billsFragment);
}
