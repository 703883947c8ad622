/*
 * Singleton camera error callback that accepts any CameraException and returns without doing
 * anything with it.
 */
package com.briretia.paylater.moudle.kyc.ocr

import io.fotoapparat.exception.camera.CameraException

/**
 * 相机异常处理器
 */
internal object CameraExceptionHandler : (CameraException) -> Unit {
    override fun invoke(e: CameraException) {
        // 不做处理
    }
}
