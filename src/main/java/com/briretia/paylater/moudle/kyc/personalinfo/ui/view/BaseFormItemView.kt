/*
 * Base for form rows. It inflates the given layout into itself, keeps its AACField, and sends
 * focus, text-change and selector events to analytics, tagged with the bound field's name. Setting
 * data first runs the subclass hook onDataBound, then bindModuleField, which copies the field's
 * title, hint, tip, validation rule, input type, filters and editability to the input. Subclasses
 * report to the owning form through formItemCallback, which does nothing until it is replaced.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.briretia.paylater.R.id as ViewIds
import com.briretia.commonbiz.network.FormItemData
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.moudle.credit.ui.AACField
import com.briretia.moudle.credit.ui.bindValidator
import proto.ActionOuterClass

abstract class BaseFormItemView(
    context: Context,
    @LayoutRes layoutId: Int,
) : FrameLayout(context) {

    val inputField: AACField

    /**
     * onDataBound runs before bindModuleField, so the hook sees the new data while the input still
     * shows the old title and flags. Setting null still calls both; bindModuleField then returns
     * early and leaves the old values in place.
     */
    open var data: FormItemData? = null
        set(value) {
            field = value
            onDataBound()
            bindModuleField()
        }

    var formItemCallback: (FormCallbackData) -> Unit = {}

    init {
        // Because attachToRoot is true, inflate returns this FrameLayout and the search covers the
        // inflated children. Every layout passed in must contain an AACField with the id
        // inputField.
        inputField =
            LayoutInflater.from(context).inflate(layoutId, this, true).findViewById(ViewIds.inputField)
        inputField.setOnFocusChanged { hasFocus ->
            trackFocus(hasFocus)
        }
        inputField.setOnTextChanged { text, _, _, _ ->
            trackTextChange(text?.length ?: 0)
        }
    }

    private fun trackFocus(hasFocus: Boolean) {
        // Focus events are still sent with an empty field name when no field is bound. The other
        // trackers return early in that case.
        val field = data?.moduleField?.name ?: ""
        data?.moduleField?.name
        AnalyticsEvents.trackEvent(
            if (hasFocus) {
                ActionOuterClass.Action.InputFocus
            } else {
                ActionOuterClass.Action.InputBlur
            },
            extras = mapOf("field" to field)
        )
    }

    private fun trackTextChange(length: Int) {
        // Only the text length is reported, never the text itself.
        val field = data?.moduleField?.name ?: return
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.InputChange,
            extras = mapOf("field" to field, "length" to "$length")
        )
    }

    open fun onDataBound() = Unit

    fun trackSelectorChange(value: String) {
        val field = data?.moduleField?.name ?: return
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.SelectorChange,
            extras = mapOf("field" to field, "value" to value)
        )
    }

    fun trackSelectorClick() {
        val field = data?.moduleField?.name ?: return
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.SelectorClick,
            extras = mapOf("field" to field)
        )
    }

    fun bindModuleField() {
        val moduleField = data?.moduleField ?: return
        inputField.title = moduleField.title
        inputField.hint = moduleField.placeHolder
        inputField.tip = moduleField.fieldTips
        moduleField.checkRule?.apply {
            inputField.bindValidator(this)
            inputType?.let { inputField.setInputType(it) }
            filters.forEach { inputField.addFilter(it) }
        }
        // This runs after subclass init blocks, so it replaces their isLongClickable = false with
        // the field's editable flag.
        inputField.isLongClickable = moduleField.editable
        inputField.editable = moduleField.editable
    }
}
