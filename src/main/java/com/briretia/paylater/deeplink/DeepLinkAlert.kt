/*
 * Holds three alert strings and makes them Parcelable by hand: writeToParcel writes title,
 * confirmText and name in that order, and CREATOR reads them back in the same order.
 */
package com.briretia.paylater.deeplink

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkAlert(
    val title: String,
    val confirmText: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(confirmText)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkAlert> {
        /**
         * Reads must match the write order exactly, and a null string read throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): DeepLinkAlert {
            return DeepLinkAlert(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeepLinkAlert?> {
            return arrayOfNulls(size)
        }
    }
}
