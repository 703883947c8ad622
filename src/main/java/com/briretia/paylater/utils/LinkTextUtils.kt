/*
 * Turns parts of a terms sentence into tappable, underlined links that open a page inside the app.
 * Each LinkArgs marks its clickableText within termText. A tap first reports that LinkArgs to
 * clickCallback and then launches WebViewActivity with the link's url and title.
 */
package com.briretia.paylater.utils

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.widget.webview.LinkArgs
import com.briretia.paylater.widget.webview.ui.WebViewActivity

fun TextView.setClickableTerms(activity: Activity, termText: String, links: Array<LinkArgs>, clickCallback: (LinkArgs) -> Unit) {
    val spannable = SpannableString(termText)
    for (arg in links) {
        // indexOf finds only the first occurrence, so a phrase repeated in termText is linked
        // once.
        val start: Int = termText.indexOf(arg.clickableText)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The setting is read on every tap, so a changed hideNavigation value applies
                    // to the next link opened. True selects HIDE_NAVIGATION, otherwise
                    // BROWSER_STYLE is used.
                    val hideNavigation = AppBridge.instance.commonConfig.hideNavigation
                    clickCallback(arg)
                    WebViewActivity.navigate(
                        activity,
                        WebViewActivity.Navigator.Arguments(
                            url = arg.url,
                            title = arg.title,
                            uiTheme = if (hideNavigation) {
                                "HIDE_NAVIGATION"
                            } else {
                                "BROWSER_STYLE"
                            }
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link in the view's current text colour instead of a link colour,
                    // so only the underline marks it.
                    ds.color = this@setClickableTerms.currentTextColor
                    ds.isUnderlineText = true
                }
            },
            start,
            start + arg.clickableText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
    movementMethod = LinkMovementMethod()
    text = spannable
}
