/*
 * Backs the merchant home page by holding selection and voucher state that the UI reads and
 * writes. It wraps three repository calls: claiming a voucher and loading the brand come back as
 * LiveData of Resource, while the favourite toggle returns a raw Flow.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Voucher
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.moudle.favorites.FavoriteRepo
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.briretia.paylater.moudle.promotion.data.PromotionRepo
import kotlinx.coroutines.flow.Flow

class NewMerchantHomePageViewModel(
    private val favoriteRepo: FavoriteRepo,
    private val promotionRepo: PromotionRepo,
    private val merchantRepo: MerchantRepo
) : BaseViewModel() {
    val selectedIndex = MutableLiveData<Int>()
    val selectedPosition = MutableLiveData<Int>()
    /**
     * These collections are filled and read only by callers. Vouchers are grouped under a string
     * key, and each group's list may hold null entries.
     */
    val vouchers = mutableListOf<Voucher>()
    val vouchersByMerchant = mutableMapOf<String, MutableList<Voucher?>>()

    /**
     * Every call builds a new LiveData and so issues a new request, which starts when the LiveData
     * is observed.
     */
    fun claimVoucher(campaignId: String): LiveData<Resource<VoucherClaimResult>> = promotionRepo.claimVoucher(campaignId).asFlowResource().asLiveData()

    /**
     * Like claimVoucher, each call starts a fresh fetch once the returned LiveData is observed.
     */
    fun loadMerchantBrand(merchantBrandId: String): LiveData<Resource<MerchantBrand>> = merchantRepo.fetchNewMerchantInfo(merchantBrandId).asFlowResource().asLiveData()

    /**
     * The flag maps true to "ADD" and false to "REMOVE". The returned Flow runs only when the
     * caller collects it.
     */
    fun updateFavorite(merchantBrandId: String, flag: Boolean): Flow<ApiResponse<FavoriteMerchantBrandResult>> {
        val op = if (flag) "ADD" else "REMOVE"
        return favoriteRepo.getFavoriteResult(FavoriteMerchantBrandReq(merchantBrandId, op))
    }
}
