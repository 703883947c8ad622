/*
 * Supplies the error-state view for LoadingHelper and sends taps on its retry button to the
 * holder's reload listener.
 */
package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ids.CommonLayoutIds
import com.briretia.paylater.R.id as ResourceIds
import com.dylanc.loadinghelper.LoadingHelper

class ErrorStateAdapter : LoadingHelper.Adapter<ErrorStateAdapter.ErrorViewHolder>() {

    inner class ErrorViewHolder(rootView: View) : LoadingHelper.ViewHolder(rootView) {

        val retryButton: View = rootView.findViewById(ResourceIds.bt_retry)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder) {
        holder.retryButton.setOnClickListener {
            // Safe call: when the holder has no reload listener, the tap does nothing. The click
            // listener is assigned again on every bind.
            holder.onReloadListener?.onReload()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ErrorViewHolder {
        val view = inflater.inflate(CommonLayoutIds.load_error, parent, false)
        return ErrorViewHolder(view)
    }
}
