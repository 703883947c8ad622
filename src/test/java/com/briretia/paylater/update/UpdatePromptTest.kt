/*
 * Robolectric test that the update check shows a forced popup, an optional popup or none at all,
 * depending on the minimum and latest versions in the global config. prompt() saves a GlobalConfig
 * that carries the two version strings and wires an UpdateCheckService to it and to a
 * HomePopupHelper. It then launches the version check and two queue reports on one main-thread
 * scope. After the main looper is drained the scope is cancelled, and prompt() returns the latest
 * dialog's title, or null if no dialog appeared.
 */
package com.briretia.paylater.update

import android.app.Activity
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.cache.ConfigRepo
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.network.AppVersion
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.R
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.paylater.deeplink.DeepLinkRulesTest
import com.briretia.paylater.helper.popup.HomePopupHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    private fun prompt(minVersion: String, maxVersion: String): String? {
        // Cleared first because prompt() runs three times in one test, and an earlier call's
        // dialog would otherwise be read as this call's.
        ShadowDialog.reset()
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val apiFactory = ApiFactory(app, ChuckInterceptorSingleton())
        val configs = GlobalConfigUtil(ConfigRepo(apiFactory))
        // Of the config's fields, only the AppVersion changes between calls: it holds the two
        // version strings and the two titles the test expects to get back.
        configs.saveConfig(
            GlobalConfig(
                "HKD", 3, 0.0, null, AppVersion(minVersion, maxVersion, "Update required", "Update available"),
                true, null, null, null, null
            )
        )
        val service = UpdateCheckService().apply {
            globalConfigUtil = configs
            homePopupHelper = HomePopupHelper(
                UserRepo(apiFactory, PayerLaterDataBase.getDatabase(app).campaignDao(), configs),
                DeepLinkRulesTest.handler(apiFactory),
                configs
            )
        }
        // As on the home screen: the queue's consumer lives as long as the screen's scope.
        val screenScope = CoroutineScope(Dispatchers.Main)
        screenScope.launch { service.checkVersion(activity) }
        // The credit and campaign checks report in too, each from its own caller, which lets the
        // queue show its popups.
        screenScope.launch { service.homePopupHelper.processQueue(1) }
        screenScope.launch { service.homePopupHelper.processQueue(2) }
        // All three coroutines are only queued on the main thread until this point. Idling the
        // looper runs them, including the showing of any dialog.
        ShadowLooper.idleMainLooper()
        // Cancelled so that this call's queue consumer does not keep running into the next
        // prompt() call.
        screenScope.cancel()
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.common_popup_title)?.text?.toString()
    }

    @Test
    fun belowTheMinimumVersionTheUpdateIsForcedAndBelowTheLatestItIsOffered() {
        // This build's version code is 1.
        assertEquals("Update required", prompt("1.0.0+2", "1.0.0+3"))
        // The minimum "+1" equals the build's code of 1 and the latest "+3" is above it, so the
        // update is only offered.
        assertEquals("Update available", prompt("1.0.0+1", "1.0.0+3"))
        // With both versions at "+1", nothing is newer than the build, so no dialog appears and
        // the title is null.
        assertNull(prompt("1.0.0+1", "1.0.0+1"))
    }
}
