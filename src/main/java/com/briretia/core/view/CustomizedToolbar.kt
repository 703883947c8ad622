/*
 * A RelativeLayout that inflates a fixed toolbar layout, sets up its title, back icon, action
 * slot, title tag and divider from XML attributes, and exposes setters to change them later. The
 * init block reads every attribute into locals, recycles the TypedArray and looks up the child
 * views. Only after that does it apply theme, title, action and tag, because those steps need the
 * views. The action slot shows either an icon or text: setActionDrawable and setActionText each
 * hide the other view, and one click listener serves both.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.ids.CommonLayoutIds
import com.briretia.paylater.R.color as ResourceColors
import com.briretia.paylater.R.drawable as ResourceDrawables
import com.briretia.paylater.R.id as ResourceIds
import app.ids.StyleableAttrIds
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.visible
import com.blankj.utilcode.util.SizeUtils
import image.ImageLoader
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

class CustomizedToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val titleTv: TextView
    private val actionIcon: ImageView
    private val actionText: TextView
    private val dividerLine: View
    private val toolbar: Toolbar
    private val titleTag: ImageView
    private val titleSection: ConstraintLayout
    private val avatar: ImageView
    enum class Theme {
        DARK, LIGHT
    }
    init {
        inflate(this.context, CommonLayoutIds.customizedToolbar, this)
        // Attributes are read with defStyleAttr and no default style resource; a null attrs yields
        // the default passed to each getter below.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrIds.customizedToolbar, defStyleAttr, 0)
        val theme = a.getInt(StyleableAttrIds.toolbarTheme, 0)
        val title = a.getString(StyleableAttrIds.toolbarTitle)
        val actionIcon = a.getDrawable(StyleableAttrIds.toolbarActionIcon)
        val actionText = a.getString(StyleableAttrIds.toolbarActionText)
        val noDivider = a.getBoolean(StyleableAttrIds.toolbarHideDivider, false)
        val hideBackIcon = a.getBoolean(StyleableAttrIds.toolbarHideBackIcon, false)
        val tagIcon = a.getDrawable(StyleableAttrIds.toolbarTitleTag)
        // Recycled before any view lookup; every value needed later has already been copied into
        // locals, so nothing reads a after this.
        a.recycle()

        titleSection = findViewById(ResourceIds.clTitleSection)
        titleTv = findViewById(ResourceIds.ctitle)
        this.actionIcon = findViewById(ResourceIds.caction)
        this.actionText = findViewById(ResourceIds.ctextAction)
        this.dividerLine = findViewById(ResourceIds.cdivider_line)
        toolbar = findViewById(ResourceIds.ctoolbar)
        titleTag = findViewById(ResourceIds.titleTag)
        avatar = findViewById(ResourceIds.ivAvatar)
        // Theme value 0 maps to DARK and every other integer maps to LIGHT; an absent attribute
        // defaults to 0 and so to DARK.
        applyTheme(if (theme == 0) Theme.DARK else Theme.LIGHT, hideBackIcon)
        if (title != null) {
            setTitle(title)
        }
        // The icon wins over the text: when both attributes are given, only setActionDrawable
        // runs, which shows the icon and hides the text view. With neither given, both views keep
        // the visibility from the inflated layout.
        if (actionIcon != null) {
           setActionDrawable(actionIcon)
        } else if (actionText != null) {
            setActionText(actionText)
        }
        // Without a tag attribute the tag view is set to gone, so the title is laid out as if it
        // were not there.
        if(tagIcon != null){
            titleTag.visible()
            titleTag.setImageDrawable(tagIcon)
        }else {
            titleTag.gone()
        }

        // The attribute says hide, so it is negated; its default of false leaves the divider
        // shown.
        setDividerVisible(!noDivider)
    }


    fun setDividerVisible(visible: Boolean) {
        dividerLine.isVisible = visible
    }

    /**
     * Shows the avatar and loads url into it through ImageLoader with the avatar placeholder,
     * cropped to a circle with a 0.5dp border in the avatar border colour. It then re-links the
     * title to start after the avatar inside titleSection.
     */
    fun loadAvatar(url: String?) {
        avatar.setGoneIf(false)
        ImageLoader.loadImage(avatar, url, ResourceDrawables.avatarPlaceholder, CropCircleWithBorderTransformation(SizeUtils.dp2px(0.5f), ResourceUtils.getColor(ResourceColors.avatarBorder)))
        // The current constraints of titleSection are copied first, so applying the set back
        // changes only the title's start link.
        val set = ConstraintSet()
        set.clone(titleSection)
        // The gap between avatar and title depends on the title text at call time: 0 when empty,
        // otherwise 6dp. A title set later keeps the gap chosen here.
        set.connect(ResourceIds.ctitle, ConstraintSet.START, ResourceIds.ivAvatar, ConstraintSet.END, SizeUtils.dp2px(if(titleTv.text.isEmpty()) 0f else 6f))
        set.applyTo(titleSection)
    }

    /**
     * Can be called again after construction. It only swaps the back icon and the colours of the
     * title, the action text and the divider, leaving the action icon, tag and avatar as they are.
     * hideBackIcon removes the navigation icon in either theme.
     */
    fun applyTheme(theme: Theme, hideBackIcon: Boolean) {

        if (theme == Theme.DARK)  {
            if(!hideBackIcon){
                toolbar.navigationIcon = resources.getDrawable(ResourceDrawables.icBackDark)
            } else {
                toolbar.navigationIcon = null
            }
            titleTv.setTextColor(resources.getColor(ResourceColors.toolbarTextDark))
            actionText.setTextColor(resources.getColor(ResourceColors.toolbarTextDark))
            dividerLine.setBackgroundColor(resources.getColor(ResourceColors.toolbarDividerDark))
        } else {
            if(!hideBackIcon){
                toolbar.navigationIcon = resources.getDrawable(ResourceDrawables.icBackLight)
            } else {
                toolbar.navigationIcon = null
            }
            titleTv.setTextColor(resources.getColor(ResourceColors.toolbarTextLight))
            actionText.setTextColor(resources.getColor(ResourceColors.toolbarTextLight))
            dividerLine.setBackgroundColor(resources.getColor(ResourceColors.toolbarDividerLight))
        }
    }

    fun setBackClickListener(listener: () -> Unit) {
        toolbar.setNavigationOnClickListener { listener.invoke() }
    }

    fun setTitle(title: String) {
        titleTv.text = title
    }

    /**
     * Unlike setActionDrawable, this only swaps the image and changes no visibility, so the icon
     * appears only if it is already visible.
     */
    fun setActionRes(@DrawableRes iconId: Int) {
        actionIcon.setImageResource(iconId)
    }

    fun setActionDrawable(icon: Drawable) {
        actionIcon.visible()
        actionIcon.setImageDrawable(icon)
        actionText.gone()
    }

    fun setTitleTagRes(@DrawableRes iconId: Int) {
        titleTag.visible()
        titleTag.setImageResource(iconId)
    }

    fun setTitleTagDrawable(tag: Drawable) {
        titleTag.visible()
        titleTag.setImageDrawable(tag)
    }

    fun setOnTitleClickListener(listener: View.OnClickListener?) {
        titleTv.setOnClickListener(listener)
    }

    fun setActionText(text: String) {
        this.actionText.visible()
        this.actionText.text = text
        actionIcon.gone()
    }

    /**
     * Affects only the icon view; an action shown as text keeps its own visibility.
     */
    fun setActionButtonVisibility(visible: Boolean) {
        actionIcon.isVisible = visible
    }

    /**
     * Both views get the same callback, so it fires for whichever of the icon or the text is
     * currently shown.
     */
    fun setActionButtonClickListener(listener: () -> Unit) {
        actionIcon.setOnClickListener { listener.invoke() }
        actionText.setOnClickListener { listener.invoke() }
    }

}
