/*
 * Holds a Bluetooth adapter's MAC address, name and integer state, serialized by Gson under
 * matching JSON keys and also Java-serializable.
 */
package com.briretia.core.utils.deviceinfo.module.bluetooth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

@Keep
data class BlueToothInfo(
    @JsonFieldName("macAddress") var macAddress: String? = null,
    @JsonFieldName("name") var name: String? = null,
    @JsonFieldName("state") var state: Int = 0
) : Serializable
