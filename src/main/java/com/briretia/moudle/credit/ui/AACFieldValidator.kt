/*
 * Applies a BaseValidator to an AACField, copying the focus rule, valid rule and initial text only
 * where the validator supplies them. When the field's context is a LifecycleOwner and the
 * validator has a non-blank singleVerifyTag, it observes singleVerifyLiveData. On each value it
 * sets the single-verify state, input type and filters.
 */
package com.briretia.moudle.credit.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.briretia.core.validator.BaseValidator

fun AACField.setAACValidator(validator: BaseValidator?) {

    validator?.focusChangeRule()?.let {
        validRuleOnFocusChanged = it
    }

    validator?.validRule()?.let {
        validRule = it
    }

    validator?.initialText()?.let {
        setText(it)
    }

    // 只有是LifecycleOwner, 才能观察校验状态的变化
    if (context is LifecycleOwner) {
        if (!validator?.singleVerifyTag().isNullOrBlank() && validator != null) {
            // LiveData delivers only while the owner is active and drops the observer when it is
            // destroyed.
            validator.singleVerifyLiveData()?.observe((context as LifecycleOwner), Observer {
                validator.let { validator ->
                    setSingleVerify(it)
                    validator.inputType()?.let {
                        setInputType(it)
                    }
                    // Filters are replaced on every emission, not merged with earlier ones.
                    editTextView.filters = validator.inputFilters()
                }
            })
        }
    }

}
