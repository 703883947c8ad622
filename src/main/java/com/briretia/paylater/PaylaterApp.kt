/*
 * Application class that wires process-wide services at startup. onCreate first calls
 * AppBridge.init, then super.onCreate, and only after that uses the @Inject fields and runs the
 * init steps in a fixed order. Calligraphy, Stripe and the configuration-change handler all read
 * AppBridge.instance.getBridge(), so the bridge must be set up before them. Startup also stores a
 * one-time AES key and IV in MMKV, sets up MoEngage and push, and connects a Flutter method
 * channel to the injected handler. Fonts are chosen by locale language and rebuilt whenever the
 * configuration changes.
 */
package com.briretia.paylater

import android.content.res.Configuration
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import boost.FlutterBoost
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.router.AtomeFlutterBoost
import com.briretia.commonbiz.router.FlutterPageRouter
import com.briretia.commonbiz.router.PaylaterMethodCallHandler
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.core.analytics.EventDaoProvider
import com.briretia.core.analytics.EventTracker
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.ToggleState
import com.briretia.core.dao.EventDao
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.service.InAppCallback
import com.briretia.paylater.service.message.data.CustomPushMessageListener
import com.google.firebase.messaging.FirebaseMessaging
import com.hjq.toast.ToastUtils
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.moengage.core.model.AppStatus
import com.stripe.android.PaymentConfiguration
import config.HkConfigProvider
import app.hk.config.HkPaylaterConfig
import hk.atome.paylater.R
import inapp.InAppManager
import io.flutter.plugin.common.MethodChannel
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.inject.Inject
import storage.MmkvManager
import logging.Logger
import logprovider.LoggerProvider
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import pushmessage.PushManager
import pushtoken.PushRegistry
import sdkconfig.DebugConfig
import sdkconfig.LogConfig
import sdkconfig.NotificationIconConfig
import storage.StorageProvider
import app.paylater.validation.BankCardValidator

class PaylaterApp : PaylaterHiltApplication(), EventDaoProvider {
    companion object {
        /**
         * Set in onCreate; since it is lateinit, reading it earlier throws.
         */
        lateinit var instance: PaylaterApp
    }

    @Inject
    lateinit var appsFlyer: AttributionTracker

    @Inject
    lateinit var paylaterMethodCallHandler: PaylaterMethodCallHandler

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var routerService: FlutterPageRouter

    /**
     * Stays null until FlutterBoost runs its engine callback.
     */
    private var flutterChannel: MethodChannel? = null

    @Inject
    lateinit var atomeFlutterBoost: AtomeFlutterBoost

    override fun getEventDao(): EventDao {
        return PayerLaterDataBase.getInstance(this).coreDao()
    }

    override fun onCreate() {
        // Must come first: later steps and onConfigurationChanged read
        // AppBridge.instance.getBridge().
        AppBridge.init(
            false,
            HkPaylaterConfig,
            BankCardValidator(),
            LoggerProvider(),
            HkConfigProvider,
            ToggleState(),
            StorageProvider(),
        )
        // The injected fields, such as appsFlyer and deepLinkHandler, are only used after this
        // call.
        super.onCreate()
        instance = this
        initEncryptionKeys()
        initCalligraphy()
        EventTracker.init(this)
        initToast()
        initStripe()
        initAppsFlyer()
        initPushAndMoEngage()
        configureAutoSize()
        initEmojiCompat()
        initFlutterEngine()
    }

