/*
 * A single static setter assigns the PushMessageRepo directly to the service's pushMessageRepo
 * field, which must be visible within this package.
 */
package com.briretia.paylater.service.message;

import com.briretia.paylater.service.message.data.PushMessageRepo;

public final class AtomeFirebaseMessagingServiceMembersInjector implements ti.b_2<AtomeFirebaseMessagingService> {
  public static void injectPushMessageRepo(AtomeFirebaseMessagingService instance,
      PushMessageRepo pushMessageRepo) {
    instance.pushMessageRepo = pushMessageRepo;
  }
}
