/*
 * Carries a page name plus optional string parameters across Android parcels. writeToParcel and
 * CREATOR.createFromParcel must stay in step: first the page enum's name, then a 0/1 presence
 * flag, then, when present, a count followed by alternating key and value strings. Equality and
 * hashCode cover both fields.
 */
package com.briretia.core.analytics

import android.os.Parcel
import android.os.Parcelable

import proto.Page

data class PageLocation(
    val page: Page.PageName,
    val params: Map<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(page.name)
        // The flag lets a null map round-trip as null rather than as an empty map.
        if (params != null) {
            out.writeInt(1)
            out.writeInt(params.size)
            params.forEach { (k, v) ->
                out.writeString(k)
                out.writeString(v)
            }
        } else {
            out.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageLocation) return false

        if (page != other.page) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ETLocation(page=$page, param=$params)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PageLocation> = object : Parcelable.Creator<PageLocation> {
            override fun createFromParcel(parcel: Parcel): PageLocation {
                // page
                val type = parcel.readString()?.let { Page.PageName.valueOf(it) }!!
                // params
                val params = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // LinkedHashMap keeps pairs in parcel order; for example, a count of 2 reads
                    // key1, value1, key2, value2.
                    val map = LinkedHashMap<String, String>(count)
                    for (i in 0 until count) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                    map
                }

                return PageLocation(type, params)
            }

            override fun newArray(size: Int): Array<PageLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
