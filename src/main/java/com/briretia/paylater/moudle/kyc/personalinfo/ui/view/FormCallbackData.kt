/*
 * Message a form item sends to its host through formItemCallback; every property defaults to null
 * or false, so callers set only what applies.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import com.briretia.commonbiz.network.ModuleField

data class FormCallbackData(
    val formItemView: BaseFormItemView? = null,
    val field: ModuleField? = null,
    val addNewItem: Boolean? = false,
    val addNewItemField: List<ModuleField>? = null,
    val deleteItemField: List<ModuleField>? = null,
    val deleteItem: Boolean? = false,
    val shouldClearFocus: Boolean? = false
)
