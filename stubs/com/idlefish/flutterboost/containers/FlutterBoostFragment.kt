// Stand-in for FlutterBoost's fragment container (a Flutter plugin with no artifact; the Flutter
// engine is a host program): a fragment that holds the Flutter page its arguments name, with an
// empty view since no Dart code runs here.
package com.idlefish.flutterboost.containers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class FlutterBoostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    class CachedEngineFragmentBuilder {
        private var url: String? = null

        fun url(url: String) = apply { this.url = url }

        fun build(): FlutterBoostFragment = FlutterBoostFragment().apply {
            arguments = Bundle().apply { putString(FlutterBoostActivity.EXTRA_URL, url) }
        }
    }
}
