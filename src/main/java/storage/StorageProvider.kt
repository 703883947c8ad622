package storage

import com.briretia.core.bridge.ValidatorSet
import com.briretia.core.validator.BaseValidator

/**
 * The form validators of the Hong Kong build by slot number. No slot has a rule of its own yet, so
 * each holds one validator that asks only for a value; a slot keeps the same validator for life.
 */
class StorageProvider : ValidatorSet {
    private class RequiredValidator : BaseValidator() {
        override fun validateOnTextChanged(text: String): Boolean = text.isNotBlank()

        override fun validateOnFocusLost(text: String): Boolean = text.isNotBlank()
    }

    private val slots = List(24) { RequiredValidator() }

    override fun getValidator1(): BaseValidator = slots[0]
    override fun getValidator2(): BaseValidator = slots[1]
    override fun getValidator3(): BaseValidator = slots[2]
    override fun getValidator4(): BaseValidator = slots[3]
    override fun getValidator5(): BaseValidator = slots[4]
    override fun getValidator6(): BaseValidator = slots[5]
    override fun getValidator7(): BaseValidator = slots[6]
    override fun getValidator8(): BaseValidator = slots[7]
    override fun getValidator9(): BaseValidator = slots[8]
    override fun getValidator10(): BaseValidator = slots[9]
    override fun getValidator11(): BaseValidator = slots[10]
    override fun getValidator12(): BaseValidator = slots[11]
    override fun getValidator13(): BaseValidator = slots[12]
    override fun getValidator14(): BaseValidator = slots[13]
    override fun getValidator15(): BaseValidator = slots[14]
    override fun getValidator16(): BaseValidator = slots[15]
    override fun getValidator17(): BaseValidator = slots[16]
    override fun getValidator18(): BaseValidator = slots[17]
    override fun getValidator19(): BaseValidator = slots[18]
    override fun getValidator20(): BaseValidator = slots[19]
    override fun getValidator21(): BaseValidator = slots[20]
    override fun getValidator22(): BaseValidator = slots[21]
    override fun getValidator23(): BaseValidator = slots[22]
    override fun getValidator24(): BaseValidator = slots[23]
}
