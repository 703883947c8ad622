/*
 * Injection entry point that Hilt_PayPassWordActivity casts its component to.
 */
package com.briretia.paylater.moudle.paypassword.create;

public interface PayPassWordActivity_GeneratedInjector {
    void injectPayPassWordActivity(PayPassWordActivity payPassWordActivity);
}
