/*
 * Builds time-stamped photo or video file paths inside a given directory, and holds a lazily built
 * list of image header parsers that adds an EXIF-based parser on API 27 and above.
 */
package com.briretia.paylater.moudle.credit.ui.camera

import android.os.Build
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtil {

    init {
        LruArrayPool(4194304)
    }

    private val parsers: List<ImageHeaderParser> by lazy {
        val list = mutableListOf<ImageHeaderParser>(DefaultImageHeaderParser())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            list.add(ExifInterfaceImageHeaderParser())
        }
        list
    }

    /**
     * Type 1 yields IMG_<yyyyMMdd_HHmmss>.jpg, type 2 VID_<same>.mp4, anything else null; only a
     * File object is made, nothing on disk, and two calls of the same type within one second
     * return the same path.
     */
    fun createMediaFile(type: Int, file: File): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val mediaFile: File
        when (type) {
            1 -> {
                mediaFile =
                    File(file.path + File.separator + "IMG_" + timeStamp + ".jpg")
                return mediaFile
            }
            2 -> {
                mediaFile =
                    File(file.path + File.separator + "VID_" + timeStamp + ".mp4")
                return mediaFile
            }
            else -> return null
        }
    }

}
