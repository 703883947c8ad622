/*
 * Shows dialog_id_photo_qa as a bottom sheet styled with BottomSheetDialogTheme. The layout is
 * inflated in onCreateView and handed to initViews once the view exists. show2 is the entry point:
 * it builds a new instance and shows it through the given FragmentManager.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.res.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IdPhotoQaDialog : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_id_photo_qa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(root: View) {

    }
    companion object {
        fun show2(fragmentManager: FragmentManager) {
            // Every call adds a new instance under this tag; nothing here looks for a sheet that
            // is already shown.
            IdPhotoQaDialog().show(fragmentManager, "IDPhotoQADialog")
        }
    }
}
