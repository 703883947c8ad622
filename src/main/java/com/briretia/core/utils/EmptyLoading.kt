/*
 * A positioned popup that shows the common emptyLoading layout and nothing else.
 */
package com.briretia.core.utils

import android.content.Context
import app.ids.CommonLayoutIds
import com.lxj.xpopup.core.MyPositionPopupView

class EmptyLoading(context: Context) : MyPositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return CommonLayoutIds.emptyLoading
    }
}
