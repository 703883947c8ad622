/*
 * Robolectric tests for the login view model's phone input rules. Before each test the setup
 * writes fresh random key bytes into the MMKV "keys" store, gives the event tracker a
 * database-backed DAO source and initializes AppBridge, and only after that builds a
 * LoginViewModel over a real repository and an empty SavedStateHandle. Each test feeds a number
 * through type() and then reads the view model's validity flag, error text, full number and OTP
 * decision.
 */
package com.briretia.paylater.moudle.login

import androidx.lifecycle.SavedStateHandle
import app.hk.config.HkPaylaterConfig
import app.paylater.validation.BankCardValidator
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.core.analytics.EventDaoProvider
import com.briretia.core.analytics.EventTracker
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.ToggleState
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.paylater.moudle.login.data.LoginRepo
import com.briretia.paylater.moudle.login.data.VerifyTimeCache
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import config.HkConfigProvider
import logprovider.LoggerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.security.SecureRandom
import storage.MmkvManager
import storage.StorageProvider

@RunWith(RobolectricTestRunner::class)
class LoginPhoneRulesTest {
    private lateinit var viewModel: LoginViewModel

    /**
     * Runs before each test, so every test starts with new key bytes and a view model that has
     * seen no input.
     */
    @Before
    fun startBridge() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The event store's keys, as the app makes them at its first start.
        MmkvManager.get().mmkv("keys").encode("AES256", ByteArray(32).also { SecureRandom().nextBytes(it) })
        MmkvManager.get().mmkv("keys").encode("AESIV", ByteArray(16).also { SecureRandom().nextBytes(it) })
        // The lambda opens the database only when the tracker asks it for a DAO, not during setup.
        EventTracker.setEventDaoProvider(EventDaoProvider { PayerLaterDataBase.getDatabase(app).coreDao() })
        AppBridge.initialize(
            false, HkPaylaterConfig, BankCardValidator(), LoggerProvider(),
            HkConfigProvider, ToggleState(), StorageProvider()
        )
        viewModel = LoginViewModel(LoginRepo(ApiFactory(app, ChuckInterceptorSingleton()), VerifyTimeCache()), SavedStateHandle())
    }

    /**
     * Drains the main looper after the input, so any work the input posted to the main thread has
     * run before a test reads the results.
     */
    private fun type(phone: String) {
        viewModel.onPhoneNumberInput(phone)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aCompleteNumberIsKeptWithTheMarketPrefixAndAnOtpIsDue() {
        type("91234567")

        // Eight digits pass, and the full number puts "+852" in front of the input: "91234567"
        // becomes "+85291234567".
        assertEquals(true, viewModel.phoneValid.value)
        assertEquals("", viewModel.errorMessage.value)
        assertEquals("+85291234567", viewModel.fullPhoneNumber)
        assertTrue(viewModel.needSendOtp())
    }

    @Test
    fun aShortNumberIsInvalidWithoutAMessageAndLettersAreTurnedDown() {
        type("9123")
        assertEquals(false, viewModel.phoneValid.value)
        assertEquals("", viewModel.errorMessage.value)

        // This input has the same length as a valid number but contains letters. A message appears
        // only for wrong characters, not for a number that is merely short.
        type("9123abcd")
        assertFalse(viewModel.phoneValid.value!!)
        assertEquals("Enter digits only", viewModel.errorMessage.value)
    }
}
