/*
 * Holds selected voucher and promotion ids, a promo code and points; clear() resets them all and
 * isCleaned() checks that nothing remains selected.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.PromoCode
import java.io.Serializable

data class PromotionCondition(
    var voucherIds: MutableList<String> = mutableListOf(),
    var promotionIds: MutableList<String> = mutableListOf(),
    var promoCode: PromoCode? = null,
    var points: Int = 0,
) : Serializable {

    /**
     * Empties the existing lists in place, so any other holder of these list references also sees
     * them emptied.
     */
    fun clear() {
        voucherIds.clear()
        promotionIds.clear()
        promoCode = null
        points = 0
    }

    fun isCleaned(): Boolean {
        return voucherIds.isEmpty() && promotionIds.isEmpty() && promoCode == null && points == 0
    }
}
