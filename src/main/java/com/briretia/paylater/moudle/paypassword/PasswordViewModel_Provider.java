/*
 * Provides the PasswordViewModel class name after a checkNotNullFromProvides check, which always
 * passes for this literal.
 */
package com.briretia.paylater.moudle.paypassword;

import dagger.internal.Preconditions;
import dagger.internal.e_2;

public final class PasswordViewModel_Provider implements e_2<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PasswordViewModelClassName.getName());
    }
}
