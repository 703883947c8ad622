/*
 * Obtains a device hardware address as a colon-separated hex string from several sources:
 * WifiManager connection info, the java.net NetworkInterface API, a sysfs file read via a shell
 * command or FileReader, and busybox ifconfig output. getMacAddress2 picks a source by
 * Build.VERSION.SDK_INT. From N on it tries the interface-by-IP lookup, then a scan of all
 * interfaces, then the ifconfig text, and keeps the first non-empty result. The object holds no
 * state, so every call queries the system afresh, and the stream and shell helpers pass
 * IOException up to the caller.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.Locale

object MacAddressHelper {
    @SuppressLint("HardwareIds")
    fun getWifiMac(context: Context): String {
        val manager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = manager.connectionInfo
        return info.macAddress
    }

    /**
     * Produces uppercase two-digit hex pairs joined by colons, e.g. bytes 0x0A, 0xFF give "0A:FF".
     * Null or empty input returns null, which getMacFromInterfaces takes as a signal to try the
     * next interface.
     */
    private fun formatMacBytes(macBytes: ByteArray?): String? {
        var macAddress: String? = null
        if (macBytes != null && macBytes.isNotEmpty()) {
            val mac = StringBuilder()
            for (b in macBytes) {
                // %02X on a Byte formats it unsigned, so -1 gives "FF". Each pair is followed by a
                // colon, and the last colon is removed below.
                mac.append(String.format("%02X:", b))
            }
            if (mac.isNotEmpty()) {
                // Drops the colon after the final pair, so three bytes give "AA:BB:CC" (8 chars)
                // instead of 9.
                mac.deleteCharAt(mac.length - 1)
            }
            macAddress = mac.toString()
        }
        return macAddress
    }

    @Throws(SocketException::class)
    private fun getLocalInetAddress(): InetAddress? {
        var ip: InetAddress? = null
        //List all NetworkInterfaces
        val enNetInterface: Enumeration<NetworkInterface?> =
            NetworkInterface.getNetworkInterfaces() as Enumeration<NetworkInterface?>
        while (enNetInterface.hasMoreElements()) {
            val netInterface: NetworkInterface = enNetInterface.nextElement()!!
            //Iterate all IP addresses assigned to each card...
            val inetAddresses = netInterface.inetAddresses
            while (inetAddresses.hasMoreElements()) {
                val inetAddress = inetAddresses.nextElement()
                if (!inetAddress.isLoopbackAddress) {
                    val ipaddress = inetAddress.hostAddress
                    if (ipaddress.indexOf(":") != -1) {
                        continue
                    }
                    ip = inetAddress
                    // break leaves only the inner address loop; the null check below then ends the
                    // interface loop.
                    break
                }
            }
            if (ip != null) {
                break
            }
        }
        return ip
    }

    @SuppressLint("HardwareIds")
    private fun getWifiManagerMac(context: Context): String {
        var macAddress = ""
        if (hasWifiStatePermission(context)) {
            val wifi = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifi.connectionInfo
            macAddress = info?.macAddress ?: ""
        }
        return macAddress
    }

    /**
     * 根据IP地址获取MAC地址
     */
    @Throws(SocketException::class)
    private fun getMacFromInterfaceByIp(): String? {
        // Looks up the interface that owns the address found by getLocalInetAddress. A null
        // interface or a null hardware address makes this method return null.
        val networkInterface =
            NetworkInterface.getByInetAddress(getLocalInetAddress())
        if (networkInterface != null) {
            val mac: ByteArray? = networkInterface.hardwareAddress
            if (mac != null) {
                val buf = StringBuffer()
                var i = 0
                val len = mac.size
                while (i < len) {
                    if (i != 0) {
                        buf.append(':')
                    }
                    // Masking with 0xff keeps the byte unsigned, so -1 becomes "ff" and not
                    // "ffffffff". A single digit gets a leading zero below, so 0x0a becomes "0a".
                    var str = Integer.toHexString(mac[i].toInt() and 0xff)
                    if (str.length == 1) {
                        str = "0$str"
                    }
                    buf.append(str)
                    i++
                }
                // Uppercasing makes the output match formatMacBytes, e.g. "0a:ff" becomes "0A:FF".
                return buf.toString().uppercase(Locale.getDefault())
            }
        }
        return null
    }

    /**
     * 遍历网络接口获取MAC地址
     */
    @Throws(SocketException::class)
    private fun getMacFromInterfaces(): String? {
        // Returns null when the platform reports no interfaces. Otherwise the first interface in
        // enumeration order with a non-empty hardware address wins, whatever its name or state.
        val all: Enumeration<NetworkInterface> =
            NetworkInterface.getNetworkInterfaces() ?: return null
        for (nif in all) {
            val macBytes: ByteArray? = nif.hardwareAddress
            val result = formatMacBytes(macBytes)
            if (result != null) {
                return result
            }
        }
        return null
    }

    private fun hasWifiStatePermission(context: Context): Boolean {
        // checkCallingOrSelfPermission passes when either the app itself or its IPC caller holds
        // the permission.
        val hasPermission = context.checkCallingOrSelfPermission(
            Manifest.permission.ACCESS_WIFI_STATE
        )
        return hasPermission == PackageManager.PERMISSION_GRANTED
    }

    @Throws(IOException::class)
    private fun readAll(reader: Reader): String {
        val sb = StringBuilder()
        val cbuf = CharArray(4096)
        var read: Int
        // Reads in 4096-char chunks until read returns -1, appending only the count actually read,
        // so a short final chunk adds no stale characters.
        while (reader.read(cbuf).also { read = it } >= 0) {
            sb.append(cbuf, 0, read)
        }
        return sb.toString()
    }

    @Throws(IOException::class)
    private fun readFileText(path: String): String {
        val fr = FileReader(path)
        // Closes the reader once the full text has been read, and still returns that text.
        return readAll(fr).also { fr.close() }
    }

    /**
     * Chooses a source by API level: getWifiMac below M, getWlanMacAddress for API levels from M
     * up to but not including N, and a three-step fallback from N on.
     */
    @Throws(IOException::class)
    fun getMacAddress2(context: Context): String? {
        //先判断版本
        val version = Build.VERSION.SDK_INT
        if (version < Build.VERSION_CODES.M) {
            return getWifiMac(context)
        } else if (version < Build.VERSION_CODES.N && version >= Build.VERSION_CODES.M) {
            return getWlanMacAddress(context)
        } else if (version >= Build.VERSION_CODES.N) {
            var mac: String? = null
            // TextUtils.isEmpty treats null and "" alike, so a source that yields either falls
            // through to the next one.
            if (!TextUtils.isEmpty(getMacFromInterfaceByIp())) {
                mac = getMacFromInterfaceByIp()
            } else if (!TextUtils.isEmpty(getMacFromInterfaces())) {
                mac = getMacFromInterfaces()
            } else {
                mac = getMacFromIfconfig()
            }
            return mac
        }
        return "02:00:00:00:00:00"
    }

    //    获取wifi的mac地址
    @Throws(IOException::class)
    fun getWlanMacAddress(context: Context): String {
        // Below M, a non-empty WifiManager value is returned. Otherwise, including on every call
        // from M on, the address comes from the wlan0 sysfs file printed by a cat process, with
        // the eth0 file as a fallback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val wifiMac = getWifiManagerMac(context)
            if (!TextUtils.isEmpty(wifiMac)) {
                return wifiMac
            }
        }
        val process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
        val ir = InputStreamReader(process.inputStream)
        val input = LineNumberReader(ir)
        var line: String? = ""
        var macAddress = ""
        // Stops at the first line or at end of output. macAddress stays "" when cat printed
        // nothing, e.g. when wlan0 is absent.
        while (null != line) {
            line = input.readLine()
            if (null != line) {
                // Trims every char at or below a space, which includes the newline and control
                // characters.
                macAddress = line.trim { it <= ' ' }
                break
            }
        }

        // 如果读取结果为空，则改为读取eth0的地址
        if ("" == macAddress) {
            // Uppercases the eth0 text and keeps its first 17 chars, the length of six hex pairs
            // with five colons, so "aa:bb:cc:dd:ee:ff\n" becomes "AA:BB:CC:DD:EE:FF". The wlan0
            // value above keeps the file's case.
            macAddress = readFileText("/sys/class/net/eth0/address")
                .uppercase(Locale.getDefault())
            macAddress = macAddress.substring(0, 17)
        }
        return macAddress
    }

    /*
     *通过 busybox ifconfig 获取MAC地址 */
    @Throws(IOException::class)
    private fun getMacFromIfconfig(): String? {
        // Receives the busybox ifconfig lines that come before the first line containing HWaddr,
        // joined with no separator.
        var str: String? = readCommandOutput("busybox ifconfig", "HWaddr")
        if (str == null) {
            return "网络异常"
        }
        if (str.isNotEmpty()) {
            if (str.contains("HWaddr")) {
                // Keeps the text after the 6-char marker minus its last char, so "x HWaddr 00:11Z"
                // yields " 00:11".
                str = str.substring(str.indexOf("HWaddr") + 6, str.length - 1)
            }
        }
        return str
    }

    /*
    * 执行命令，拼接输出中包含指定字符串的那一行之前的所有行
    * */
    @Throws(IOException::class)
    private fun readCommandOutput(cmdInput: String, address: String): String {
        // Joins output lines with no separator until one contains address; that line is excluded.
        // For example, lines "a", "b", "c HWaddr" give "ab", and a matching first line gives "".
        val cmd = Runtime.getRuntime().exec(cmdInput)
        val input = InputStreamReader(cmd.inputStream)
        val bufferedReader = BufferedReader(input)
        var line: String? = bufferedReader.readLine()
        var result = ""
        while (line != null && !line.contains(address)) {
            result += line
            line = bufferedReader.readLine()
        }
        return result
    }
}
