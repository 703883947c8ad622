/*
 * Builds the popup's views in onCreate from the CampaignPopup it was given, and Glide loads each
 * image tied to this view.
 */
package com.briretia.commonbiz.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.paylater.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * A campaign's popup: its image with the campaign button, which hands the button's link to the
 * listener, and a close control.
 */
class CampaignPopupView(
    context: Context,
    private val popup: CampaignPopup,
    private val onBtnClickListener: (String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_campaign

    override fun onCreate() {
        super.onCreate()
        Glide.with(this).load(popup.imageUrl).into(findViewById<ImageView>(R.id.campaignImage))
        val button = findViewById<ImageView>(R.id.campaignButton)
        Glide.with(this).load(popup.buttonImage?.unclickUrl).into(button)
        // A tap shows the clicked image, passes the link on only when the button has a URL, and
        // dismisses the popup either way.
        button.setOnClickListener {
            Glide.with(this).load(popup.buttonImage?.clickUrl).into(button)
            popup.buttonAction?.url?.let(onBtnClickListener)
            dismiss()
        }
        // Closing dismisses without calling the listener.
        findViewById<ImageView>(R.id.campaignClose).setOnClickListener { dismiss() }
    }
}
