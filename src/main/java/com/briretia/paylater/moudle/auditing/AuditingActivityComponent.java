/*
 * Declares the single inject call that fills an AuditingActivity's dependencies.
 */
package com.briretia.paylater.moudle.auditing;

public interface AuditingActivityComponent {
  public void inject(AuditingActivity injectedActivity);
}
