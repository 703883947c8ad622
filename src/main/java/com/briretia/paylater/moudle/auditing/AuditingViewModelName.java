/*
 * Returns the fixed class-name string that the key provider hands out.
 */
package com.briretia.paylater.moudle.auditing;

public final class AuditingViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.auditing.AuditingViewModel";
  }
}
