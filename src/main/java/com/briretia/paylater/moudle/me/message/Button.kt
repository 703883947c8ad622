/*
 * Serializable Gson model of a message's optional action button: its label and the url it opens.
 */
package com.briretia.paylater.moudle.me.message

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Button(
    @field:JsonFieldName("text")
    var text: String? = null,

    @field:JsonFieldName("url")
    var url: String? = null
) : Serializable
