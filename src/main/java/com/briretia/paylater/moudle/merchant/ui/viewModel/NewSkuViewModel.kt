/*
 * Hands a page request for a brand's SKUs, with optional sort field and order, straight to the
 * repository and returns its Flow for the caller to collect.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Sku
import com.briretia.core.network.data.ApiResponse
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import kotlinx.coroutines.flow.Flow

class NewSkuViewModel(
    private val merchantRepo: MerchantRepo
) : BaseViewModel() {
    fun loadSkus(merchantBrandId: String?, page: Int, pageSize: Int, sortField: String?, sortOrder: String?): Flow<ApiResponse<List<Sku>>> {
        return merchantRepo.fetchNewMerchantSkuList(merchantBrandId, page, pageSize, sortField, sortOrder)
    }
}
