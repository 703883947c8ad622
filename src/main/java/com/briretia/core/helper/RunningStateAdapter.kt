/*
 * Supplies the load_running layout as LoadingHelper's loading view; binding sets nothing, so the
 * view shows only what the layout defines.
 */
package com.briretia.core.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ids.CommonLayoutIds
import com.dylanc.loadinghelper.LoadingHelper

class RunningStateAdapter : LoadingHelper.Adapter<RunningStateAdapter.RunningViewHolder>() {

    inner class RunningViewHolder(rootView: View) : LoadingHelper.ViewHolder(rootView) {}

    /**
     * Nothing to bind: this view carries no data or listeners.
     */
    override fun onBindViewHolder(holder: RunningViewHolder) {}

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RunningViewHolder {
        val view = inflater.inflate(CommonLayoutIds.load_running, parent, false)
        return RunningViewHolder(view)
    }
}
