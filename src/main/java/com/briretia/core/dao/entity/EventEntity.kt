/*
 * Immutable record that pairs a protobuf event with its id, app version and user id.
 */
package com.briretia.core.dao.entity

import androidx.annotation.Keep
import proto.EventOuterClass

@Keep
class EventEntity(
    val id: Long,
    val event: EventOuterClass.Event,
    val appVersion: String,
    val userId: String
)
