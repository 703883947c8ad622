/*
 * Asks the user to confirm marking everything read, in a centred dialog fragment that logs
 * display, confirm and cancel analytics events. A caller builds it with create, registers a
 * callback with setOnConfirmListener and shows it with showDialog, which uses the class name as
 * the tag. Data binding inflates the views, and the window and button setup waits until
 * onActivityCreated. The confirmed flag lets onDismiss tell a confirmed close apart from every
 * other close.
 */
package com.briretia.paylater.moudle.me.message.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.blankj.utilcode.util.s_2
import app.binding.DialogButtonsBinding
import proto.ActionOuterClass
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.style as ResourceIdsSecondary

class ReadAllDialog : DialogFragment() {

    private lateinit var dataBinding: DialogButtonsBinding

    private var confirmCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    /**
     * Only the submit button sets this flag, and onDismiss reads it.
     */
    private var confirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, ResourceIdsSecondary.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, LayoutIds.readAllDialog, container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        setupViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any close that does not come through the submit button counts as a cancel, including an
        // outside touch or a tap on the title.
        if (!confirmed) {
            trackEvent(ActionOuterClass.Action.ReadAllDialogCancel)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        trackEvent(ActionOuterClass.Action.ReadAllDialogDisplay)
    }

    private fun setupWindow() {
        // An outside touch also dismisses the dialog, and onDismiss then logs it as a cancel.
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window

        window?.attributes?.windowAnimations = ResourceIdsSecondary.dialogAnimation

        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.CENTER
            // The width is 0.8 times s_2.d(), truncated, so 1080 gives 864.
            width = (s_2.d() * 0.8f).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun setupViews() {
        dataBinding.subtitleText?.text = getString(ResourceIdsPrimary.readAllSubtitle)
        // The title view serves as the cancel button and gets the cancel label.
        dataBinding.titleText?.text = getString(ResourceIdsPrimary.readAllCancel)
        dataBinding.submitButton?.text = getString(ResourceIdsPrimary.readAllConfirm)

        dataBinding.titleText?.setOnClickListener {
            dismiss()
            cancelCallback?.invoke()
        }

        dataBinding.submitButton?.setOnClickListener {
            // The flag is set before dismiss so that onDismiss sees it and skips the cancel event.
            confirmed = true
            dismiss()
            confirmCallback?.invoke()
            trackEvent(ActionOuterClass.Action.ReadAllDialogConfirm)
        }
    }

    fun setOnConfirmListener(listener: () -> Unit): ReadAllDialog {
        confirmCallback = listener
        return this
    }

    fun showDialog(fm: FragmentManager) {
        show(fm, ReadAllDialog::class.java.name)
    }

    companion object {
        fun create() = ReadAllDialog()
    }
}
