/*
 * Holds the fully qualified MessagesViewModel class name as a constant string.
 */
package com.briretia.paylater.moudle.me.message;

public final class MessagesViewModelName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.me.message.MessagesViewModel";
  }
}
