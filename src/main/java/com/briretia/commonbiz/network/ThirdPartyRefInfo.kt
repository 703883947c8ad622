/*
 * Pairs a third-party reference with an agent, both non-null strings.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ThirdPartyRefInfo(
    val thirdPartyRef: String,
    val agent: String
) : Serializable
