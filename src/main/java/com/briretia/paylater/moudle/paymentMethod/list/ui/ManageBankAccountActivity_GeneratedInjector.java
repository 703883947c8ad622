/*
 * Injection entry point that Hilt_ManageBankAccountActivity casts its component to.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui;

public interface ManageBankAccountActivity_GeneratedInjector {
    void injectManageBankAccountActivity(ManageBankAccountActivity manageBankAccountActivity);
}
