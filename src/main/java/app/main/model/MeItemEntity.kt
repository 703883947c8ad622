/*
 * Holds an entry's image and title resource ids, a mutable count with a flag for showing it, a
 * hint type and an entry type.
 */
package app.main.model

import com.briretia.paylater.moudle.main.data.data.HINT_TYPE
import com.briretia.paylater.moudle.main.data.data.ME_TYPE

data class MeItemEntity(
    val imgRes: Int,
    val titleRes: Int,
    val showCountAble: Boolean,
    var count: Int,
    val showHintType: HINT_TYPE,
    val meType: ME_TYPE
)
