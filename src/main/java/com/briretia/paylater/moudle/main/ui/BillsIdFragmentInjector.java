/*
 * Contract for filling a BillsIdFragment's injected fields from a component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface BillsIdFragmentInjector {
    void injectBillsIdFragment(BillsIdFragment billsIdFragment);
}
