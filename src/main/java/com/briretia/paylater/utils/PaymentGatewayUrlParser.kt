package com.briretia.paylater.utils

import android.net.Uri
import com.briretia.core.utils.HostConfig

/** Reads the payment token from a payment page link of the app's own host. */
object PaymentGatewayUrlParser {
    /** The link's "token" query value, or null for other hosts or links without one. */
    fun extractToken(url: String): String? {
        if (!url.startsWith(HostConfig.hostName)) return null
        return Uri.parse(url).getQueryParameter("token")?.takeIf { it.isNotBlank() }
    }
}
