/*
 * Empty view model that takes all of its state and behaviour from BaseViewModel.
 */
package com.briretia.paylater.moudle.main.ui.viewModel;

import com.briretia.commonbiz.mvvm.base.BaseViewModel;

public final class FlutterMeViewModel extends BaseViewModel {
}
