package config

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.briretia.core.bridge.AppConfig2
import com.briretia.core.utils.HostConfig
import com.briretia.core.utils.baseUrl
import java.util.Locale
import storage.MmkvManager

/**
 * The app-wide settings of the Hong Kong build: the locale the app runs in, the signed-in state
 * and the build's debug flag.
 */
object HkConfigProvider : AppConfig2 {
    override fun isDebug(): Boolean = HostConfig.isDebug()

    override fun getLocale(): Locale = Utils.getApp().resources.configuration.locale

    /** Signed in while UserRepo keeps a user in its store. */
    override fun isLoggedIn(): Boolean = MmkvManager.get().mmkv("userinfo").containsKey("USERINFO")

    override fun isDarkMode(): Boolean = false

    override fun getVersionCode(): Int = 1

    override fun isRtl(): Boolean = false

    override fun getFragment(): Fragment? = null

    override fun getDefaultLocale(): Locale = Locale("en", "HK")

    override fun getApiUrl(): String = baseUrl

    /** Payment QR codes point at the app's own web host. */
    override fun getQrUrl(): String = "https://${HostConfig.getHostName()}/"
}
