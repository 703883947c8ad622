package com.briretia.core.utils

import android.content.Context
import android.widget.TextView
import app.ids.CommonLayoutIds
import app.ids.ResourceIds
import com.lxj.xpopup.core.MyPositionPopupView

class Loading(
    context: Context,
    private val message: String?
) : MyPositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return CommonLayoutIds.loading
    }

    override fun A() {
        super.A()
        // A null message leaves the text the layout already defines.
        message?.let {
            findViewById<TextView>(ResourceIds.loadingMessage).text = it
        }
    }
}
