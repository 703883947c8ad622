/*
 * A centered XPopup view that shows optional text and passes itself to a callback when that text
 * is tapped. showPopup displays it with no animation, and a touch outside or Back dismisses it.
 */
package com.briretia.paylater.moudle.me.message

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

class TextPopup(context: Context, private val text: String?, val clickListener: (TextPopup) -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // When text is null, tvContent keeps whatever text the layout gives it.
        text?.let {
            findViewById<TextView>(ViewIds.tvContent).text = it
        }
        findViewById<TextView>(ViewIds.tvContent).setOnClickListener {
            onClick(it)
        }
    }

    private fun onClick(view: View) {
        // The tapped view is ignored; only the popup itself reaches the listener.
        clickListener.invoke(this@TextPopup)
    }

    override fun getImplLayoutId(): Int = LayoutIds.popupText

    fun showPopup(context: Context) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(this)
            .show()
    }
}
