/*
 * Declares the single inject call for a DealsFragment's dependencies.
 */
package com.briretia.paylater.moudle.deals;

public interface DealsFragmentComponent {
  public void inject(DealsFragment injectedFragment);
}
