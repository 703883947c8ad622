package com.briretia.paylater.moudle.payment.confirm;

/**
 * Hilt entry point that injects {@link DiscountDialogFragment}.
 */
public interface DiscountDialogFragmentInjector {
    /**
     * Implemented by the generated component; DiscountDialogHiltFragment casts h() to this type.
     */
    void inject(DiscountDialogFragment activity);
}
