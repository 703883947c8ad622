package com.briretia.paylater.moudle.me.message

import java.io.Serializable
import serialization.JsonFieldName

/**
 * Action button of a message; shown only when url is non-empty.
 */
data class Button(
    @field:JsonFieldName("text")
    var text: String? = null,

    @field:JsonFieldName("url")
    var url: String? = null
) : Serializable
