// Stand-in for MoEngage's push message listener (a host SDK that can't be had here): the hook an
// app overrides to see a MoEngage notification's payload as it arrives.
package com.moengage.pushbase.push

import android.content.Context
import android.os.Bundle

open class PushMessageListener {
    open fun onNotificationReceived(context: Context, payload: Bundle) {}
}
