/*
 * Holds the settings for showing one link that opens a web page.
 */
package com.briretia.paylater.widget.webview

data class LinkArgs(
    val url: String,
    val clickableText: String,
    val title: String? = null,
    val showTitleBar: Boolean = true,
    val linkColor: Int? = null
)
