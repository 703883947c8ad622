/*
 * Picks, from the offered preview resolutions, the one whose b() value is closest to idealSize; it
 * returns null for an empty input and the only element for a single-element input.
 */
package com.briretia.paylater.moudle.kyc.ocr

import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/**
 * 预览分辨率选择器
 */
internal class PreviewResolutionSelector(private val idealSize: Int) : (Iterable<Resolution>) -> Resolution? {
    override fun invoke(iterable: Iterable<Resolution>): Resolution? {
        val iterator = iterable.iterator()
        var nearestSize: Resolution? = null
        if (iterator.hasNext()) {
            nearestSize = iterator.next()
            if (iterator.hasNext()) {
                // Distance is the absolute gap to idealSize, so a value above it and one below it
                // by the same amount are equally good.
                var distance = abs(nearestSize.b() - idealSize)
                do {
                    val resolutionSize = iterator.next()
                    val newDistance = abs(resolutionSize.b() - idealSize)
                    // The strict comparison keeps the earlier resolution on ties; for example,
                    // with ideal 1080 and values 720, 1000 and 1200, the distances are 360, 80 and
                    // 120, so 1000 wins.
                    if (distance > newDistance) {
                        nearestSize = resolutionSize
                        distance = newDistance
                    }
                } while (iterator.hasNext())
            }
        }
        return nearestSize
    }
}
