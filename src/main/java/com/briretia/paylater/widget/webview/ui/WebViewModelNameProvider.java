/*
 * get and provide both return the WebViewModel class name, passed through Dagger's non-null check.
 */
package com.briretia.paylater.widget.webview.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewModelClassName.getClassName());
  }
}
