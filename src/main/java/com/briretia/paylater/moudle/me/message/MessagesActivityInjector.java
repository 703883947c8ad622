/*
 * MessagesBaseActivity casts the generated component to this interface when it injects the
 * messages activity.
 */
package com.briretia.paylater.moudle.me.message;

public interface MessagesActivityInjector {
  void inject(MessagesActivity messagesActivity);
}
