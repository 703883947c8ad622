/*
 * Pairs a message identifier with its count of unread items.
 */
package com.briretia.paylater.moudle.me.message

data class ReadMessage(val messageId: String, val unReadCount: Int)
