package com.briretia.paylater.moudle.payment.result.ui.viewModel;

/**
 * Holds the view model's fully qualified class name as a plain string.
 */
public final class PrePaymentSuccessViewModelNames {

  /**
   * @return The fully qualified class name of PrePaymentSuccessViewModel.
   */
  public static String prePaymentSuccessViewModelName() {
    return "com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel";
  }
}
