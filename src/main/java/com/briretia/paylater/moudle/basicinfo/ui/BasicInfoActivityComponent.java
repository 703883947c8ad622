/*
 * Declares the one inject call that fills a BasicInfoActivity's dependencies.
 */
package com.briretia.paylater.moudle.basicinfo.ui;

public interface BasicInfoActivityComponent {
  public void inject(BasicInfoActivity injectedActivity);
}
