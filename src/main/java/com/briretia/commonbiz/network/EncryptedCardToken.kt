/*
 * Wraps a single encrypted card token string so it can be serialized.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EncryptedCardToken(
    val encryptedCardToken: String
): Serializable
