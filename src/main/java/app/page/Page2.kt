/*
 * Carries a page's name, node type, path, progress flag and switch-process lists through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: name,
 * the nodeType constant name, path, the flag as an int, the string list, then the map size
 * followed by one key and list pair per entry.
 */
package app.page

import android.os.Parcel
import android.os.Parcelable
import com.briretia.core.bridge.bean.NodeType

data class Page(
    val name: String,
    var nodeType: NodeType,
    var path: String,
    var shouldCountInProgress: Boolean = true,
    var switchProcessNames: MutableList<String> = mutableListOf(),
    var switchProcessMap: Map<String, MutableList<String>> = mutableMapOf()
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(nodeType.name)
        writeString(path)
        // Parcel has no boolean write here, so the flag travels as 1 or 0 and reads back true for
        // any nonzero value.
        writeInt(if (shouldCountInProgress) 1 else 0)
        writeStringList(switchProcessNames)
        // The size prefix tells the reader how many key and list pairs follow; an empty map writes
        // 0 and reads none.
        writeInt(switchProcessMap.size)
        for ((key, value) in switchProcessMap) {
            writeString(key)
            writeStringList(value)
        }

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {

            override fun createFromParcel(parcel: Parcel): Page = parcel.run {
                val name = readString()
                // valueOf throws IllegalArgumentException if the written name matches no NodeType
                // constant.
                val nodeType = NodeType.valueOf(readString() as String)
                val path = readString()
                val shouldCountInProgress = readInt() != 0
                val switchProcessNames = createStringArrayList()
                val size = readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val switchProcessMap = LinkedHashMap<String?, MutableList<String>?>(size)
                for (i in 0 until size) {
                    val key = readString()
                    val value = createStringArrayList()
                    switchProcessMap[key] = value
                }

                @Suppress("UNCHECKED_CAST")
                return@run Page(
                    name as String,
                    nodeType,
                    path as String,
                    shouldCountInProgress,
                    switchProcessNames as MutableList<String>,
                    switchProcessMap as MutableMap<String, MutableList<String>>
                )
            }

            override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)

        }
    }
}
