/*
 * Declares the one inject call that HiltFindPwdActivityBase makes on its generated component, and
 * only once per activity.
 */
package com.briretia.paylater.moudle.paypassword.forget;

public interface FindPwdActivityInjector {
    void inject(FindPwdActivity activity);
}
