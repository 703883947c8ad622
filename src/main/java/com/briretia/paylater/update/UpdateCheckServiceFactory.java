/*
 * Builds a new UpdateCheckService on every get, with no caching; this factory does not set its
 * injected fields.
 */
package com.briretia.paylater.update;

import dagger.internal.Factory;

public final class UpdateCheckServiceFactory implements Factory<UpdateCheckService> {
  @Override
  public UpdateCheckService get() {
    return newInstance();
  }

  public static UpdateCheckService newInstance() {
    return new UpdateCheckService();
  }
}
