package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

/**
 * Holds the view model's fully qualified class name as a plain string.
 */
public final class OverduePaymentViewModelNames {

  /**
   * @return The fully qualified class name of OverduePaymentViewModel.
   */
  public static String overduePaymentViewModelName() {
    return "com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel";
  }
}
