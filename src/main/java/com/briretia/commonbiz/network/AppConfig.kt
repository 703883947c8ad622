/*
 * Gson reads the JSON key "flutterSwitch" into a nullable AndroidAppConfig holding per-key integer
 * values.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class AppConfig(
    @c_2("flutterSwitch")
    val flutterSwitch: AndroidAppConfig?,
) : Serializable
