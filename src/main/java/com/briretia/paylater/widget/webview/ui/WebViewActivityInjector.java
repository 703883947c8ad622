/*
 * Interface that HiltWebViewActivity casts its component to in order to inject a WebViewActivity.
 */
package com.briretia.paylater.widget.webview.ui;

public interface WebViewActivityInjector {
  void injectWebViewActivity(WebViewActivity activity);
}
