/*
 * Holds a single flag saying whether a voucher can be claimed, serializable through Java
 * serialization.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VoucherClaimResult(
    val canClaim: Boolean
) : Serializable
