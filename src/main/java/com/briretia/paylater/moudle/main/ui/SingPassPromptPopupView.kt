/*
 * A bottom popup built from popup_sing_pass_prompt whose confirm button runs the callback supplied
 * by the caller and then dismisses the popup. The caller decides what confirming does, such as
 * launching a web flow.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Context
import android.view.View
import android.widget.Button
import com.briretia.paylater.R
import com.lxj.xpopup.core.BottomPopupView

class SingPassPromptPopupView(context: Context, private val onConfirmClick: () -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_sing_pass_prompt

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onConfirmClicked(view: View) {
        onConfirmClick()
        dismiss()
    }
}
