/*
 * Reports the device's IPv4 address as dotted text. When Wi-Fi is enabled, the address comes from
 * the Wi-Fi connection; otherwise it comes from the first suitable address on any network
 * interface. "" comes back when that interface scan finds nothing or fails.
 */
package com.briretia.core.utils

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

object LocalIpUtils {
    private fun getLocalIpAddress(): String {
        var address = ""
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface = en.nextElement()

                val inetAddresses: Enumeration<InetAddress> = intf.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress: InetAddress = inetAddresses.nextElement()
                    val ip: String = inetAddress.hostAddress
                    if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress && ip.length <= 15) {
                        address = ip
                        return address
                    }
                }
            }
        } catch (ex: SocketException) {
            // The exception is only logged, and the empty address is returned.
            ex.printStackTrace()
        }
        return address
    }

    private fun intToIp(host: Int): String {
        return (host and 0xFF).toString() +
                "." + (host shr 8 and 0xFF) +
                "." + (host shr 16 and 0xFF) +
                "." + (host shr 24 and 0xFF)
    }

    fun getIpAddress2(context: Context): String {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return if (wifiManager.isWifiEnabled) {
            val wifiInfo: WifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress

            intToIp(ipAddress)
        } else {
            getLocalIpAddress()
        }
    }
}
