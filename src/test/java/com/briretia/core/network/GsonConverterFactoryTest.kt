/*
 * Passes JSON bodies through the converter GsonConverterFactory makes for ApiResponse<String>. A
 * "success" code unwraps into an ApiSuccessResponse that carries the data. UNAUTHORIZED posts a
 * UserExceptionStatusEvent on the default EventBus and throws an AtomeHttpException with the
 * body's code and message. Another error code throws without posting. The test registers itself as
 * a subscriber only around each error call.
 */
package com.briretia.core.network

import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ApiSuccessResponse
import com.briretia.core.network.exception.AtomeHttpException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GsonConverterFactoryTest {

    /**
     * Events delivered to onUserException. JUnit makes a new instance for every test method, so
     * the list starts empty in each test.
     */
    private val received = mutableListOf<UserExceptionStatusEvent>()

    /**
     * With EventBus's default posting-thread mode, this runs inside the post, so received is
     * filled before convert throws.
     */
    @Subscribe
    fun onUserException(event: UserExceptionStatusEvent) {
        received.add(event)
    }

    private fun convert(json: String): Any? {
        // The parameterized type ApiResponse<String> tells the converter which type to read data
        // as.
        val type = TypeToken.getParameterized(ApiResponse::class.java, String::class.java).type
        val converter = GsonConverterFactory.create(Gson()).responseBodyConverter(type, arrayOf(), null)
        return converter!!.convert(json.toResponseBody("application/json".toMediaType()))
    }

    @Test
    fun okAnswerIsUnwrappedIntoASuccessResponse() {
        val response = convert("""{"code":"success","message":"fine","data":"payload"}""")
        assertTrue(response is ApiSuccessResponse<*>)
        assertEquals("payload", (response as ApiResponse<*>).data)
    }

    @Test
    fun unauthorizedAnswerPostsTheEventAndThrowsWithItsMeta() {
        // Registering before convert is needed because the event is posted during conversion.
        EventBus.getDefault().register(this)
        try {
            convert("""{"code":"UNAUTHORIZED","message":"session expired"}""")
            // This line runs only if convert returned instead of throwing.
            fail("a non-ok code must throw")
        } catch (e: AtomeHttpException) {
            // The exception's meta carries the code and message from the response body.
            assertEquals("UNAUTHORIZED", e.meta.code)
            assertEquals("session expired", e.meta.msg)
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this instance
            // subscribed to the default bus.
            EventBus.getDefault().unregister(this)
        }
        // Exactly one event was posted, and its type is the response code.
        assertEquals(listOf("UNAUTHORIZED"), received.map { it.type })
    }

    @Test
    fun otherErrorCodesThrowWithoutAnEvent() {
        EventBus.getDefault().register(this)
        try {
            convert("""{"code":"INVALID_PARAM","message":"bad amount"}""")
            fail("a non-ok code must throw")
        } catch (e: AtomeHttpException) {
            assertEquals("bad amount", e.meta.msg)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // INVALID_PARAM posted nothing, even though this instance was subscribed.
        assertTrue(received.isEmpty())
    }
}
