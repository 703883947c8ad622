/*
 * Wraps an IOException raised during a network request as a StripeException, keeping the
 * IOException as the cause.
 */
package com.stripe.android.exception

import java.io.IOException

class APIConnectionException constructor(
    message: String? = null,
    cause: Throwable? = null
) : StripeException(cause = cause, message = message) {

    companion object {

        /**
         * A non-blank baseUrl is added in parentheses after "Stripe", while a null or blank one
         * leaves just "Stripe". The IOException's own message follows the colon.
         */
        internal fun create(
            e: IOException,
            baseUrl: String? = null
        ): APIConnectionException = APIConnectionException(
            message = listOf(
                "Stripe",
                baseUrl?.takeIf { it.isNotBlank() }?.let { "($it)" }
            ).filterNotNull().joinToString(" ").let { apiBase ->
                "IOException during API request to $apiBase: ${e.message}. " +
                    "Please check your internet connection and try again. " +
                    "If this problem persists, you should check Stripe's service " +
                    "status at https://twitter.com/stripestatus, or let us know at " +
                    "support@stripe.com."
            },
            cause = e
        )
    }
}
