/*
 * Wraps an inflated layout that holds a title, a back button and an ImproveInfoProgressIndicator.
 * The title comes from an XML attribute, and step data is passed through to the embedded
 * indicator. The views are lateinit and assigned in initView from init, so they are ready before
 * any public method can run.
 */
package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.briretia.core.utils.setGoneIf
import app.ids.CommonLayoutIds
import com.briretia.paylater.R.id as ResourceIds
import app.ids.StyleableAttrIds

class ImproveInfoProgressIndicatorToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private lateinit var toolbarTitleView: TextView
    private lateinit var backButton : ImageButton
    private lateinit var progressIndicator: ImproveInfoProgressIndicator

    init {
        initView(attrs, 0)
    }

    private fun initView(attrs: AttributeSet, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableAttrIds.attrsIcon, defStyleAttr, 0
        )
        var tbTitle : String ?= null
        // The title is read before inflating. It stays null when the attribute is absent.
        tbTitle = a.getString(StyleableAttrIds.toolbarTitle)
        inflate(context, CommonLayoutIds.progressIndicatorToolbar, this)
        toolbarTitleView = findViewById(ResourceIds.tvTitle)
        backButton = findViewById(ResourceIds.ib_back)
        progressIndicator = findViewById(ResourceIds.improveInfoProgressIndicator)
        setToolbarTitle(tbTitle)
    }

    fun setToolbarTitle(titleText: String?) {
        // A null or blank title calls setGoneIf(true) on the title view. Any other title calls
        // setGoneIf(false) and sets the text.
        if (titleText.isNullOrBlank()) {
            toolbarTitleView.setGoneIf(true)
        } else {
            toolbarTitleView.setGoneIf(false)
            toolbarTitleView.text = titleText
        }
    }


    fun setBackClickListener(listener: () -> Unit) {
        backButton.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Reads and writes the indicator's own data property, so the same list sharing and
     * rebuild-on-assign behaviour applies.
     */
    var data: MutableList<ImproveInfoProgressIndicator.ItemStatusInfo>
        get() = progressIndicator.data
        set(value) {
            progressIndicator.data = value
        }
}
