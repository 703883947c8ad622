package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * 绑卡请求
 * frontendRedirectUrl 默认为空字符串
 */
data class BindBankAccountReq(
    val icNumber: String,
    val bankCode: String,
    val frontendRedirectUrl: String = "",
    val asDefault: Boolean
) : Serializable
