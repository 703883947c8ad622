/*
 * Pairs a message id with an unread count as one immutable value.
 */
package com.briretia.paylater.moudle.me.message

data class DeleteMessage(val messageId: String, val unReadCount: Int)
