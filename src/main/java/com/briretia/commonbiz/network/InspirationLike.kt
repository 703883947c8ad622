/*
 * Carries a like count plus a request flag that is excluded from serialization.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Because requestState is marked transient, Java deserialization leaves it false, whatever it held
 * when saved.
 */
data class InspirationLike(val likeCount: Int, @Transient var requestState: Boolean) : Serializable
