/*
 * Shows a mixed related-content list of section titles, SKUs, similar products and merchant
 * brands, each drawn by its own provider registered in init. getItemType looks at the class of
 * each data item and returns a type number. Each number must match the itemViewType of the
 * provider meant to draw that class, otherwise the adapter routes the item to the wrong provider.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationRelatedMerchantProvider
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationSkuProvider
import com.briretia.paylater.moudle.inspiration.ui.adapter.ItemTypeTitleProvider
import com.briretia.paylater.moudle.inspiration.ui.adapter.SimilarProductProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class InspirationRelatedAdapter(
    onSkuClickListener: (InspirationSku) -> Unit,
    onProductClickListener: (SimilarProduct) -> Unit,
    onMerchantBrandClickListener: (InspirationMerchantBrand) -> Unit,
) : BaseProviderMultiAdapter<Any>() {

    init {
        // The title provider takes the layout for related titles, and the other three receive
        // their click callbacks.
        addItemProvider(ItemTypeTitleProvider(LayoutIds.itemRelatedTitle))
        addItemProvider(InspirationSkuProvider(true, onSkuClickListener))
        addItemProvider(SimilarProductProvider(true, onProductClickListener))
        addItemProvider(InspirationRelatedMerchantProvider(true, onMerchantBrandClickListener))
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // The numbers are not in registration order: merchant brands use 3 and similar products
        // use 4. Any unrecognised class falls back to 2, the same type as InspirationSku items.
        return when (data[position]) {
            is ItemTypeTitle -> 0
            is InspirationSku -> 2
            is SimilarProduct -> 4
            is InspirationMerchantBrand -> 3
            else -> 2
        }
    }
}
