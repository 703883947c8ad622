/*
 * A positioned popup showing the common loading layout. When a message is given, onCreate writes
 * it into the loadingMessage text view after super.onCreate has built the layout; otherwise the
 * layout's own text stays.
 */
package com.briretia.core.utils

import android.content.Context
import android.widget.TextView
import app.ids.CommonLayoutIds
import com.briretia.paylater.R.id as ResourceIds
import com.lxj.xpopup.core.MyPositionPopupView

class Loading(
    context: Context,
    private val message: String?
) : MyPositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return CommonLayoutIds.loading
    }

    override fun onCreate() {
        super.onCreate()
        message?.let {
            findViewById<TextView>(ResourceIds.loadingMessage).text = it
        }
    }
}
