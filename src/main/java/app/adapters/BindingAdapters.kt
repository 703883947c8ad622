@file:JvmName("BindingAdapters")

package app.adapters

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The binding adapters the screens' binding classes call: lists hand their items to the
 * RecyclerView's adapter, pull-to-refresh layouts take their state and actions from the view model.
 */

/** Hands the items to the list's adapter; a null list clears it. */
@Suppress("UNCHECKED_CAST")
fun setItems(view: RecyclerView, items: List<*>?) {
    when (val adapter = view.adapter) {
        is BaseQuickAdapter<*, *> -> (adapter as BaseQuickAdapter<Any?, *>).setList(items)
        is ListAdapter<*, *> -> (adapter as ListAdapter<Any?, *>).submitList(items)
    }
}

/** A refresh that is no longer running ends the header's animation. */
fun setRefreshing(layout: SmartRefreshLayout, refreshing: Boolean?) {
    if (refreshing != true) layout.finishRefresh()
}

/** True once a refresh has finished. */
fun setRefreshComplete(layout: SmartRefreshLayout, complete: Boolean?) {
    if (complete == true) layout.finishRefresh()
}

/** True once a page load has finished. */
fun setLoadMoreComplete(layout: SmartRefreshLayout, complete: Boolean?) {
    if (complete == true) layout.finishLoadMore()
}

fun setRefreshEnabled(layout: SmartRefreshLayout, enabled: Boolean?) {
    layout.setEnableRefresh(enabled == true)
}

fun enableLoadMore(layout: SmartRefreshLayout, enabled: Boolean?) {
    layout.setEnableLoadMore(enabled == true)
}

fun setOnRefresh(layout: SmartRefreshLayout, action: (() -> Unit)?) {
    layout.setOnRefreshListener { action?.invoke() }
}

fun setOnLoadMore(layout: SmartRefreshLayout, action: (() -> Unit)?) {
    layout.setOnLoadMoreListener { action?.invoke() }
}
