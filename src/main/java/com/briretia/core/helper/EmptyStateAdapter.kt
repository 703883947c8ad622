/*
 * Supplies the empty-state view for LoadingHelper. show stores an animation file name and a
 * message, then asks for a rebind, and onBindViewHolder writes both into the inflated load_empty
 * layout.
 */
package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ids.CommonLayoutIds
import com.briretia.paylater.R.id as ResourceIds
import com.airbnb.lottie.LottieAnimationView
import com.dylanc.loadinghelper.LoadingHelper

class EmptyStateAdapter : LoadingHelper.Adapter<EmptyStateAdapter.EmptyViewHolder>() {

    /**
     * Both fields stay empty until show is called, so a bind before then shows empty text and
     * starts no animation.
     */
    private var animFileName = ""
    private var text = ""

    inner class EmptyViewHolder(rootView: View) : LoadingHelper.ViewHolder(rootView) {
    }

    override fun onBindViewHolder(holder: EmptyViewHolder) {
        with(holder.rootView) {
            findViewById<TextView>(ResourceIds.tv_empty_text).text = text
            val animView = findViewById<LottieAnimationView>(ResourceIds.lottie_empty)
            // A blank name skips setAnimation, so the Lottie view keeps whatever animation it last
            // held.
            if (animFileName.isNotBlank()) {
                animView.setAnimation(animFileName)
                animView.playAnimation()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyViewHolder {
        val view = inflater.inflate(CommonLayoutIds.load_empty, parent, false)
        return EmptyViewHolder(view)
    }

    /**
     * Both fields are set before notifyDataSetChanged(), because onBindViewHolder reads them from here.
     */
    fun show(animFileName: String, text: String) {
        this.animFileName = animFileName
        this.text = text
        notifyDataSetChanged()
    }
}
