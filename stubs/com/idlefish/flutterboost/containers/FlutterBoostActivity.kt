// Stand-in for FlutterBoost's page container (a Flutter plugin with no artifact; the Flutter engine
// is a host program): an activity that holds the Flutter page its intent names, with an empty view
// since no Dart code runs here.
package com.idlefish.flutterboost.containers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import java.io.Serializable

/**
 * Extends a plain Activity, unlike the plugin's class, which extends FlutterActivity, so no
 * FlutterActivity members or engine attachment exist here.
 */
open class FlutterBoostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    class CachedEngineIntentBuilder(private val activityClass: Class<out FlutterBoostActivity>) {
        private var backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque
        private var destroyEngineWithActivity = false
        private var uniqueId: String? = null
        private var url: String? = null
        private var urlParams: Map<String, Any>? = null

        fun backgroundMode(mode: FlutterActivityLaunchConfigs.BackgroundMode) = apply { backgroundMode = mode }

        fun destroyEngineWithActivity(destroy: Boolean) = apply { destroyEngineWithActivity = destroy }

        fun uniqueId(id: String?) = apply { uniqueId = id }

        fun url(url: String) = apply { this.url = url }

        fun urlParams(params: Map<String, Any>) = apply { urlParams = params }

        fun build(context: Context): Intent = Intent(context, activityClass)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_UNIQUE_ID, uniqueId)
            .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name)
            .putExtra(EXTRA_DESTROY_ENGINE, destroyEngineWithActivity)
            .putExtra(EXTRA_URL_PARAMS, urlParams?.let { HashMap(it) as Serializable })
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_URL_PARAMS = "url_param"
        const val EXTRA_UNIQUE_ID = "unique_id"
        const val EXTRA_BACKGROUND_MODE = "background_mode"
        const val EXTRA_DESTROY_ENGINE = "destroy_engine_with_activity"
    }
}
