/*
 * Shows a bottom sheet that lists four sort options and marks the currently chosen one. The
 * companion's show() stores the chosen type in the fragment arguments, and onViewCreated reads it
 * back while it inflates one row per entry. Tapping a different row reports its index to the host
 * through PositionCallback, and every tap then dismisses the sheet. The host is only notified if
 * the Context this fragment attaches to implements PositionCallback.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.binding.ContainerBinding
import app.res.R
import com.briretia.core.utils.getResourceColor
import com.briretia.core.utils.getResourceString
import com.briretia.core.utils.onDebouncedClick
import com.briretia.core.utils.resetFont
import com.briretia.core.utils.setFont
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setMarginStart
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProductSortMenusDialogFragment : BottomSheetDialogFragment() {

    companion object {

        fun show(fragmentManager: FragmentManager, type: Int) {
            ProductSortMenusDialogFragment()
                .apply {
                    // This key must match the one read in onViewCreated, or the highlight falls
                    // back to the first entry.
                    arguments = Bundle().apply { putInt("product_sort_type", type) }
                }
                .show(fragmentManager, "ProductSortMenusDialogFragment")
        }
    }

    /**
     * Only the indices are used, so the size of this list sets how many rows are built.
     */
    private val menuList by lazy { arrayListOf(0, 1, 2, 3) }
    private lateinit var binding: ContainerBinding
    private var listener: PositionCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the callback, listener stays null and taps only dismiss
        // the sheet.
        if (context is PositionCallback) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Secondary_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the type is 0, which highlights the recently-added entry.
        val selectedType = arguments?.getInt("product_sort_type") ?: 0
        menuList.forEachIndexed { index, _ ->
            val item = LayoutInflater
                .from(context)
                .inflate(R.layout.item_product_sort_menu, binding.rootLayout, false)
            val tvSortName = item.findViewById<TextView>(R.id.tvSortName)
            val selectIcon = item.findViewById<ImageView>(R.id.ivSelected)
            val divider = item.findViewById<View>(R.id.vDivider)
            // The label is chosen by the position of the entry in the menu
            tvSortName.text = when (index) {
                1 -> getResourceString(R.string.sort_reset_filter)
                2 -> getResourceString(R.string.sort_price_low_to_high)
                3 -> getResourceString(R.string.sort_price_high_to_low)
                else -> getResourceString(R.string.sort_recently_added)
            }
            // For example, type 2 makes the price low-to-high row bold with its icon shown, and
            // the other three rows plain with the icon hidden.
            if (index == selectedType) {
                tvSortName.setTextColor(getResourceColor(R.color.sort_text_selected))
                tvSortName.setFont("bold")
                selectIcon.setGoneIf(false)
            } else {
                tvSortName.setTextColor(getResourceColor(R.color.sort_text_normal))
                tvSortName.resetFont()
                selectIcon.setGoneIf(true)
            }

            // Only the row at index 3 drops its divider.
            divider.setGoneIf(index == menuList.lastIndex)
            item.setMarginStart(24)
            item.onDebouncedClick {
                // Tapping the row that is already selected closes the sheet without calling the
                // listener.
                if (index != selectedType) listener?.onPositionChanged(index)
                dismiss()
            }
            binding.rootLayout.addView(item)
        }
    }
}
