/*
 * Returns the given activity's ViewModelStore when invoked, so ViewModels resolved through it are
 * scoped to that activity.
 */
package com.briretia.paylater.moudle.kyc.ocr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class VerifyIdentityActivityViewModelsStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  override operator fun invoke() = activity.viewModelStore
}
