package payment

import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.router.OrderType
import com.briretia.core.exception.AtomeException

/**
 * A payment started from a link: it keeps the link while the user passes through sign-up, credit
 * and payment-method steps, and routes on to the payment when they are done.
 */
interface PaymentIntentHelper {
    val deepLinkId: String?

    /** Drops the pending link. */
    fun reset()

    /** Routes the pending link again, past the merchant page when skipMerchant. */
    fun reroute(skipMerchant: Boolean)

    fun onOrderTypeChanged(type: OrderType)

    /** Keeps the link and takes its next step; the pair tells whether it was handled. */
    suspend fun handleDeepLink(info: DeepLinkInfo): Pair<Boolean, AtomeException?>

    fun hasDeepLink(): Boolean

    fun setDeepLinkInfo(deepLinkInfo: DeepLinkInfo)

    /** Checks the user's credit for the payment before it is routed to route. */
    suspend fun preJudge(
        id: String,
        from: String,
        paymentId: String? = null,
        route: String,
        callback: (() -> Unit)? = null,
        onError: ((Int, String) -> Unit)? = null,
        loading: ((Boolean) -> Unit)? = null,
    ): Pair<Boolean, AtomeException?>
}
