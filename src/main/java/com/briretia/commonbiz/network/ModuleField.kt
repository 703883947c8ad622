/*
 * Holds one form field's name and editability, plus display and validation details marked
 * @Transient so Java serialization leaves them out. getUploadValueReal picks the value to send.
 */
package com.briretia.commonbiz.network

import com.briretia.core.validator.BaseValidator
import java.io.Serializable

data class ModuleField constructor(
    var name: String,
    var editable: Boolean,
    @Transient var title: String? = null,
    @Transient var placeHolder: String? = null,
    @Transient var errTip: String? = null,
    @Transient var fieldTips: String? = null,
    @Transient var pickerList: List<Any>? = null,
    @Transient var checkRule: BaseValidator? = null,
    @Transient var uploadValue: String? = null,
): Serializable {
    // Falls back to the validator's value when no upload value is set
    fun getUploadValueReal(): String {
        // isNullOrEmpty treats an empty string like null, so "" also falls back to the validator.
        return if (uploadValue.isNullOrEmpty()) {
            // When checkRule is null the result is an empty string, never null.
            checkRule?.defaultValue() ?: ""
        } else {
            uploadValue ?: ""
        }
    }
}
