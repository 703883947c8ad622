/*
 * Declares the single inject call for a DealsActivity's dependencies.
 */
package com.briretia.paylater.moudle.deals;

public interface DealsActivityComponent {
  public void inject(DealsActivity injectedActivity);
}
