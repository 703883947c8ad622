package merchant.exposure

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.briretia.commonbiz.network.Sku
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.paylater.widget.RecyclerViewEventHelper2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

/**
 * tab is mutable, so events sent after a change carry the new tab value.
 */
class SkuExposureHelper(recyclerView: RecyclerView,
                        adapter: BaseQuickAdapter<*, BaseViewHolder>,
                        lifecycleCoroutineScope: LifecycleCoroutineScope,
                        private val merchantBrandId: String,
                        var tab: String,
                        label: String?
) : RecyclerViewEventHelper2(recyclerView, adapter, lifecycleCoroutineScope) {
    override fun onItemVisible(item: Any, position: Int) {
        // Items that are not Sku are ignored silently.
        item.toSku()?.let {
            AnalyticsEvents.trackEvent(
                actualAction = ActionOuterClass.Action.SKUObserve,
                actionExtras = mapOf(
                    "SKUIndex" to position.toString(),
                    "merchantBrandId" to merchantBrandId,
                    "SKUId" to it.id,
                    "modelVersion" to it.version,
                    "modelExtras" to it.extra,
                    "tab" to tab
                ),
                pure = true
            )
        }
    }

    override fun onItemVisibleDuration(item: Any, position: Int, duration: Long) {
        item.toSku()?.let {
            AnalyticsEvents.trackEvent(
                actualAction = ActionOuterClass.Action.SKUSlideSkipObserve,
                actionExtras = mapOf(
                    "SKUIndex" to position.toString(),
                    "merchantBrandId" to merchantBrandId,
                    "SKUId" to it.id,
                    "modelVersion" to it.version,
                    "modelExtras" to it.extra,
                    "duration" to duration.toString(),
                    "tab" to tab
                ),
                pure = true
            )
        }
    }

    // Intentionally does nothing
    fun updateLabel(label: String?) {
    }

    /**
     * Only a direct Sku matches; wrapper types are not unwrapped here.
     */
    private fun Any.toSku(): Sku? {
        return when (this) {
            is Sku -> this
            else -> null
        }
    }
}
