/*
 * Describes a nationality by English name, code and native name.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Two nationalities are equal when their codes match.
 */
data class Nationality(val enName: String, val code: String, val nativeName: String) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requires the exact same class, and gives false for null because other?.javaClass is then
        // null.
        if (Nationality::class.java != other?.javaClass)
            return false
        other as Nationality
        if (code != other.code)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing only the code keeps hashCode consistent with equals. For example, ("A","X","a")
        // and ("B","X","b") are equal and hash alike.
        return code.hashCode()
    }
}
