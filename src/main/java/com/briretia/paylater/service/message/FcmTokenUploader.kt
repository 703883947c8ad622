/*
 * Fetches the current FCM token on demand. When the fetch succeeds with a non-null token, the
 * token goes to MoEngage and to PushMessageRepo for upload. Failed or null results are dropped
 * without logging. Callers only invoke fetchAndUploadToken, and the completion listener finishes
 * the work asynchronously.
 */
package com.briretia.paylater.service.message

import com.briretia.paylater.service.message.data.PushMessageRepo
import com.blankj.utilcode.util.Utils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper

class FcmTokenUploader(private val pushMessageRepo: PushMessageRepo) {

    private fun handleTokenResult(task: Task<String>) {
        if (!task.isSuccessful) {
            return
        }
        val firebaseToken = task.result ?: return
        MoEFireBaseHelper.getInstance()
            .passPushToken(Utils.getApp(), firebaseToken)
        pushMessageRepo.uploadDeviceToken(firebaseToken)
    }

    fun fetchAndUploadToken() {
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener { task ->
                handleTokenResult(task)
            }
    }
}
