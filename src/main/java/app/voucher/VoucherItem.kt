/*
 * Pairs a voucher with the UI scene it is shown in, and each predicate tests the scene for one
 * value.
 */
package app.voucher

import com.briretia.commonbiz.network.Voucher
import com.briretia.paylater.moudle.promotion.ui.UIScene

class VoucherItem(
    val voucher: Voucher,
    private val scene: UIScene
) {

    fun isHistory() = scene == UIScene.HISTORY

    fun isSelector() = scene == UIScene.SELECTOR

    fun isMyVoucher() = scene == UIScene.MY_VOUCHER

    fun isMerchantHome() = scene == UIScene.MERCHANT_HOME
}
