package com.briretia.core.events

/** Posted on the EventBus when a web page asks for the delivery popup. */
class ShowDeliveryPopupEvent
