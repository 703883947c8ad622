/*
 * View holder that ties a ScrollingImageView's animation to a lifecycle. When registered as an
 * observer, ON_START restarts scrolling through deactivate and ON_STOP stops it through release.
 * The same two methods also serve the Deactivatable interface.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.briretia.paylater.R.id as ViewIds
import com.briretia.paylater.widget.Deactivatable
import com.briretia.paylater.widget.ScrollingImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrestigeLottieViewHolder(view: View) : BaseViewHolder(view), Deactivatable, LifecycleObserver {

    override fun release() {
        getView<ScrollingImageView>(ViewIds.scrollingImageView)?.stopScrolling()
    }

    /**
     * Going by the code, deactivate restarts scrolling rather than stopping it. onActivityStart
     * relies on this.
     */
    override fun deactivate() {
        getView<ScrollingImageView>(ViewIds.scrollingImageView)?.restartScrolling()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStart() {
        deactivate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityStop() {
        release()
    }

}
