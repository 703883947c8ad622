/*
 * Shows a bottom-sheet dialog of items related to one inspiration entry, which arrives as a JSON
 * string argument. `show` stores that JSON in the arguments, and `onViewCreated` parses it into
 * `content` before building the list. `initRecyclerView` fills `items` with a title followed by
 * entries from just one source: SKUs from image labels if any exist, otherwise similar products,
 * otherwise merchant brands that have an outlet URL. The same `items` list is shared by the
 * adapter and the spacing decoration. Every click logs an analytics event and then passes the
 * item's link to `deepLinkHandler` inside `lifecycleScope`.
 */
package com.briretia.paylater.moudle.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.paylater.R
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationAdapter
import com.briretia.paylater.utils.ItemSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerFrameBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass

@AndroidEntryPoint
class InspirationRelatedDialogFragment : InspirationRelatedDialogFragmentBase() {

    companion object {
        /**
         * The JSON goes into the arguments under "inspiration_content", the same key
         * `onViewCreated` reads back, so the entry is parsed again whenever the fragment is
         * recreated.
         */
        fun show(fragmentManager: FragmentManager, inspirationContent: String) {
            val dialog = InspirationRelatedDialogFragment()
            val args = Bundle()
            args.putString("inspiration_content", inspirationContent)
            dialog.arguments = args
            dialog.show(fragmentManager, "InspirationRelatedDialogFragment")
        }
    }

    /**
     * A flat mixed list of an `ItemTypeTitle` followed by that section's entries. `addSection` is
     * the only code that fills it, and it is handed by reference to both the decoration and the
     * adapter.
     */
    private val items = mutableListOf<Any>()

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Stays null when the argument is missing. In that case every collect function returns empty,
     * no section is added, and the analytics fields fall back to null or empty.
     */
    private var content: InspirationContent? = null

