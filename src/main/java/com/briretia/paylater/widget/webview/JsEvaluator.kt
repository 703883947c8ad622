/*
 * Runs a JavaScript string in the wrapped DWebView, with no result callback.
 */
package com.briretia.paylater.widget.webview

import wendu.dsbridge.DWebView

class JsEvaluator(private val webView: DWebView) {
    fun evaluate(js: String) {
        webView.evaluateJavascript(js)
    }
}
