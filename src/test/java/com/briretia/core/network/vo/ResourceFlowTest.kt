/*
 * Checks how asFlowResource turns a flow of ApiResponse into Resource states: RUNNING first, then
 * SUCCESS with the data or FAILED. A FAILED state carries the throwable, message and code, both
 * when an error response is emitted and when the flow throws an AtomeHttpException.
 */
package com.briretia.core.network.vo

import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ResponseMeta
import com.briretia.core.network.exception.AtomeHttpException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ResourceFlowTest {
    @Test
    fun `an answer is running first, then succeeds with its data`() = runBlocking {
        // toList collects until the flow ends, so one response gives two states.
        val states = flowOf(ApiResponse.createResponse(data = "paid")).asFlowResource().toList()

        assertEquals(listOf(Status.RUNNING, Status.SUCCESS), states.map { it.status })
        assertEquals("paid", states[1].data)
    }

    @Test
    fun `failures carry their cause, message and code`() = runBlocking {
        val cause = IllegalStateException("timeout")
        // Index 1 skips the RUNNING state and takes the failed one.
        val errorAnswer = flowOf(ApiResponse.createError<String>("NETWORK", cause)).asFlowResource().toList()[1]
        assertEquals(Status.FAILED, errorAnswer.status)
        // assertSame requires the very same exception instance to be carried through.
        assertSame(cause, errorAnswer.throwable)
        assertEquals("NETWORK", errorAnswer.code)

        // This flow throws when collected instead of emitting. asFlowResource turns the throw into
        // a FAILED state, so toList still returns normally.
        val refused = flow<ApiResponse<String>> {
            throw AtomeHttpException(ResponseMeta("CARD_EXPIRED", "Card expired", null))
        }.asFlowResource().toList()[1]
        assertEquals(Status.FAILED, refused.status)
        // The message and code come from the exception's ResponseMeta.
        assertEquals("Card expired", refused.message)
        assertEquals("CARD_EXPIRED", refused.code)
    }
}
