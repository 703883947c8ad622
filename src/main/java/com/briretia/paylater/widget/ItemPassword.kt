/*
 * A compound row that inflates item_password into itself, then sets the tv_left label's text and
 * color from the ItemPassword XML attributes.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import app.res.StyleableIds
import com.briretia.paylater.R.id as ViewIds

class ItemPassword(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val titleText: TextView
    init {
        LayoutInflater.from(context).inflate(LayoutIds.item_password, this, true)
        // This lookup must run after the inflate call, because tv_left exists only once the layout
        // is attached.
        titleText = findViewById(ViewIds.tv_left)
        applyAttributes(attrs)
    }
    private fun applyAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.ItemPassword)

        // If the text attribute is missing, getString returns null and the label shows no text.
        val title = a.getString(StyleableIds.ItemPassword_text)
        val textColor = a.getColor(StyleableIds.ItemPassword_textColor, Color.parseColor("#141c30"))

        titleText.text = title
        titleText.setTextColor(textColor)

        // The TypedArray is recycled only after both values are read, since it must not be used
        // after recycle.
        a.recycle()
    }
}
