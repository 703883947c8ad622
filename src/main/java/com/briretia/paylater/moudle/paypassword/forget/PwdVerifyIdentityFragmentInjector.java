/*
 * Declares the inject call that HiltPwdVerifyIdentityFragmentBase.injectFragment makes on attach,
 * guarded by its injected flag.
 */
package com.briretia.paylater.moudle.paypassword.forget;

public interface PwdVerifyIdentityFragmentInjector {
    void inject(PwdVerifyIdentityFragment fragment);
}
