/*
 * Shows a bottom popup with two buttons labelled by the caller, and passes taps on them to one
 * registered Listener. The popup library inflates the layout named by getImplLayoutId. onCreate
 * then binds both text views, sets their labels and wires clicks so that delete reports a confirm
 * and cancel reports a cancel. setListener has to run before the user taps, because taps with no
 * listener do nothing.
 */
package com.briretia.paylater.moudle.me.message.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds

class DeleteDialog(
    context: Context,
    val text1: String,
    val text2: String
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Holds at most one listener, and each setListener call replaces the previous one.
     */
    private var listener: Listener? = null

    private lateinit var delete: AppCompatTextView
    private lateinit var cancel: AppCompatTextView

    private fun initViews(content: View) {
        delete = content.findViewById(ViewIds.delete)
        cancel = content.findViewById(ViewIds.cancel)

        delete.text = text1
        delete.setOnClickListener {
            listener?.onConfirm()
        }
        cancel.text = text2
        cancel.setOnClickListener {
            listener?.onCancel()
        }
        // Tapping outside the buttons closes the popup and counts as cancel
        content.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }

    override fun getImplLayoutId() = LayoutIds.deleteDialog

    override fun onCreate() {
        super.onCreate()
        // Views are bound only after super.onCreate() has run, against this popup's own view tree.
        initViews(this)
    }

    override fun onClick(v: View?) {
    }

    fun show(context: Context) {
        XPopup.Builder(context).asCustom(this).show()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
