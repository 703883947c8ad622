package merchant.exposure

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import banner.BannerWrapper
import com.briretia.commonbiz.network.Banner
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Recommendation
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.paylater.moudle.merchant.data.MerchantHistory
import com.briretia.paylater.widget.RecyclerViewEventHelper2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import proto.ActionOuterClass

class MerchantBrandExposureHelper(recyclerView: RecyclerView,
                                  adapter: BaseQuickAdapter<*, BaseViewHolder>,
                                  lifecycleCoroutineScope: LifecycleCoroutineScope,
                                  private val locationOpsCategoryId: String? = null,
                                  private val onShowBanners: ((List<Banner>) -> Unit)? = null,
                                  private val onSlideSkipBanners: ((List<Banner>) -> Unit)? = null
) : RecyclerViewEventHelper2(recyclerView, adapter, lifecycleCoroutineScope) {
    /**
     * When onShowBanners is set, banner items go only to that callback and are never tracked as
     * brands. Without the callback they fall through to toMerchantBrand, which returns null for
     * banners, so nothing is logged.
     */
    override fun onItemVisible(item: Any, position: Int) {
        if (onShowBanners != null) {
            val banners = item.toBanners()
            if (banners != null) {
                onShowBanners.invoke(banners)
                return
            }
        }
        item.toMerchantBrand()?.let {
            // A dataIndex of -1 throws instead of being logged as index "-1". The exception leaves
            // this visibility callback uncaught.
            if (it.dataIndex == -1) {
                throw RuntimeException("MerchantBrand.dataIndex 值不能为-1")
            }
            AnalyticsEvents.trackEvent(
                actualAction = ActionOuterClass.Action.MerchantBrandObserve,
                actionExtras = mapOf(
                    "merchantBrandId" to it.id,
                    "merchantBrandIndex" to it.dataIndex.toString(),
                    "modelVersion" to it.modelExtras?.version,
                    "modelExtras" to it.modelExtras?.extra,
                    "promotionTag" to it.promoString,
                    "opsCategoryName" to it.opsCategories?.joinToString(","),
                    "inStoreLabel" to it.hasOfflineMerchant.toString(),
                    "locationOpsCategoryId" to locationOpsCategoryId,
                    "toMerchantWebShow" to it.isEmptyOnlineMerchant.toString()
                ),
                pure = true
            )
        }
    }

    /**
     * Same routing as onItemVisible, but on the slide-skip path. The event also carries the
     * duration as text.
     */
    override fun onItemVisibleDuration(item: Any, position: Int, duration: Long) {
        if (onSlideSkipBanners != null) {
            val banners = item.toBanners()
            if (banners != null) {
                onSlideSkipBanners.invoke(banners)
                return
            }
        }
        item.toMerchantBrand()?.let { merchantBrand ->
            if (merchantBrand.dataIndex == -1) {
                throw RuntimeException("MerchantBrand.dataIndex 值不能为-1")
            }
            AnalyticsEvents.trackEvent(
                actualAction = ActionOuterClass.Action.MerchantBrandSlideSkipObserve,
                actionExtras = mapOf(
                    "merchantBrandId" to merchantBrand.id,
                    "merchantBrandIndex" to merchantBrand.dataIndex.toString(),
                    "modelVersion" to merchantBrand.modelExtras?.version,
                    "modelExtras" to merchantBrand.modelExtras?.extra,
                    "promotionTag" to merchantBrand.promoString,
                    "opsCategoryName" to merchantBrand.opsCategories?.joinToString(","),
                    "inStoreLabel" to merchantBrand.hasOfflineMerchant.toString(),
                    "locationOpsCategoryId" to locationOpsCategoryId,
                    "duration" to duration.toString(),
                    "toMerchantWebShow" to merchantBrand.isEmptyOnlineMerchant.toString()
                ),
                pure = true
            )
        }
    }

    /**
     * Recommendation and MerchantHistory are unwrapped to their brand. A null brand inside them
     * means no event is sent.
     */
    private fun Any.toMerchantBrand(): MerchantBrand? {
        return when (this) {
            is MerchantBrand -> this
            is Recommendation -> this.merchantBrand
            is MerchantHistory -> this.merchant
            else -> null
        }
    }

    /**
     * A single Banner is wrapped in a one-element list, so both callbacks always receive a list.
     */
    private fun Any.toBanners(): List<Banner>? {
        return when (this) {
            is Banner -> listOf(this)
            is BannerWrapper -> this.banners
            else -> null
        }
    }
}
