/*
 * Holds one batch of deals with a hasMore flag; the deals list itself may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class DealBlock(
    val hasMore: Boolean,
    val deals: List<Deals>?
) : Serializable
