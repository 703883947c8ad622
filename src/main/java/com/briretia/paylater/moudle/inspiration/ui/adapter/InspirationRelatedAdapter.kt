/*
 * Builds the related-content list by registering three providers, all in narrow mode, and routing
 * each entity class to a view type.
 */
package com.briretia.paylater.moudle.inspiration.ui.adapter

import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.SimilarProduct
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class InspirationRelatedAdapter(
    onSkuClickListener: ((InspirationSku) -> Unit),
    onProductClickListener: ((SimilarProduct) -> Unit),
    onMerchantBrandClickListener: ((InspirationMerchantBrand) -> Unit),
) :
    BaseProviderMultiAdapter<Any>() {

    init {
        // Passing false keeps the narrow width, so no card is forced to MATCH_PARENT.
        addItemProvider(InspirationSkuProvider(false, onSkuClickListener))
        addItemProvider(SimilarProductProvider(false, onProductClickListener))
        addItemProvider(InspirationRelatedMerchantProvider(false, onMerchantBrandClickListener))
    }

    // Unknown entities fall back to the SKU item type
    override fun getItemType(data: List<Any>, position: Int): Int {
        // These numbers must match the providers' itemViewType values: InspirationSkuProvider
        // returns 2 and SimilarProductProvider returns 4.
        return when (data[position]) {
            is InspirationSku -> 2
            is SimilarProduct -> 4
            is InspirationMerchantBrand -> 3
            else -> 2
        }
    }
}
