/*
 * Keeps the last uploaded token and user id pair in an MMKV store, written as "token,id" under one
 * key. PushMessageRepo checks this pair to skip repeat uploads, and clearing the key makes the
 * next upload go through.
 */
package com.briretia.paylater.service.message.data

import storage.MmkvManager

class PushMessageCache {

    private val store = MmkvManager.getInstance().getMmkv(PUSH_MESSAGE_CACHED)

    fun clearFirebaseToken() {
        store.remove(FIREBASE_TOKEN)
    }

    // device token + user id
    fun isTokenCached(token: String, deviceId: String): Boolean {
        // A different token or a different id both fail the match; an absent entry decodes to the
        // default and does not match.
        val tokenUserId = "$token,$deviceId"
        return tokenUserId == store.decodeString(FIREBASE_TOKEN, "")
    }

    fun cacheToken(token: String, deviceId: String) {
        val tokenUserId = "$token,$deviceId"
        store.encode(FIREBASE_TOKEN, tokenUserId)
    }

    companion object {
        private const val PUSH_MESSAGE_CACHED = "push_message_cached"
        private const val FIREBASE_TOKEN = "firebase_token"
    }
}
