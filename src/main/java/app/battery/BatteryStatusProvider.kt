/*
 * Reads the current sticky battery broadcast and turns it into a map for the collector under the
 * key batteryStatus. The map holds a battery fraction of level over scale and a nested chargeInfo
 * map of plug and charging flags, where a full battery also counts as charging. When no broadcast
 * comes back, load returns an empty map.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.device.BaseInfoCollector

class BatteryStatusProvider(private val context: Context) : BaseInfoCollector() {

    override fun key(): String = "batteryStatus"

    override fun load(): Any {
        // Passing a null receiver registers nothing and only returns the current sticky battery
        // intent, or null.
        val batteryStatus: Intent? =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        val statusMap = HashMap<String, Any>()
        batteryStatus?.let {
            val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val isCharging: Boolean =
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL
            val chargePlug: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val usbCharge: Boolean = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
            val acCharge: Boolean = chargePlug == BatteryManager.BATTERY_PLUGGED_AC

            // Level is turned into a Float before dividing so the ratio is not truncated: level 45
            // over scale 100 gives 0.45.
            statusMap["battery"] =
                batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1).toFloat() /
                    batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            statusMap["chargeInfo"] =
                hashMapOf(
                    "isAcCharge" to acCharge,
                    "isCharging" to isCharging,
                    "isUsbCharge" to usbCharge,
                )
        }

        return statusMap
    }
}
