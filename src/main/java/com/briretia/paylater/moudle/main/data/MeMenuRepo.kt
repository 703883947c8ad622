/*
 * Builds the list of entries for the "me" menu once and keeps it in menuItems, so every later call
 * to getMenuItems returns that same list instance. Two entries depend on the cached global config,
 * the other four are always present, and entries keep the order in which they are added.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.paylater.moudle.main.data.data.HINT_TYPE
import com.briretia.paylater.moudle.main.data.data.ME_TYPE
import app.main.model.MeItemEntity
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.string as ResourceIdsPrimary

class MeMenuRepo(private val globalConfigUtil: GlobalConfigUtil) {

    /**
     * Filled on the first call and never cleared, so it serves as both the cache and the result
     * handed to callers.
     */
    private val menuItems = ArrayList<MeItemEntity>()

    fun getMenuItems(): List<MeItemEntity> {
        // The four unconditional entries make the list non-empty after the first call, so the
        // config is read only once. A showMerchants value cached later does not change the menu.
        if (menuItems.isEmpty()) {
            // A missing cached config counts as false, which leaves out Favorites and Address.
            if(globalConfigUtil.getCachedGlobalConfig()?.showMerchants == true) {
                menuItems.add(
                    MeItemEntity(
                        AppColors.favorites,
                        ResourceIdsPrimary.favorites,
                        true,
                        0,
                        HINT_TYPE.PER_TEXT,
                        ME_TYPE.Favorites
                    )
                )
            }
            if(globalConfigUtil.getCachedGlobalConfig()?.showMerchants == true) {
                menuItems.add(
                    MeItemEntity(
                        AppColors.address,
                        ResourceIdsPrimary.address,
                        false,
                        0,
                        HINT_TYPE.RED_POINT,
                        ME_TYPE.Address
                    )
                )
            }
            // From here on, entries are added regardless of config: with showMerchants true the
            // list has six items, otherwise four.
            menuItems.add(
                MeItemEntity(
                    AppColors.payment,
                    ResourceIdsPrimary.payment,
                    true,
                    0,
                    HINT_TYPE.RED_POINT_ONLY,
                    ME_TYPE.Payment
                )
            )
            menuItems.add(
                MeItemEntity(
                    AppColors.faq,
                    ResourceIdsPrimary.faq,
                    false,
                    0,
                    HINT_TYPE.RED_POINT,
                    ME_TYPE.Faq
                )
            )
            menuItems.add(
                MeItemEntity(
                    AppColors.contactUs,
                    ResourceIdsPrimary.contactUs,
                    false,
                    0,
                    HINT_TYPE.RED_POINT,
                    ME_TYPE.ContactUs
                )
            )
            menuItems.add(
                MeItemEntity(
                    AppColors.referAFriend,
                    ResourceIdsPrimary.referAFriend,
                    false,
                    0,
                    HINT_TYPE.RED_POINT,
                    ME_TYPE.ReferAFriend
                )
            )
        }

        return menuItems
    }
}
