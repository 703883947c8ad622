/*
 * Decides whether the installed app is older than the remote minimum or latest version in the
 * cached global config, and queues a forced or optional update popup to match. Each remote value
 * is read as the number after a "+" and compared with the package's versionCode. Every path ends
 * by asking homePopupHelper to process its queue. The checking flag blocks repeat checks once a
 * popup is queued.
 */
package com.briretia.paylater.update

import android.content.Context
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.paylater.helper.popup.HomePopupHelper
import logging.Logger

class UpdateCheckService {

    lateinit var homePopupHelper: HomePopupHelper

    lateinit var globalConfigUtil: GlobalConfigUtil

    // Stays true once an update popup is queued, until resetChecking() is called
    private var checking = false

    suspend fun checkVersion(context: Context) {
        if (checking) return
        try {
            val remoteMinVersion = globalConfigUtil.cachedGlobalConfig?.appVersion?.androidMinVersion ?: ""
            val remoteCurrentVersion = globalConfigUtil.cachedGlobalConfig?.appVersion?.androidMaxVersion ?: ""
            val remoteMinVersionArr = remoteMinVersion.split("\\+".toRegex()).toTypedArray()
            val remoteCurrentVersionArr = remoteCurrentVersion.split("\\+".toRegex()).toTypedArray()
            // A value like "1.4.0+140" yields 140. A value with no "+", including the empty
            // fallback, has no index 1 and throws, which lands in the catch below.
            val remoteLowestVersionCode = remoteMinVersionArr[1].toInt()
            val remoteCurrentVersionCode = remoteCurrentVersionArr[1].toInt()
            val localVersionCode: Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

            Logger.log("remoteMinVersion: %s", remoteLowestVersionCode)
            Logger.log("remoteCurrentVersion: %s", remoteCurrentVersionCode)
            Logger.log("localVersionCode: %s", localVersionCode)

            val needCurrentUpdate = localVersionCode < remoteCurrentVersionCode
            val needForceUpdate = localVersionCode < remoteLowestVersionCode

            // A forced update takes priority. With local 115, minimum 120 and maximum 130, both
            // flags are true, but only the forced popup (second argument true) is queued.
            if (needForceUpdate) {
                homePopupHelper.enqueuePopup(0, true)
                checking = true
                homePopupHelper.processQueue(0)
            } else if (needCurrentUpdate) {
                homePopupHelper.enqueuePopup(0, false)
                checking = true
                homePopupHelper.processQueue(0)
            } else {
                homePopupHelper.processQueue(0)
                checking = false
            }
        } catch (e: Exception) {
            homePopupHelper.processQueue(0)
            checking = false
        }
    }

    fun resetChecking() {
        checking = false
    }
}
