/*
 * Holds a response's code, message and extra, with one predicate for each known code constant.
 * Each predicate compares code to its constant ignoring case, so a null code makes every predicate
 * return false.
 */
package com.briretia.core.network.data

import java.io.Serializable

data class ResponseMeta(val code: String?, val msg: String?, val extra: Any?) : Serializable {
    /**
     * 判断是否好友
     *
     * @return true friends
     */
    fun alreadyFriend(): Boolean {
        return ERROR_ALREADY_FRIEND.equals(code, ignoreCase = true)
    }

    /**
     * 是否被踢出当前用户
     *
     * @return true beKickedOut
     */
    fun beKickedOut(): Boolean {
        return ERROR_KICKED_OUT.equals(code, ignoreCase = true)
    }

    fun exist(): Boolean {
        return ERROR_EXIST.equals(code, ignoreCase = true)
    }

    fun inactive(): Boolean {
        return ERROR_INACTIVE.equals(code, ignoreCase = true)
    }

    fun invalidParam(): Boolean {
        return ERROR_PARAM.equals(code, ignoreCase = true)
    }

    fun maxLimit(): Boolean {
        return ERROR_MAX_LIMIT.equals(code, ignoreCase = true)
    }

    fun notFound(): Boolean {
        return ERROR_NOT_FOUND.equals(code, ignoreCase = true)
    }

    /**
     * For example, a code of "success" matches ERROR_OK, so ok() is true even though the code is
     * lowercase.
     */
    fun ok(): Boolean {
        return ERROR_OK.equals(code, ignoreCase = true)
    }

    fun permissionDeny(): Boolean {
        return ERROR_PERM.equals(code, ignoreCase = true)
    }

    fun unAuthorized(): Boolean {
        return ERROR_UNAUTHORIZED.equals(code, ignoreCase = true)
    }

    /**
     * The predicates match these values ignoring case, and a code outside this set makes every
     * predicate false.
     */
    companion object {

        /**
         * Fixes the Java serialization version rather than letting it be computed from the class's
         * shape.
         */
        private const val serialVersionUID = 8699764196676828564L
        const val ERROR_UNAUTHORIZED = "UNAUTHORIZED"
        const val ERROR_PERM = "PERMISSION_DENY"
        const val ERROR_PARAM = "INVALID_PARAM"
        const val ERROR_OK = "SUCCESS"
        const val ERROR_KICKED_OUT = "KICKED_OUT"
        const val ERROR_NOT_FOUND = "NOT_FOUND"
        const val ERROR_MAX_LIMIT = "MAX_LIMIT"
        const val ERROR_INACTIVE = "INACTIVE_USER"
        const val ERROR_EXIST = "EXIST"
        const val ERROR_ALREADY_FRIEND = "ALREADY_FRIEND"
    }

}