    private lateinit var binding: RecyclerFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in `onCreate` so the bottom-sheet theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AtomeTheme_BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerFrameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable drag-to-collapse
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet opens fully expanded. The callback below reacts only to `STATE_COLLAPSED`, and
        // any other state passes through unchanged.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no-op
            }
        })

        // This must run before `initRecyclerView`, because every collect function reads `content`.
        content = arguments?.getString("inspiration_content")?.let { json ->
            JsonUtils.fromJson(json, InspirationContent::class.java)
        }
        initRecyclerView()

        // A tap on the outer frame closes the dialog.
        binding.frameLayout.setOnClickListener { view -> onCloseClicked(view) }
    }

    /**
     * Keeps the brands in their original order and drops any whose outlet URL is null or blank,
     * since that URL is the link opened on click.
     */
    private fun collectOutletBrands(): List<InspirationMerchantBrand> {
        return mutableListOf<InspirationMerchantBrand>().apply {
            content?.merchantBrands?.forEach { brand ->
                if (!brand.onlineOutletUrl.isNullOrBlank()) {
                    add(brand)
                }
            }
        }
    }

    /**
     * Walks the labels of every image in order and keeps each label's non-null `sku`. Duplicates
     * are kept.
     */
    private fun collectSkus(): List<InspirationSku> {
        return mutableListOf<InspirationSku>().apply {
            content?.images?.forEach { it ->
                it.labels?.forEach { label ->
                    label.sku?.let { add(it) }
                }
            }
        }
    }

    private fun collectSimilarProducts(): List<SimilarProduct> {
        return content?.similarProducts ?: emptyList()
    }

    /**
     * Only the first non-empty source gets a section. For example, 3 SKUs and 5 similar products
     * give items = [SKU title, sku1, sku2, sku3]. If all three sources are empty, `items` stays
     * empty.
     */
    private fun initRecyclerView() {
        val skuList = collectSkus()
        if (skuList.isNotEmpty()) {
            // `sortedBy` is stable, so SKUs with equal `displayOrder` keep their label order.
            addSection(ResourceUtils.getString(R.string.inspiration_sku_title), skuList.sortedBy { it.displayOrder })
        } else {
            val similarProductsList = collectSimilarProducts()
            if (similarProductsList.isNotEmpty()) {
                addSection(
                    ResourceUtils.getString(R.string.inspiration_similar_products_title),
                    similarProductsList
                )
            } else {
                val outletBrandsList = collectOutletBrands()
                if (outletBrandsList.isNotEmpty()) {
                    addSection(
                        ResourceUtils.getString(R.string.inspiration_merchant_brands_title),
                        outletBrandsList
                    )
                }
            }
        }

        val adapter = InspirationAdapter(
            onSkuClick = { sku ->
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.SKULabelClick,
                    extra = mapOf(
                        "id" to sku.labelId,
                        "contentId" to content?.id,
                        "picId" to sku.picId,
                        "merchantBrandIdList" to content?.merchantBrands?.joinToString(",") { it.id.orEmpty() },
                        "nextRequestId" to content?.requestId,
                        "channelId" to content?.channelId,
                        "type" to "label"
                    )
                )

                lifecycleScope.launch(Dispatchers.Main) {
                    // Navigation runs in the fragment's `lifecycleScope`, so it is cancelled if
                    // the fragment is destroyed before the coroutine runs.
                    deepLinkHandler.handleDeepLink(sku.linkUrl)
                }
            },
            onProductClick = { product ->
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.SKULabelClick,
                    extra = mapOf(
                        "id" to product.id,
                        "contentId" to content?.id,
                        "merchantBrandIdList" to content?.merchantBrands?.joinToString(",") { it.id.orEmpty() },
                        "nextRequestId" to content?.requestId,
                        "channelId" to content?.channelId,
                        "type" to "product"
                    )
                )

                lifecycleScope.launch(Dispatchers.Main) {
                    deepLinkHandler.handleDeepLink(product.linkUrl)
                }
            },
            onImageClick = { merchantBrand ->
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.MerchantBrandClick,
                    extra = mapOf(
                        "merchantBrandId" to merchantBrand.id,
                        "merchantBrandIndex" to merchantBrand.dataIndex.toString(),
                        "contentId" to content?.dataIndex.toString(),
                        "deepLinkURL" to merchantBrand.onlineOutletUrl,
                        "nextRequestId" to content?.requestId,
                        "channelId" to content?.channelId
                    )
                )

                lifecycleScope.launch(Dispatchers.Main) {
                    deepLinkHandler.handleDeepLink(merchantBrand.onlineOutletUrl)
                }
            }
        )
        binding.rvRelated.adapter = adapter
        // Spacings are given in dp and converted to pixels here: 18 between items, 7 between
        // lines, 20 for titles and 10 between a title and its first item.
        val spaceItem = 18.dp()
        val spaceLine = 7.dp()
        val spaceTitle = 20.dp()
        val spaceTitleItem = 10.dp()
        // The decoration receives the same `items` list that is submitted below, so it can tell
        // title rows from entries by position.
        binding.rvRelated.addItemDecoration(
            ItemSpacingDecoration(
                items,
                spaceItem,
                spaceLine,
                spaceTitle,
                spaceTitleItem
            )
        )
        adapter.submitItems(items)

        // Start event monitoring
        InspirationEventHelper(
            channelId = content?.channelId.orEmpty(),
            contentId = content?.id.orEmpty(),
            merchantBrandIdList = content?.merchantBrands?.joinToString(",") { it.id.orEmpty() }.orEmpty(),
            targetView = binding.rvRelated,
            adapter = adapter,
            lifecycleScope = lifecycleScope
        ).start()

        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // A measured height exists only after a layout pass, so reading it is deferred with `post`
        // until the sheet has been laid out.
        bottomSheet.post {
            applyPeekHeight(bottomSheet, behavior)
        }
    }

    // Peek height follows the measured height of the sheet
    private fun applyPeekHeight(
        bottomSheet: FrameLayout,
        behavior: BottomSheetBehavior<FrameLayout>
    ) {
        // The peek height is set to the sheet's full measured height, which puts the collapsed
        // position at the same height as the full content.
        behavior.peekHeight = bottomSheet.measuredHeight
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Appends one title row and then the entries in the order given. `initRecyclerView` calls this
     * at most once.
     */
    private fun addSection(
        title: String,
        list: List<Any>,
    ) {
        items.add(
            ItemTypeTitle(title =title)
        )
        items.addAll(list)
    }
}
