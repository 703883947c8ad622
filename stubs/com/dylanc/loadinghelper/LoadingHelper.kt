// Stand-in for LoadingHelper (not served here): wraps a content view in a frame and switches that
// frame between the content and the loading, empty and error views that the registered adapters
// make, creating each view once and binding it on every show.
package com.dylanc.loadinghelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * contentAdapter is ignored in this stub, so the content view always sits in a plain FrameLayout.
 * The library uses this adapter to decorate the content view.
 */
class LoadingHelper @JvmOverloads constructor(contentView: View, contentAdapter: Any? = null) {
    val decorView: FrameLayout = FrameLayout(contentView.context)
    private val adapters = HashMap<ViewType, Adapter<*>>(defaultAdapters)
    private val holders = HashMap<ViewType, ViewHolder>()
    private var onReloadListener: OnReloadListener? = null

    init {
        (contentView.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(contentView)
            parent.removeView(contentView)
            parent.addView(decorView, index, contentView.layoutParams)
        }
        decorView.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        holders[ViewType.CONTENT] = ViewHolder(contentView)
    }

    fun setOnReloadListener(listener: OnReloadListener) {
        onReloadListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Adapter<*>> getAdapter(viewType: ViewType): T = adapters[viewType] as T

    fun showLoadingView() = showView(ViewType.LOADING)

    fun showContentView() = showView(ViewType.CONTENT)

    fun showErrorView() = showView(ViewType.ERROR)

    fun showEmptyView() = showView(ViewType.EMPTY)

    fun showView(viewType: ViewType) {
        val adapter = adapters[viewType]
        val shown = holders.getOrPut(viewType) {
            adapter ?: throw IllegalStateException("No adapter for $viewType")
            adapter.createHolder(LayoutInflater.from(decorView.context), decorView, onReloadListener)
                .also { decorView.addView(it.rootView) }
        }.rootView
        if (viewType != ViewType.CONTENT) adapter?.bind(holders.getValue(viewType))
        for (i in 0 until decorView.childCount) {
            val child = decorView.getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
    }

    fun interface OnReloadListener {
        fun onReload()
    }

    open class ViewHolder(val rootView: View) {
        var onReloadListener: OnReloadListener? = null
            internal set
    }

    abstract class Adapter<VH : ViewHolder> {
        private val holders = ArrayList<VH>()

        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

        abstract fun onBindViewHolder(holder: VH)

        internal fun createHolder(inflater: LayoutInflater, parent: ViewGroup, listener: OnReloadListener?): VH =
            onCreateViewHolder(inflater, parent).also { it.onReloadListener = listener; holders.add(it) }

        @Suppress("UNCHECKED_CAST")
        internal fun bind(holder: ViewHolder) = onBindViewHolder(holder as VH)

        /** Binds this adapter's views again, after its data changed. */
        fun notifyDataSetChanged() = holders.forEach { onBindViewHolder(it) }
    }

    class AdapterPool {
        fun register(viewType: ViewType, adapter: Adapter<*>) {
            defaultAdapters[viewType] = adapter
        }
    }

    companion object {
        private val defaultAdapters = HashMap<ViewType, Adapter<*>>()

        @JvmStatic
        fun setDefaultAdapterPool(block: AdapterPool.() -> Unit) {
            AdapterPool().block()
        }
    }
}
