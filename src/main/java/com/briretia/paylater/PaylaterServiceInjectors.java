/*
 * Abstract type joining the messaging-service injector with ServiceComponent and
 * GeneratedComponent, so that one object fills both roles.
 */
package com.briretia.paylater;

import com.briretia.paylater.service.message.AtomeFirebaseMessagingServiceInjector;

import components.ServiceComponent;

import hilt.GeneratedComponent;

public abstract class PaylaterServiceInjectors
        implements AtomeFirebaseMessagingServiceInjector,
        ServiceComponent,
        GeneratedComponent {
}
