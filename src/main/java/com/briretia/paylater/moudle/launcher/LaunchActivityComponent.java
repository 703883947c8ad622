/*
 * Declares the injection method that HiltLaunchActivity calls on its component.
 */
package com.briretia.paylater.moudle.launcher;

public interface LaunchActivityComponent {

  void injectLaunchActivity(LaunchActivity launchActivity);
}
