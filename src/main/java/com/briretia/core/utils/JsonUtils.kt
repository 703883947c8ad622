/*
 * Wraps one shared Gson instance in String and Any extensions for parsing and writing JSON, and
 * adds URL decoding and an email pattern. The JsonUtils object mirrors these for callers that need
 * object-style calls.
 */
package com.briretia.core.utils

import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder
import java.util.regex.Pattern

private val gson = Gson()

val emailPattern: Pattern = Pattern.compile(
    "^(?=.{1,64}@)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*@"
            + "[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
)

fun <T> String.fromJson(clazz: Class<T>): T {
    return gson.fromJson(this, clazz)
}

/**
 * For generic targets such as a List of some class, pass a Gson TypeToken's type, because the
 * Class overload loses the type arguments.
 */
fun <T> String.fromJson(typeOfT: Type): T {
    return gson.fromJson(this, typeOfT)
}

fun Any.toJson(): String {
    return gson.toJson(this)
}

@Throws(UnsupportedEncodingException::class)
fun String.decodeUrl(enc: String? = "utf-8"): String {
    return URLDecoder.decode(this, enc)
}

/** The helpers above as callers name them: JsonUtils.fromJson(json, type), JsonUtils.toJson(value). */
object JsonUtils {
    @get:JvmName("emailPatternValue")
    val emailPattern: Pattern
        get() = com.briretia.core.utils.emailPattern

    fun getEmailPattern(): Pattern = emailPattern

    fun <T> fromJson(json: String, clazz: Class<T>): T = json.fromJson(clazz)

    fun <T> fromJson(json: String, typeOfT: Type): T = json.fromJson(typeOfT)

    /**
     * Same call as the Type overload of fromJson.
     */
    fun <T> parseJson(json: String, typeOfT: Type): T = json.fromJson(typeOfT)

    fun toJson(value: Any): String = value.toJson()
}
