/*
 * Holds one person's profile record as parsed by Gson, with each JSON key bound to a nullable
 * property through the aliased SerializedName annotation. Most scalar fields share the
 * MyInfoAttribute shape, while the address uses MyInfoAddress.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A key missing from the JSON leaves its property null. Java serialization of an instance succeeds
 * only if each non-null nested value is itself serializable.
 */
data class MyInfo(
    @JsonFieldName("uinfin")
    val uinfin: MyInfoAttribute?,
    @JsonFieldName("name")
    val name: MyInfoAttribute?,
    @JsonFieldName("sex")
    val sex: MyInfoAttribute?,
    @JsonFieldName("dob")
    val dob: MyInfoAttribute?,
    @JsonFieldName("nationality")
    val nationality: MyInfoAttribute?,
    @JsonFieldName("passtype")
    val passtype: MyInfoAttribute?,
    @JsonFieldName("passstatus")
    val passstatus: MyInfoAttribute?,
    @JsonFieldName("passexpirydate")
    val passexpirydate: MyInfoAttribute?,
    @JsonFieldName("email")
    val email: MyInfoAttribute?,
    @JsonFieldName("mobileno")
    val mobileno: MobileNo?,
    @JsonFieldName("regadd")
    val regadd: MyInfoAddress?,
    @JsonFieldName("cpfcontributions")
    val cpfcontributions: CpfContributions?,
    @JsonFieldName("employmentsector")
    val employmentsector: EmploymentSector?,
    @JsonFieldName("noahistoryBasic")
    val noahistoryBasic: NoaHistoryBasic?
) : Serializable
