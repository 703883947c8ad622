/*
 * Declares the inject call that HiltPwdVerifyOtpFragmentBase.injectFragment makes on attach,
 * guarded by its injected flag.
 */
package com.briretia.paylater.moudle.paypassword.forget;

public interface PwdVerifyOtpFragmentInjector {
    void inject(PwdVerifyOtpFragment fragment);
}
