/*
 * A payment-result view model that adds nothing to BasePaymentResultViewModel and only passes the
 * repository through.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel

import com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo

class PrePaymentSuccessViewModel(repoPayment: PaymentRecommendationRepo) : BasePaymentResultViewModel(repoPayment)
