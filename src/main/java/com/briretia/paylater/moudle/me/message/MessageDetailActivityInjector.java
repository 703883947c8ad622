/*
 * MessageDetailBaseActivity casts the generated component to this interface when it injects the
 * detail activity.
 */
package com.briretia.paylater.moudle.me.message;

public interface MessageDetailActivityInjector {
  void inject(MessageDetailActivity messageDetailActivity);
}
