/*
 * Injection entry point that Hilt_ManageBankCardActivity casts its component to.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

public interface ManageBankCardActivity_GeneratedInjector {
    void injectManageBankCardActivity(ManageBankCardActivity manageBankCardActivity);
}
