/*
 * Fixed fully qualified name of WebViewModel; moving that class needs this string updated.
 */
package com.briretia.paylater.widget.webview.ui;

public final class WebViewModelClassName {
  public static String getClassName() {
    return "com.briretia.paylater.widget.webview.ui.WebViewModel";
  }
}
