/*
 * Picker callback for choosing an ID type by display name. On a new choice it updates the camera
 * label and the activity's selectedIdType, makes the captured sides editable again, and resets the
 * activity. On dismissal it re-enables the selector that IdTypeLayoutClick disabled.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.commonbiz.widget.CommonPickerDialog

/**
 * ID 类型选择监听器
 */
internal class IdTypePickerListener(
    private val activity: VerifyIdentityActivity
) : CommonPickerDialog.PickerListener<String> {
    override fun onItemSelected(index: Int, data: String) {
        // Choosing the name already selected does nothing, so state is not reset; when
        // selectedIdType is null, any name counts as new.
        if (data != activity.selectedIdType?.displayName) {
            activity.getViewBinding().mIncludedCamera.mCameraView.text = data
            // If no entry in idTypes has this displayName, the previous selection is kept even
            // though the label already shows the new name.
            activity.selectedIdType =
                activity.idTypes.find { it.displayName == data } ?: activity.selectedIdType
            activity.getViewModel().setFrontEditable(true)
            // The back side is made editable only when the view model reports that a back side
            // exists.
            if (activity.getViewModel().hasBackSide())
                activity.getViewModel().setBackEditable(true)
            activity.resetState()
        }
    }

    /**
     * Runs whether or not an item was chosen, so the selector is always usable again after the
     * picker closes.
     */
    override fun onDismiss() {
        activity.getBinding().mIncludedCamera.mIdTypeSelector.isEnabled = true
    }
}
