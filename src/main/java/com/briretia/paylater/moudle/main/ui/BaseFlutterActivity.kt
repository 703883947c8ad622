/*
 * Hosts a Flutter page through FlutterBoostActivity and, on every resume, makes the status bar
 * transparent with dark icons while letting content draw beneath it.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.idlefish.flutterboost.containers.FlutterBoostActivity

class BaseFlutterActivity : FlutterBoostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        var flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Layout-fullscreen is added on every API level so the Flutter content extends under the
        // transparent status bar.
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        // Light mode is applied again through BarUtils 300 ms later on the main thread, after this
        // resume pass has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            BarUtils.setStatusBarLightMode(this, true)
        }, 300)
    }
}
