/*
 * Returns the given activity's default ViewModelProvider factory each time it is invoked, reading
 * the property afresh on every call.
 */
package com.briretia.paylater.moudle.kyc.ocr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class VerifyIdentityActivityViewModelsFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke() = activity.defaultViewModelProviderFactory
}