    private fun configureAutoSize() {
        // dp and sp adaptation are off, so AutoSize scales only values in the MM subunit.
        AutoSizeConfig.getInstance().unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.MM)
    }

    private fun initAppsFlyer() {
        appsFlyer.init()
    }

    private fun initCalligraphy() {
        val bridge = AppBridge.instance.getBridge()
        // Only the language part of the locale is used, so region variants of one language get the
        // same fonts.
        val currentLocale = resources.configuration.locale.language
        val fontPathMap = bridge.getFontPathMap(currentLocale)
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath(fontPathMap[null])
                            .setFontMapper {
                                // A requested font path is mapped through fontPathMap, so an
                                // unmapped path gives null. The default font comes from the same
                                // map's null key.
                                fontPathMap[it]
                            }
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

    private fun initEmojiCompat() {
        // Downloadable font request to the Google Play services font provider, verified against
        // the certificates in the resource array.
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        // With replace-all set, EmojiCompat draws every emoji with the downloaded font, not only
        // those the system cannot show.
        val config = FontRequestEmojiCompatConfig(this, fontRequest)
            .setReplaceAll(true)
            .registerInitCallback(EmojiInitListener())

        EmojiCompat.init(config)
    }

    /**
     * Only logs the outcome. If loading fails, EmojiCompat has no font, and startup is not
     * stopped.
     */
    class EmojiInitListener : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            Logger.log("EmojiCompat initialized")
        }

        override fun onFailed(t: Throwable?) {
            Logger.log("EmojiCompat initialization failed: $t ")
        }
    }

    private fun initFlutterEngine() {
        FlutterBoost.instance().setup(
            this,
            atomeFlutterBoost
        ) { engine ->
            flutterChannel = MethodChannel(engine?.dartExecutor, "com.paylater.flutter.channel")
            flutterChannel?.setMethodCallHandler(paylaterMethodCallHandler)
            // Hands the same channel to AppBridge, so code that goes through the bridge reaches
            // this engine.
            AppBridge.instance
                .setMethodChannel(flutterChannel)
        }
    }

    private fun initEncryptionKeys() {
        val mmkv = MmkvManager.instance.getMmkv("keys")
        // Runs only when no AES256 entry exists, so the key and IV are created together once and
        // reused on every later launch.
        if (!mmkv.containsKey("AES256")) {
            val keyGen = KeyGenerator.getInstance("AES")
            // A 256-bit key; its encoded form is the raw 32 bytes that get stored.
            keyGen.init(256)
            val aesKey = keyGen.generateKey()
            mmkv.encode("AES256", aesKey.encoded)
            // 16 bytes, the AES block size, filled from SecureRandom.
            val randomIV = ByteArray(16)
            SecureRandom().nextBytes(randomIV)
            mmkv.encode("AESIV", randomIV)
        }
    }

    private fun initPushAndMoEngage() {
        // client key initialization
        val builder = MoEngage.Builder(this, getString(R.string.moengage_key))
            .h(
                NotificationIconConfig(
                    smallIcon = R.mipmap.ic_launcher,
                    largeIcon = R.mipmap.ic_launcher
                )
            )
            .g(LogConfig(false))
            .f(DebugConfig(false))
        MoEngage.b(builder.build())
        // Fetching the token is asynchronous. Only a successful, non-null token is registered, and
        // a failure is dropped with no retry.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let {
                    PushRegistry.instance.register(this, it)
                }
            }
        }
        PushManager.instance.addListener(CustomPushMessageListener())
        MoEHelper.getInstance(applicationContext).C()
        // Takes the injected deepLinkHandler, which relies on injection having finished in
        // super.onCreate.
        InAppManager.instance.addCallback(InAppCallback(deepLinkHandler))

        // The two checks are independent. If both are true, INSTALL is set second and is the
        // status that remains.
        if (CommonCache.getInstance().isVersionChanged()) {
            MoEHelper.getInstance(this).setAppStatus(AppStatus.UPDATE)
        }
        if (CommonCache.getInstance().isFirstLaunchApp()) {
            MoEHelper.getInstance(this).setAppStatus(AppStatus.INSTALL)
        }
    }

    private fun initToast() {
        ToastUtils.init(this)
    }

    private fun initStripe() {
        // The publishable key is read from the bridge, so this depends on AppBridge.init having
        // run.
        PaymentConfiguration.init(
            applicationContext,
            AppBridge.instance.getBridge().getPublishableKey()
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val bridge = AppBridge.instance.getBridge()
        // Rebuilds ViewPump the same way initCalligraphy does, but from newConfig's language, so
        // fonts follow a change of language at runtime.
        val currentLocale = newConfig.locale.language
        val fontPathMap = bridge.getFontPathMap(currentLocale)
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath(fontPathMap[null])
                            .setFontMapper {
                                fontPathMap[it]
                            }
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
        super.onConfigurationChanged(newConfig)
    }
}
