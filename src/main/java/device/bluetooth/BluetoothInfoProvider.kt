/*
 * Gathers the default Bluetooth adapter's name, state and address into a BlueToothInfo under the
 * key "blueTooth". On API 23 and above, with the adapter enabled, it reads the address by
 * reflection, first through the adapter's private mService field and then through that object's
 * getAddress method. In every other case it uses the adapter's own address property.
 */
package device.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Build
import app.device.BaseInfoCollector
import com.briretia.core.utils.deviceinfo.module.bluetooth.BlueToothInfo
import java.lang.reflect.Field

class BluetoothInfoProvider : BaseInfoCollector() {

    override fun key() = "blueTooth"

    @SuppressLint("MissingPermission")
    private fun getBluetoothAddress(bluetoothAdapter: BluetoothAdapter): String? {
        // A disabled adapter on API 23 or later takes the else branch and returns the plain
        // address property.
        return if (bluetoothAdapter.isEnabled && Build.VERSION.SDK_INT >= 23) {
            //An open Bluetooth adapter
            val bluetoothManagerService: Field =
                BluetoothAdapter::class.java.getDeclaredField("mService")
            bluetoothManagerService.run {
                isAccessible = true
                val btManagerService =
                    bluetoothManagerService[bluetoothAdapter] ?: return null
                val getAddressMethod =
                    btManagerService.javaClass.getMethod("getAddress")
                if (getAddressMethod != null) {
                    // There are two distinct empty outcomes here: a null from getAddress gives
                    // null, and a thrown exception gives an empty string.
                    return try {
                        val mac = getAddressMethod.invoke(btManagerService)
                        mac?.toString()
                    } catch (e: Exception) {
                        ""
                    }
                }
            }
            return null
        } else {
            bluetoothAdapter.address
        }
    }

    override fun load(): Any? {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val deviceName = bluetoothAdapter.name
        val state = bluetoothAdapter.state
        val address = getBluetoothAddress(bluetoothAdapter)
        return BlueToothInfo().apply {
            macAddress = address
            name = deviceName
            this.state = state
        }
    }
}
