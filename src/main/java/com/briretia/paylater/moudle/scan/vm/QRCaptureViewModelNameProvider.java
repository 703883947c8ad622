/*
 * Dagger Factory for the QR capture view model class name; get() and the static method both return
 * it.
 */
package com.briretia.paylater.moudle.scan.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCaptureViewModelNameProvider implements Factory<String> {

    @Override
    public String get() {
        return getClassName();
    }

    public static String getClassName() {
        // A null value would throw here instead of being handed to Dagger.
        return Preconditions.checkNotNullFromProvides(QRCaptureViewModelName.getClassName());
    }
}
