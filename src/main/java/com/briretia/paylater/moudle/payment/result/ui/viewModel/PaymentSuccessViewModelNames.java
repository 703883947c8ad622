package com.briretia.paylater.moudle.payment.result.ui.viewModel;

/**
 * Holds the view model's fully qualified class name as a plain string.
 */
public final class PaymentSuccessViewModelNames {

  /**
   * @return The fully qualified class name of PaymentSuccessViewModel.
   */
  public static String paymentSuccessViewModelName() {
    return "com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel";
  }
}
