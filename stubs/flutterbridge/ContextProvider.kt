// Stand-in for FlutterBoost's activity tracking (a Flutter plugin with no artifact): the activity on
// top, as the served AndroidUtilCode already tracks it.
package flutterbridge

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

class ContextProvider private constructor() {
    fun currentActivity(): Activity? = ActivityUtils.getTopActivity()

    companion object {
        private val instance = ContextProvider()

        @JvmStatic
        fun instance(): ContextProvider = instance
    }
}
