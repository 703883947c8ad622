package installed.apps

import android.content.Context
import android.content.pm.PackageManager
import app.device.BaseInfoCollector
import com.briretia.core.utils.DeviceInfo

/**
 * Collects one map per installed application under the key "applications".
 */
class InstalledAppsSource(private val context: Context) : BaseInfoCollector() {
    override fun load(): Any? {
        val pm = context.packageManager
        val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        val appList = ArrayList<Any>()

        val appNameList = mutableListOf<Any>()
        for (packageInfo in packages) {
            try {
                // A package that no longer resolves throws NameNotFoundException; that entry is
                // dropped and the loop goes on with the rest.
                val p = pm.getPackageInfo(packageInfo.packageName, PackageManager.GET_META_DATA)
                val flag = packageInfo.flags
                val info = DeviceInfo.instance.getPackageInfoMap(p).apply {
                    // The flags come from the ApplicationInfo, not the PackageInfo, and are stored
                    // as a decimal string.
                    put("flag", flag.toString())
                }
                appList.add(info)
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return appList
    }

    override fun key(): String = "applications"
}
