/*
 * Builds a DeepLinkHandler wired as in the app and checks entry links. A link on the entry path
 * whose q parameter is base64 JSON decodes into a DeepLinkInfo with its link type, id and query. A
 * "+" that arrives as a space still decodes. Links without q, on another path, or with a q that
 * does not decode are not entry links. A /qr/ path counts as a QR link, and decoding a non-entry
 * link gives null.
 */
package com.briretia.paylater.deeplink

import android.net.Uri
import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.user.UserRepo
import com.briretia.paylater.PaymentIntentImpl
import com.briretia.commonbiz.deeplink.LinkType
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

@RunWith(RobolectricTestRunner::class)
class DeepLinkRulesTest {
    private lateinit var handler: DeepLinkHandler

    @Before
    fun createHandler() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Each test gets a new handler, built with an ApiFactory over the test application.
        handler = handler(ApiFactory(app, ChuckInterceptorSingleton()))
    }

    /**
     * NO_WRAP keeps the encoded text on one line, so no newline lands in the query value.
     */
    private fun entry(json: String) =
        Uri.parse("https://127.0.0.1/entry?q=" + Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))

    @Test
    fun anEntryLinkDecodesToItsTypeAndQuery() {
        val uri = entry("""{"type":"OPEN_MAIN_PAGE","query":{"tab":"bills"}}""")

        assertTrue(handler.isValidDeepLink(uri))
        // decodeDeeplinkInfo is a suspend function, so it runs in runBlocking; the !! fails the
        // test if it returns null.
        val info = runBlocking { handler.decodeDeeplinkInfo(uri) }!!
        assertEquals(LinkType.OPEN_MAIN_PAGE, info.linkType)
        // The query object in the JSON becomes a map of its keys.
        assertEquals("bills", info.query!!["tab"])
    }

    @Test
    fun aPlusTurnedIntoASpaceOnTheWayStillDecodes() {
        // "??>" encodes to "Pz8+", whose "+" a link may carry as a space.
        val json = """{"type":"SCAN","id":"??>"}"""
        val q = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        // This check guards the premise: if the encoding had no "+", the test would prove nothing.
        assertTrue(q.contains("+"))
        // %20 decodes to a space in the q value, so the handler receives a space where the
        // encoding had "+".
        val uri = Uri.parse("https://127.0.0.1/entry?q=" + q.replace("+", "%20"))

        assertEquals("??>", runBlocking { handler.decodeDeeplinkInfo(uri) }!!.id)
    }

    @Test
    fun otherLinksAreNotEntryLinks() {
        // The entry path without a q parameter is rejected.
        assertFalse(handler.isValidDeepLink(Uri.parse("https://127.0.0.1/entry")))
        // A q parameter on a path other than entry is rejected.
        assertFalse(handler.isValidDeepLink(Uri.parse("https://127.0.0.1/shop?q=e30=")))
        // A q value that does not decode as base64 is rejected.
        assertFalse(handler.isValidDeepLink(Uri.parse("https://127.0.0.1/entry?q=%25%25")))
        // A path under /qr/ counts as a QR link.
        assertTrue(handler.isQrUri(Uri.parse("https://127.0.0.1/qr/abc")))
        // A non-entry link decodes to null rather than throwing.
        assertNull(runBlocking { handler.decodeDeeplinkInfo(Uri.parse("https://127.0.0.1/shop")) })
    }

    companion object {
        /** The handler as the app builds it, with the payment-link helper it is given. */
        fun handler(apiFactory: ApiFactory): DeepLinkHandler {
            val app = RuntimeEnvironment.getApplication()
            val configs = GlobalConfigUtil(ConfigRepo(apiFactory))
            val users = UserRepo(apiFactory, PayerLaterDataBase.getDatabase(app).campaignDao(), configs)
            return DeepLinkHandler(apiFactory, PaymentIntentImpl(users))
        }
    }
}
