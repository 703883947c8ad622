package com.briretia.paylater.moudle.payment.create;

/**
 * Holds the view model's fully qualified class name as a plain string.
 */
public final class CreatePaymentViewModelNames {

  /**
   * @return The fully qualified class name of CreatePaymentViewModel.
   */
  public static String createPaymentViewModelName() {
    return "com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel";
  }
}
