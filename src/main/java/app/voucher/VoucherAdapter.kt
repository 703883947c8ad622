/*
 * Shows voucher items in a multi-type list adapter with a single provider of type 0. The
 * provider's use and detail clicks are forwarded to the listener passed in, while footer clicks do
 * nothing.
 */
package app.voucher

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import app.voucher.adapter.VoucherItemProvider

class VoucherAdapter(
    val actionListener: VoucherItemProvider.OnVoucherActionListener
) : BaseProviderMultiAdapter<VoucherItem>(null) {

    init {
        addItemProvider(
            VoucherItemProvider(0, object : VoucherItemProvider.OnVoucherActionListener {
                override fun onUseClick(position: Int, item: VoucherItem) {
                    this@VoucherAdapter.actionListener.onUseClick(position, item)
                }

                override fun onDetailClick(position: Int, item: VoucherItem) {
                    this@VoucherAdapter.actionListener.onDetailClick(position, item)
                }

                override fun onFooterClick(position: Int, item: VoucherItem) {
                }
            })
        )
    }

    /**
     * Every position maps to type 0, which must match the type given to the only registered
     * provider.
     */
    override fun getItemType(data: List<VoucherItem>, position: Int): Int {
        return 0
    }
}
