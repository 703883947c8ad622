/*
 * Builds the inspiration feed adapter with exactly one item provider: the richer
 * SubInspirationContentProvider when typeOnePlus is true, otherwise the simpler
 * InspirationItemProvider. Every position reports view type 1, which both providers declare, so
 * all items go to whichever provider was registered. Banner resets are passed on only in the
 * sub-provider setup.
 */
package com.briretia.paylater.moudle.main.ui.adapter.inspiraion

import android.view.View
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class InspirationMultiAdapter(
    typeOnePlus: Boolean,
    rootView: View?,
    deepLinkHandler: DeepLinkHandler,
    onLikeChange: (InspirationContent, Int) -> Unit,
    onBrowseRelatedClick: (InspirationContent, Boolean) -> Unit,
) : BaseProviderMultiAdapter<Any>() {

    /**
     * Stays null unless typeOnePlus is true, which makes resetBannerPositions do nothing in the
     * other setup.
     */
    private var subProvider: SubInspirationContentProvider? = null

    init {
        addItemProvider(
            if (typeOnePlus) {
                subProvider = SubInspirationContentProvider(
                    rootView = rootView,
                    deepLinkHandler = deepLinkHandler,
                    onLikeChange = onLikeChange,
                    onBrowseRelatedClick = onBrowseRelatedClick
                )
                subProvider!!
            } else {
                InspirationItemProvider(onLikeChange)
            }
        )
    }

    /**
     * Returns 1 for every position regardless of data, matching the single registered provider.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return 1
    }

    fun resetBannerPositions(start: Int, end: Int) {
        subProvider?.resetBannerPositions(start, end)
    }
}
