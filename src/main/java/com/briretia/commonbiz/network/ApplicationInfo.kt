/*
 * Holds a credit applicant's identity, contact, address, employment and photo fields as one
 * payload that Gson reads and writes through the aliased SerializedName annotation, whose keys
 * match each property name. Every property is nullable and defaults to null, so an instance can be
 * built from any subset of fields.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, so absent JSON keys stay null. With default settings, Gson also leaves null
 * properties out when writing. Only livenessId, modules and creditApplicationId are var and can be
 * reassigned after construction; the other fields change only through copy. Java Serializable lets
 * the object pass through object streams, but that succeeds only if the elements held in modules
 * are serializable too.
 */
data class ApplicationInfo(
    @c_2("fullName")val fullName: String? = null,
    @c_2("icNumber")val icNumber: String? = null,
    @c_2("dateOfBirth")val dateOfBirth: String? = null,
    @c_2("gender")val gender: String? = null,
    @c_2("nationality")val nationality: String?= null,
    @c_2("email")val email: String? = null,
    @c_2("icFrontPhoto")val icFrontPhoto: String? = null,
    @c_2("icBackPhoto")val icBackPhoto: String? = null,
    @c_2("paymentId")val paymentId: String? = null,
    @c_2("livenessId")var livenessId: String? = null,
    @c_2("type")val type: String? = null,
    @c_2("creditCenterResult") val creditCenterResult: String? = null,
    @c_2("source")val source: String? = null,
    @c_2("maritalStatus")val maritalStatus: String? = null,
    @c_2("idType")val idType: String? = null,
    @c_2("countryOfBirth")val countryOfBirth: String? = null,
    @c_2("education")val education: String? = null,
    @c_2("additionalContactName")val additionalContactName: String? = null,
    @c_2("additionalMobileNumber")val additionalMobileNumber: String? = null,
    @c_2("modules")var modules: List<SubmitCreditApplicationModule>? = null,
    @c_2("creditApplicationId")var creditApplicationId: String? = null,
    @c_2("mobileNumber")val mobileNumber: String? = null,
    @c_2("icFrontPhotoPath")val icFrontPhotoPath: String? = null,
    @c_2("icBackPhotoPath")val icBackPhotoPath: String? = null,
    @c_2("firstName")val firstName: String? = null,
    @c_2("lastName")val lastName: String? = null,
    @c_2("residentialProvince")val residentialProvince: String? = null,
    @c_2("residentialCity")val residentialCity: String? = null,
    @c_2("residentialDistrict")val residentialDistrict: String? = null,
    @c_2("residentialVillage")val residentialVillage: String? = null,
    @c_2("residentialAddress")val residentialAddress: String? = null,
    @c_2("residentialZipCode")val residentialZipCode: String? = null,
    @c_2("livenessPhotoPath")val livenessPhotoPath: String? = null,
    @c_2("contactPersonRelation")val contactPersonRelation: String? = null,
    @c_2("icHoldingPhotoPath")val icHoldingPhotoPath: String? = null,
    @c_2("motherMaidenName")val motherMaidenName: String? = null,
    @c_2("residentialHomePhone")val residentialHomePhone: String? = null,
    @c_2("jobIndustry")val jobIndustry: String? = null,
    @c_2("employerName")val employerName: String? = null,
    @c_2("monthlySalary")val monthlySalary: String? = null
) : Serializable
