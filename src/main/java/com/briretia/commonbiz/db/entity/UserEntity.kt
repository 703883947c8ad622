/*
 * Holds one user's account, card, credit and profile details as an immutable value. Only userId is
 * required, and canApply defaults to false when it is not given.
 */
package com.briretia.commonbiz.db.entity

import androidx.annotation.Keep

@Keep
data class UserEntity(
    val userId: String,
    val cardStatus: String?,
    val canApply: Boolean? = false,
    val expireTime: Long?,
    val isOverdue: Boolean?,
    val creditStatus: String?,
    val currentUserInfoLevel: String?,
    val id: String?,
    val mobileNumber: String?,
    val dateOfBirth: String?,
    val email: String?,
    val firstName: String?,
    val icNumber: String?,
    val lastName: String?,
    val fullName: String?,
    val userStatus: String?,
)
