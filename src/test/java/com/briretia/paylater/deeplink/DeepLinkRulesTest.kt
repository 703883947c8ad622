package com.briretia.paylater.deeplink

import android.net.Uri
import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.commonbiz.router.OrderType
import com.briretia.core.exception.AtomeException
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.PaymentIntentHelper

@RunWith(RobolectricTestRunner::class)
class DeepLinkRulesTest {
    private lateinit var handler: DeepLinkHandler

    @Before
    fun createHandler() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        handler = handler(ApiFactory(app, ChuckInterceptorSingleton()))
    }

    private fun entry(json: String) =
        Uri.parse("https://127.0.0.1/entry?q=" + Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))

    @Test
    fun anEntryLinkDecodesToItsTypeAndQuery() {
        val uri = entry("""{"type":"OPEN_MAIN_PAGE","query":{"tab":"bills"}}""")

        assertTrue(handler.isValidDeepLink(uri))
        val info = runBlocking { handler.decodeDeeplinkInfo(uri) }!!
        assertEquals(LinkType.OPEN_MAIN_PAGE, info.linkType)
        assertEquals("bills", info.query!!["tab"])
    }

    @Test
    fun aPlusTurnedIntoASpaceOnTheWayStillDecodes() {
        // "??>" encodes to "Pz8+", whose "+" a link may carry as a space.
        val json = """{"type":"SCAN","id":"??>"}"""
        val q = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        assertTrue(q.contains("+"))
        val uri = Uri.parse("https://127.0.0.1/entry?q=" + q.replace("+", "%20"))

        assertEquals("??>", runBlocking { handler.decodeDeeplinkInfo(uri) }!!.id)
    }

    @Test
    fun otherLinksAreNotEntryLinks() {
        assertFalse(handler.isValidDeepLink(Uri.parse("https://127.0.0.1/entry")))
        assertFalse(handler.isValidDeepLink(Uri.parse("https://127.0.0.1/shop?q=e30=")))
        assertFalse(handler.isValidDeepLink(Uri.parse("https://127.0.0.1/entry?q=%25%25")))
        assertTrue(handler.isQrUri(Uri.parse("https://127.0.0.1/qr/abc")))
        assertNull(runBlocking { handler.decodeDeeplinkInfo(Uri.parse("https://127.0.0.1/shop")) })
    }

    companion object {
        /** Entry links carry no payment, so the handler's payment step is never reached here. */
        private val noPayment = object : PaymentIntentHelper {
            override val deepLinkId: String? = null
            override fun reset() {}
            override fun reroute(skipMerchant: Boolean) {}
            override fun onOrderTypeChanged(type: OrderType) {}
            override suspend fun handleDeepLink(info: DeepLinkInfo): Pair<Boolean, AtomeException?> = error("no payment")
            override fun hasDeepLink() = false
            override fun setDeepLinkInfo(deepLinkInfo: DeepLinkInfo) {}
            override suspend fun preJudge(
                id: String, from: String, paymentId: String?, route: String, callback: (() -> Unit)?,
                onError: ((Int, String) -> Unit)?, loading: ((Boolean) -> Unit)?,
            ): Pair<Boolean, AtomeException?> = error("no payment")
        }

        /** The handler as the app builds it, for links that carry no payment. */
        fun handler(apiFactory: ApiFactory) = DeepLinkHandler(apiFactory, noPayment)
    }
}
