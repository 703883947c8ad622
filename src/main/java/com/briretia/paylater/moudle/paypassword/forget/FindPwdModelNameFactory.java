/*
 * Passes FindPwdModelName.get() to callers through a static provider method, alongside Dagger's
 * Factory type.
 */
package com.briretia.paylater.moudle.paypassword.forget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPwdModelNameFactory implements Factory<String> {
  public static String provideInstance() {
    // checkNotNullFromProvides throws if the provided value is null; the literal returned here is
    // never null.
    return Preconditions.checkNotNullFromProvides(FindPwdModelName.get());
  }
}
