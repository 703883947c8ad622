package com.briretia.core.events

/** Posted on the EventBus when the user logs out. */
class LogoutEvent
