/*
 * Answers the AppConfig2 questions for the Hong Kong build. The debug flag and every URL come from
 * HostConfig, the locale from the app's resources, the login state from stored user data, and the
 * rest are fixed values. Nothing is cached: each call reads its source again.
 */
package config

import android.net.Uri
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.briretia.core.bridge.AppConfig2
import app.hk.config.HkPaylaterConfig
import app.page.Page
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.utils.HostConfig
import java.util.Locale
import storage.MmkvManager

/**
 * The app-wide settings of the Hong Kong build: the locale the app runs in, the signed-in state
 * and the build's debug flag.
 */
object HkConfigProvider : AppConfig2 {
    override fun isDebug(): Boolean = HostConfig.isDebug()

    /**
     * Reads the application's current configuration on each call, so a language change made at
     * runtime shows up here.
     */
    override fun getLocale(): Locale = Utils.getApp().resources.configuration.locale

    /** Signed in while UserRepo keeps a user in its store. */
    override fun isLoggedIn(): Boolean = MmkvManager.get().mmkv("userinfo").containsKey("USERINFO")

    override fun isDarkMode(): Boolean = false

    override fun getVersionCode(): Int = 1

    override fun isRtl(): Boolean = false

    override fun getFragment(): Fragment? = null

    override fun getDefaultLocale(): Locale = Locale("en", "HK")

    /**
     * The URLs below join hostName and a path with no slash between them, so hostName + "faq"
     * forms a page path only when hostName ends in "/".
     */
    override fun getApiUrl(): String = HostConfig.hostName

    /** Payment QR codes point at the app's own host. */
    override fun getQrUrl(): String = HostConfig.hostName

    override fun getTermsOfServiceUrl(): String = HostConfig.hostName + "terms-of-service"

    override fun getPrivacyPolicyUrl(): String = HostConfig.hostName + "privacy-policy"

    override fun skipConsent(): Boolean = false

    override fun getHideNavigation(): Boolean = false

    override fun getCallbackUrlPrefix(): String = HostConfig.hostName + "callback"

    override fun getCookieDomains(): List<String> = emptyList()

    override fun getPlusPageUrl(): String = HostConfig.hostName + "plus"

    override fun getReferralQrCodeUrl(): String = HostConfig.hostName + "referral/qr-code"

    override fun getFaqUrl(): String = HostConfig.hostName + "faq"

    override fun getBalanceUrl(): String = HostConfig.hostName + "balance"

    override fun isCreditUser(): Boolean = true

    /**
     * Shows the market's currency code, HKD, taken from HkPaylaterConfig.
     */
    override fun getCreditLimitText(): String = HkPaylaterConfig.currencyCode

    override fun getCreditToastArg(): String = "our customer service team"

    /**
     * Takes just the host part of hostName, dropping its scheme and path, and puts support@ before
     * it.
     */
    override fun getEmail(): String = "support@" + Uri.parse(HostConfig.hostName).host

    /**
     * Each key repeats the name given to its Page; the three step pages are StepNodes and the two
     * entry pages are SwitcherNodes.
     */
    override fun getPageMap(): Map<String, Page> = mapOf(
        "BASIC_INFO" to Page("BASIC_INFO", NodeType.StepNode, "/path/BasicInfoActivity"),
        "ID_VERIFICATION" to Page("ID_VERIFICATION", NodeType.StepNode, "/path/verifyIdentity"),
        "PERSONAL_INFO" to Page("PERSONAL_INFO", NodeType.StepNode, "/path/PersonalInfoActivity"),
        "PERSONAL_INFO_ENTRY" to Page("PERSONAL_INFO_ENTRY", NodeType.SwitcherNode, "/path/personal"),
        "ENHANCED_KYC_ENTRY" to Page("ENHANCED_KYC_ENTRY", NodeType.SwitcherNode, "/path/enhancedkyc"),
    )
}
