/*
 * Sorts frame-rate ranges in ascending order by e(). When two ranges have equal e() values, d()
 * decides the order.
 */
package camera.fps

import io.fotoapparat.parameter.FpsRange

/**
 * 升序
 */
internal object FpsRangeComparator : Comparator<FpsRange> {
    override fun compare(fpsRange1: FpsRange, fpsRange2: FpsRange): Int {
        val compare = fpsRange1.e() compareTo fpsRange2.e()
        return if (compare == 0) (fpsRange1.d() compareTo fpsRange2.d()) else compare
    }
}
