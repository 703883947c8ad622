/*
 * Feeds a mixed home list of category items and recommendations to one multi-type adapter. The
 * init block registers one item provider per view type, and getItemType maps each data item to the
 * same type ids by its class, so the id decides which provider renders the item.
 */
package app.ui.adapter

import app.category.SubCategoryItem
import app.home.OnCategoryItemClickListener
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.Recommendation
import com.briretia.core.utils.dpToPx
import com.briretia.paylater.moudle.main.ui.adapter.home.CategoryProviderConfig
import com.briretia.paylater.moudle.main.ui.adapter.home.NewCategoryProvider
import com.briretia.paylater.moudle.main.ui.adapter.home.RecommendationProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class HomeMultiAdapter(
    config: GlobalConfig?,
    onActionListener: RecommendationProvider.OnStoreActionListener,
    onCategoryClickListener: OnCategoryItemClickListener
) : BaseProviderMultiAdapter<Any>() {
    init {
        val providerConfig = CategoryProviderConfig(1, 0, 20.dpToPx())
        addItemProvider(NewCategoryProvider(TYPE_CATEGORY, providerConfig, onCategoryClickListener))
        addItemProvider(RecommendationProvider(TYPE_RECOMMENDATION, onActionListener, config))
    }
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        // Items of any other class get -1, a type for which no provider is added in init.
        return when (item) {
            is SubCategoryItem -> TYPE_CATEGORY
            is Recommendation -> TYPE_RECOMMENDATION
            else -> -1
        }
    }

    companion object {
        private const val TYPE_CATEGORY = 0
        private const val TYPE_RECOMMENDATION = 1
    }
}
