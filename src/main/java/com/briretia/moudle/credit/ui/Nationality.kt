/*
 * A serializable nationality entry.
 */
package com.briretia.moudle.credit.ui

import java.io.Serializable

data class Nationality(
    val enName: String,
    val code: String,
    val zhHkName: String
) : Serializable {
    /**
     * Equality and hashCode use only code, so entries with the same code but different names count
     * as equal and collapse in sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != Nationality::class.java) {
            return false
        }
        val that: Nationality = other as Nationality
        if (this.code != that.code) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
