/*
 * Uploads one ID photo through the view model's repository and handles the result. On both success
 * and failure it updates flags, posts a numeric result code, records analytics tagged with the
 * photo side and ID type, and deletes the local file. Failure also shows a toast.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import kotlinx.coroutines.flow.collect
import logging.Logger
import res.R
import java.io.File
import proto.ActionOuterClass
import proto.EventOuterClass

internal suspend fun VerifyIdentityActivity.upload(file: File, isFront: Boolean): Unit {
  asFlowResource(getViewModel().repository.upload(file)).onSuccess {
      updateFlags(isFront)
      // 设置数据
      it?.run {
        // A null response skips storing the path, but the result code below is still posted.
        if (isFront)  getViewModel().setFrontPath(path) else getViewModel().setBackPath(path)
      }
      // Back uploads always post 8. A front upload posts 4 only when the front is invalid or the
      // back or face is valid, so a valid front with neither of the others valid posts 8.
      getViewModel().uploadResult.postValue(
      if (isFront && (!getViewModel().isFrontValid() || getViewModel().isBackValid() || getViewModel().isFaceValid()))
      4 else 8
      )

      AnalyticsEvents.trackEvent(
        ActionOuterClass.Action.PhotoUploadResult,
        status = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
        arg = mapOf(
          "side" to if (isFront) "front" else "back",
          "IDType" to getSelectedIdType()?.type
        )
      )
      // 服务端上传成功后删除本地文件
      try {
        file.delete()
      }catch (e: Exception) {
        Logger.d(e)
      }
    }.onError { ex, stateCode, msg ->
      updateFlags(isFront)
      // Failure codes are 3 for the front and 7 for the back.
      getViewModel().uploadResult.postValue(
        if (isFront) 3 else 7
      )
      ToastHelper.showToast(getString(R.string.photo_upload_failed), ToastType.FAIL)
      AnalyticsEvents.trackEvent(ActionOuterClass.Action.PhotoUploadResult,
        status = StatusMessage(EventOuterClass.StatusMessage.Status.Failure, msg, stateCode),
        arg = mapOf(
          "side" to if (isFront) "front" else "back",
          "IDType" to getSelectedIdType()?.type
        )
      )
      // 服务端上传失败后删除本地文件
      try {
        file.delete()
      }catch (e: Exception) {
        Logger.d(e)
      }
    }.collect()
}
