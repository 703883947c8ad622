/*
 * Interface that HiltFirebaseMessagingService casts its component to in order to inject the
 * service.
 */
package com.briretia.paylater.service.message;

public interface AtomeFirebaseMessagingServiceInjector {
  void injectService(AtomeFirebaseMessagingService service);
}
