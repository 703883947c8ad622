/*
 * Holds the ID-card capture state for one credit-application module: display flags and LiveData
 * for the front and back bitmaps and files. takePhoto works on the IO dispatcher. It decodes the
 * photo, undoes its rotation, crops it to the on-screen mask, writes a JPEG and posts the results.
 * captureState becomes 1 after a front shot and 5 after a back shot. setModule must be called
 * before getSubmitModules returns anything.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.SubmitCreditApplicationModule
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.DisplayUtils
import com.briretia.paylater.moudle.credit.ui.camera.CameraRepo
import com.briretia.paylater.moudle.credit.ui.camera.ImageUtil
import io.fotoapparat.result.PhotoResult
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class VerifyIdentityViewModel(
    val cameraRepo: CameraRepo,
    userRepo: UserRepo,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * This stays null until setModule is called; while it is null, getSubmitModules returns an
     * empty list.
     */
    private var module: CreditApplicationModule? = null

    // for display
    var statusMessage: String? = null
    var errorMessage: String? = null

    // for disable detection, take photo button
    var isCardDetected = false
    var isPhotoTaken = false
    private var isMaskReady = false

    // for handle detection/takephoto
    val captureState = MutableLiveData(-1)
    val frontBitmap = MutableLiveData<Bitmap>()
    val backBitmap = MutableLiveData<Bitmap>()
    val frontFile = MutableLiveData<File>()
    val backFile = MutableLiveData<File>()
    var isMultiFields = false
        private set
    var isFrontEnabled: Boolean = true
    var isBackEnabled: Boolean = true

    // the analyzing state is not kept
    fun setAnalyzing(isAnalyzing: Boolean) {
    }

    fun setModule(module: CreditApplicationModule?) {
        this.module = module
        // Two or more fields give true; a null module or null fields count as 0 and give false.
        isMultiFields = (module?.fields?.size ?: 0) > 1
    }

    fun getSubmitModules(): List<SubmitCreditApplicationModule> {
        val module = module ?: return emptyList()
        return listOf(module).map {
            // Only module and moduleId are carried over; the fields are not part of the
            // submission.
            SubmitCreditApplicationModule(it.module, it.moduleId)
        }
    }

    fun takePhoto(photoResult : PhotoResult, filesDir : File, isFront: Boolean, cvSize: kotlin.Pair<Int, Int>, maskSize: kotlin.Pair<Int, Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            // If decoding fails, the coroutine ends without posting anything, so captureState
            // keeps its previous value.
            val photo = kotlin.runCatching { photoResult.toBitmap().await() }.getOrNull() ?: return@launch
            //undo the photo's rotation
            val originBitmap = DisplayUtils.rotateBitmap(-photo.rotationDegrees, photo.bitmap)

            // Both pairs are read as (width, height): first is the width and second is the height.
            val bitmap = cropBitmapToMask(originBitmap, cvSize.first, cvSize.second, maskSize.first, maskSize.second)
            val targetFile =
                ImageUtil.instance.createMediaFile(1, filesDir)
                    ?: return@launch

            // If the file cannot be opened, nothing is posted.
            val output = kotlin.runCatching { FileOutputStream(targetFile) }.getOrNull()
                ?: return@launch
            // The JPEG is saved at quality 100; if compress returns false, no LiveData is updated
            // and no analytics event is sent.
            val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            if (success) {
                if (isFront) {
                    // postValue is used because this runs off the main thread.
                    frontBitmap.postValue(bitmap)
                    frontFile.postValue(targetFile)
                    captureState.postValue(1)
                } else {
                    backBitmap.postValue(bitmap)
                    backFile.postValue(targetFile)
                    captureState.postValue(5)
                }
                AnalyticsEvents.trackEvent(ActionOuterClass.Action.PhotoResult)
            }
        }
    }

    val isCaptureReady: Boolean
        get() = isBackEnabled && isMaskReady

    fun setMaskReady(ready: Boolean) {
        this.isMaskReady = ready
    }

    private fun cropBitmapToMask(
        bitmap: Bitmap,
        cvWidth: Int,
        cvHeight: Int,
        maskWidth: Int,
        maskHeight: Int
    ) : Bitmap {
        var y = 0
        var x = 0
        var newHeight = bitmap.height
        var newWidth = bitmap.width
        //portrait
        if (bitmap.width < bitmap.height) {
            val widthDiff = cvWidth - maskWidth
            // Example: view 1000x2000, mask 800x500, bitmap 3000x6000. widthDiff is 200, so x =
            // 100*3 = 300 and newWidth = 3000-600 = 2400, which centres the mask horizontally.
            x = ((widthDiff / 2).toFloat() * bitmap.width / cvWidth).toInt()
            newWidth = bitmap.width - (widthDiff * bitmap.width.toFloat() / cvWidth).toInt()
            // height of the camera view scaled to the bitmap width
            val scaledCvHeight = bitmap.width.toFloat() / cvWidth * cvHeight
            // The scaled view height is truncated to whole pixels before the crop is derived; in
            // the example it is 6000.
            val cvHeightPx = scaledCvHeight.toInt().toFloat()
            val cropHeight = cvHeightPx / cvHeight * (cvHeight - maskHeight)
            // In the example, cropHeight = 6000/2000*1500 = 4500, so y = 2250 and newHeight =
            // 1500. The second term adds half of any extra bitmap height beyond the scaled view; a
            // bitmap 6400 tall would add 200.
            y = (cropHeight / 2f).toInt() + ((bitmap.height - scaledCvHeight) / 2f).toInt()
            newHeight = (cvHeightPx - cropHeight).toInt()
        }

        return Bitmap.createBitmap(bitmap, x, y, newWidth, newHeight)
    }
}
