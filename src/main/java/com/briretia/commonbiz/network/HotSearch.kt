package com.briretia.commonbiz.network

import java.io.Serializable

//热搜
data class HotSearch(val queries: List<String>?, val version: String?, val extra: String?): Serializable {
}
