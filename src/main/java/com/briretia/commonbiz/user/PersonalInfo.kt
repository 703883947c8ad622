/*
 * Holds a user's personal, identity, address, contact and employment details as nullable
 * properties. Gson maps them from JSON by the name in each annotation, and the class can travel in
 * Java-serialized form because it is Serializable. convertToMap copies the String-typed fields
 * into a fresh map under those same JSON names, for callers that need key-value data instead of
 * the object.
 */
package com.briretia.commonbiz.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor. Gson can build
 * an instance with it, and any key missing from the JSON leaves that property null. Java
 * serialization of an instance fails at runtime if a non-null IcPhoto value is not itself
 * serializable.
 */
data class PersonalInfo(
    @c_2("id")
    var id: String? = null,
    @c_2("mobileNumber")
    var mobileNumber: String? = null,
    @c_2("dateOfBirth")
    var dateOfBirth: String? = null,
    @c_2("email")
    var email: String? = null,
    @c_2("firstName")
    var firstName: String? = null,
    @c_2("icNumber")
    var icNumber: String? = null,
    @c_2("lastName")
    var lastName: String? = null,
    @c_2("fullName")
    var fullName: String? = null,
    @c_2("userStatus")
    var userStatus: String? = null,
    @c_2("idNumber")
    var idNumber: String? = null,
    @c_2("idFrontPhoto")
    var idFrontPhoto: String? = null,
    @c_2("idFrontPhotoUrl")
    var idFrontPhotoUrl: String? = null,
    @c_2("idHoldingPhoto")
    var idHoldingPhoto: String? = null,
    @c_2("idHoldingPhotoUrl")
    var idHoldingPhotoUrl: String? = null,
    @c_2("icFrontPhoto")
    var icFrontPhoto: IcPhoto? = null,
    @c_2("icBackPhoto")
    var icBackPhoto: IcPhoto? = null,
    @c_2("icHoldingPhoto")
    var icHoldingPhoto: IcPhoto? = null,
    @c_2("gender")
    var gender: String? = null,
    @c_2("nationality")
    var nationality: String? = null,
    @c_2("residentialProvince")
    var residentialProvince: String? = null,
    @c_2("residentialCity")
    var residentialCity: String? = null,
    @c_2("residentialDistrict")
    var residentialDistrict: String? = null,
    @c_2("residentialVillage")
    var residentialVillage: String? = null,
    @c_2("residentialAddress")
    var residentialAddress: String? = null,
    @c_2("residentialZipCode")
    var residentialZipCode: String? = null,
    @c_2("maritalStatus")
    var maritalStatus: String? = null,
    @c_2("idType")
    var idType: String? = null,
    @c_2("countryOfBirth")
    var countryOfBirth: String? = null,
    @c_2("education")
    var education: String? = null,
    @c_2("contactPersonRelation")
    var contactPersonRelation: String? = null,
    @c_2("additionalContactName")
    var additionalContactName: String? = null,
    @c_2("additionalMobileNumber")
    var additionalMobileNumber: String? = null,
    @c_2("motherMaidenName")
    var motherMaidenName: String? = null,
    @c_2("residentialHomePhone")
    var residentialHomePhone:String? = null,
    @c_2("jobIndustry")
    var jobIndustry: String? = null,
    @c_2("employerName")
    var employerName: String? = null,
    @c_2("monthlySalary")
    var monthlySalary: String? = null

) : Serializable {
    // Builds a new LinkedHashMap on each call, so keys keep the order they are put in here and
    // later edits to the map do not change this object. Each key is written even when its value is
    // null, so for a freshly built PersonalInfo() the map holds all 34 keys mapped to null.
    fun convertToMap() = mutableMapOf<String, Any?>().also {
        // Keys repeat the serialized names exactly, so the map and the JSON form use the same
        // field names; a key spelled differently from its annotation would make the two disagree.
        it["id"] = id
        it["mobileNumber"] = mobileNumber
        it["dateOfBirth"] = dateOfBirth
        it["email"] = email
        it["firstName"] = firstName
        it["icNumber"] = icNumber
        it["lastName"] = lastName
        it["fullName"] = fullName
        it["userStatus"] = userStatus
        it["idNumber"] = idNumber
        it["idFrontPhoto"] = idFrontPhoto
        it["idFrontPhotoUrl"] = idFrontPhotoUrl
        it["idHoldingPhoto"] = idHoldingPhoto
        it["idHoldingPhotoUrl"] = idHoldingPhotoUrl
        // The three IcPhoto properties are not added between the photo URLs and gender, so the map
        // carries only the String-typed fields.
        it["gender"] = gender
        it["nationality"] = nationality
        it["residentialProvince"] = residentialProvince
        it["residentialCity"] = residentialCity
        it["residentialDistrict"] = residentialDistrict
        it["residentialVillage"] = residentialVillage
        it["residentialAddress"] = residentialAddress
        it["residentialZipCode"] = residentialZipCode
        it["maritalStatus"] = maritalStatus
        it["idType"] = idType
        it["countryOfBirth"] = countryOfBirth
        it["education"] = education
        it["contactPersonRelation"] = contactPersonRelation
        it["additionalContactName"] = additionalContactName
        it["additionalMobileNumber"] = additionalMobileNumber
        it["motherMaidenName"] = motherMaidenName
        it["residentialHomePhone"] = residentialHomePhone
        it["jobIndustry"] = jobIndustry
        it["employerName"] = employerName
        it["monthlySalary"] = monthlySalary
    }
}
