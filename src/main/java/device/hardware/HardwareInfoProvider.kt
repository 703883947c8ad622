/*
 * Gathers a snapshot of device hardware details into a HardwareInfo object under the fixed key
 * "hardware". load() copies the build identity fields from Build. It then asks the window and
 * activity services for screen diagonal and total RAM and reads the storage paths. Last, it adds
 * the serial number only when the platform and permission allow it. The numeric values are stored
 * as text.
 */
package device.hardware

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.device.BaseInfoCollector
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Device Hardware info collector.
 */
class HardwareInfoProvider(private val context: Context) : BaseInfoCollector() {

    companion object {
        private const val KEY = "hardware"
    }

    /**
     * Collector key, the key is in fix format.
     */
    override fun key(): String {
        return KEY
    }

    /**
     * Load raw device info want to report.
     */
    override fun load(): Any {
        val info = HardwareInfo()

        info.run {
            brand = Build.BRAND
            model = Build.MODEL
            release = Build.VERSION.RELEASE
            product = Build.PRODUCT
            // Diagonal in inches from pixels divided by dpi on each axis: for 1080x2340 pixels at
            // 400 dpi both ways this is sqrt(2.7² + 5.85²), about 6.44.
            physicalSize = getPhysicalSize()
            ramTotalSize = getRamTotalSize()
            mainStorage = Environment.getExternalStorageDirectory().absolutePath
            // Null when the environment variable is not defined.
            externalStorage = System.getenv("SECONDARY_STORAGE")
        }

        fillSerialNumber(info)

        return info
    }

    /**
     * Get physical inch screen size.
     */
    private fun getPhysicalSize(): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        return sqrt(
            (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)
                    + (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
        ).toString()
    }

    /**
     * Get Ram total size.
     */
    private fun getRamTotalSize(): String {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        // totalMem is in bytes, so two divisions by 1024 give megabytes: 4294967296 bytes becomes
        // "4096.0".
        return (info.totalMem / 1024f / 1024f).toDouble().toString()
    }

    /**
     * Get device serial number.
     * - Permission requires: android.permission.READ_PHONE_STATE
     */
    @SuppressLint("HardwareIds")
    private fun fillSerialNumber(info: HardwareInfo) {
        val serial: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.READ_PHONE_STATE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without the permission the method returns before assigning, so serialNumber
                // keeps whatever value HardwareInfo already holds.
                return
            }
            Build.getSerial()
        } else {
            Build.SERIAL
        }
        info.serialNumber = serial
    }
}
