/*
 * WebChromeClient that passes each loading-progress update, from 0 to 100, together with its
 * WebView, to the listener given at construction. Received titles get only the default handling.
 */
package com.briretia.paylater.widget.webview.ui

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val progressListener: (view: WebView?, progress: Int) -> Unit): WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressListener(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }

}
