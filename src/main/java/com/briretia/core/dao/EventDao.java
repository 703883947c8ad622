/*
 * Storage contract for analytics events: insert one, delete a batch, read them all. Each method
 * follows the Kotlin suspend convention of a trailing Continuation and an Object result.
 */
package com.briretia.core.dao;

import com.briretia.core.dao.entity.EventEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EventDao {
    public Object insertEvent(EventEntity event, Continuation<? super Long> $completion);

    public Object deleteEvents(List<EventEntity> events, Continuation<? super Integer> $completion);

    public Object getAllEvents(Continuation<? super List<EventEntity>> $completion);
}
