/*
 * Request body carrying one required card number string, Java-serializable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CardNoReq(
    val cardNo: String
) : Serializable
