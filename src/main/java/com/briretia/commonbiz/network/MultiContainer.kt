/*
 * Gson-mapped container holding a list of contents with its title, action link, type and version.
 * Four unmapped fields record the first and last visible item positions, which
 * setVisibleItemPosition writes and assistIndex and completeIndex read back as pairs.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class MultiContainer(
    @c_2("actionText")
    val actionText: String?,
    @c_2("actionUrl")
    val actionUrl: String?,
    @c_2("contents")
    var contents: List<MultiContent>?,
    @c_2("id")
    val id: String?,
    @c_2("title")
    val title: String?,
    @c_2("type")
    var type: String?,
    @c_2("version")
    var version: String?,
    var firstComplete: Int = 0,
    var lastComplete: Int = 0,
    var firstAssist: Int = -1,
    var lastAssist: Int = -1,
): Serializable {

    /**
     * Returns null unless both assist bounds are set. Their defaults of -1 mean a fresh instance
     * yields null.
     */
    fun assistIndex(): Pair<Int, Int>? {
        return if (firstAssist != -1 && lastAssist != -1) {
            Pair(firstAssist, lastAssist)
        } else {
            null
        }
    }

    /**
     * The complete bounds default to 0, not -1, so a fresh instance yields Pair(0, 0) rather than
     * null.
     */
    fun completeIndex(): Pair<Int, Int>? {
        return if (firstComplete != -1 && lastComplete != -1) {
            Pair(firstComplete, lastComplete)
        } else {
            null
        }
    }

    /**
     * Overwrites all four bounds together. Passing -1 for either assist or complete bound makes
     * that side's getter return null.
     */
    fun setVisibleItemPosition(
        firstComplete: Int,
        lastComplete: Int,
        firstAssist: Int,
        lastAssist: Int
    ) {
        this.firstComplete = firstComplete
        this.lastComplete = lastComplete
        this.firstAssist = firstAssist
        this.lastAssist = lastAssist
    }
}
