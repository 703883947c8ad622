/*
 * Takes navigation requests from the Flutter bridge and offers each one to FlutterPageRouter
 * first. Any request the router declines is parsed as a URI and passed to the deep-link handler.
 * Both lateinit fields must be assigned before the first navigation.
 */
package com.briretia.commonbiz.router

import android.net.Uri
import com.briretia.paylater.deeplink.DeepLinkHandler
import flutterbridge.NavigationHandler
import flutterbridge.Options
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class AtomeFlutterBoost : NavigationHandler {

    lateinit var deepLinkHandler: DeepLinkHandler

    lateinit var flutterPageRouter: FlutterPageRouter

    /**
     * Links the handler rejects are dropped without a log. Valid ones run on a GlobalScope
     * coroutine, so this returns before handling finishes.
     */
    private fun deepLinkHandle(uri: Uri) {
        if (deepLinkHandler.isValidDeepLink(uri)) {
            GlobalScope.launch {
                deepLinkHandler.handleUrl(uri)
            }
        }
    }

    override fun navigate(options: Options) {
        handleNavigate(options)
    }

    override fun handleNavigate(options: Options) {
        // Exceptions here are logged rather than passed back to the bridge, including one from a
        // lateinit field that was never assigned.
        try {
            // 通过路由表路径来判断是否使用flutter
            if (!flutterPageRouter.openPageByUrl(options)) {
                val uri = Uri.parse(options.pageName())
                deepLinkHandle(uri)
            }
        } catch (e: Exception) {
            Logger.logThrowable(e)
        }
    }
}
