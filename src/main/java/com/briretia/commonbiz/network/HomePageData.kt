/*
 * Home page payload mapped by Gson from the keys "topConfig", "feeds" and "type".
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class HomePageData(
    @c_2("topConfig") val topConfig: TopConfig,
    @c_2("feeds") val feeds: List<Feed>,
    @c_2("type") val type: String
) : Serializable {
}
