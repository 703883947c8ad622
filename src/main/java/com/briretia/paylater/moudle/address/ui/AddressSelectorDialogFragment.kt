/*
 * Shows a bottom sheet where an address is picked one level at a time, each level listing areas
 * supplied by a view model shared with the host activity. Picked names live in selectedLevels,
 * keyed by level index, and refreshLevelTabs redraws the header tabs from that map after each
 * change. onStart must seed the map from the arguments before the adapter, tabs and first fetch
 * are set up. Picking at the configured maximum level dismisses the sheet, and onDismiss joins the
 * non-blank names with "/" and hands them to the listener and to the "address" fragment result.
 */
package com.briretia.paylater.moudle.address.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briretia.commonbiz.network.Area
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setFont
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setRoundedBackground
import com.briretia.paylater.utils.showViewState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.RecyclerListBindingBase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.style as StyleRes
import com.briretia.paylater.R.id as ViewIds

class AddressSelectorDialogFragment : BottomSheetDialogFragment() {
    private val viewModel: AddressLevelViewModel by activityViewModels()
    private lateinit var binding: RecyclerListBindingBase
    private lateinit var adapter: AreaAdapter
    private var listener: AddressSelectionListener? = null
    private var level = 1
    /**
     * Keys are level indexes from 0, and values are area names. An empty string marks the level
     * the user still has to choose, which is shown as a hint tab.
     */
    private val selectedLevels = HashMap<Int, String>() // 楼层选择的字段 显示在顶部

    companion object {
        // selectedContent is the "/"-joined path that onStart splits back into selectedLevels, so
        // a previous choice reopens with its tabs filled in.
        fun show(fragmentManager: FragmentManager, selectedContent: String) {
            val dialogFragment =
                AddressSelectorDialogFragment()
            // 将数据传递给 Fragment
            val args = Bundle()
            args.putString("selected_level_content", selectedContent)
            dialogFragment.arguments = args

            // 显示 DialogFragment
            dialogFragment.show(fragmentManager, "AddressSelectorDialogFragment")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener is kept only if the host context implements AddressSelectionListener.
        // Otherwise the result is delivered only through setFragmentResult.
        if (context is AddressSelectionListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.AddressBottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet view exists only once the dialog is shown, so the behavior is looked up
        // here rather than right after creation.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // 设置初始状态为展开
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // 监听拖动事件（限制用户拖动行为）
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // Any collapse is turned straight back into the expanded state, so the sheet
                // cannot sit half open.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 确保状态始终保持展开
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecyclerListBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // For example, "A/B" with a maximum level of 3 gives 0:"A", 1:"B", plus a blank 2 because
        // 1 < 3, so level becomes 2. With "A/B/C/D" and a maximum of 3, no blank entry is added
        // and level becomes 3.
        arguments?.getString("selected_level_content")?.let { levelContent ->
            val levelList = levelContent.split("/")
            levelList.forEachIndexed { index, s ->
                selectedLevels[index] = s
            }
            if (levelList.size - 1 < AppBridge.getInstance().getConfig().getMaxAddressLevel()) {
                selectedLevels[levelList.size] = ""
            }
            level = selectedLevels.size - 1
        }

        setupAdapter()
        refreshLevelTabs()
        fetchAddressLevels()

        // The observers use this fragment as lifecycle owner and are registered in onStart, after
        // the adapter exists, because the areas observer feeds adapter.
        viewModel.viewType.observe(this) {
            showViewState(
                it,
                binding.rvLevelOptions,
                includeToolbar = binding.includeToolbar.root,
                includeEmpty = binding.includeEmpty.root
            )
        }

        binding.includeToolbar.retryButton.setOnClickListener {
            fetchAddressLevels()
        }

        viewModel.areas.observe(this) {
            adapter.j0(it)
        }

        viewModel.selectedPosition.observe(this) { position ->
            position?.let { scrollToPosition(it) }
        }
    }

    /**
     * The range 0..size is fixed before the loop starts, so removing entries does not shorten it.
     * Blank placeholders never reach the joined address.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 移除所有字段为空的楼层
        for (i in 0..selectedLevels.size) {
            if (selectedLevels[i]?.isBlank() == true) {
                selectedLevels.remove(i)
            }
        }
        // At least two non-blank levels are needed before anything is reported. A dismissal with
        // fewer entries sends nothing.
        if (selectedLevels.size > 1) {
            val address = selectedLevels.map { it.value }.toList().joinToString("/")
            listener?.selectAddress(address)
            setFragmentResult("address", bundleOf("address" to address))
        }
        // The view model is scoped to the activity and outlives this dialog, so its areaCache is
        // emptied here explicitly.
        viewModel.areaCache.clear()
    }

    private fun setupAdapter() {
        adapter = AreaAdapter()
        adapter.p0 { _, _, position ->
            onItemSelected(position)
        }
        binding.rvLevelOptions.setAdapter(adapter)
    }

    // 判断当前楼层是否已经选中字段
    private fun isCurrentLevelSelected(): Boolean {
        return !selectedLevels[level].isNullOrBlank()
    }

    /**
     * The position indexes adapter.B(), which is filled from viewModel.areas, so the item is
     * expected to be an Area.
     */
    private fun onItemSelected(position: Int) {
        val area = adapter.B()[position] as Area
        if (level == AppBridge.getInstance().getConfig().getMaxAddressLevel()) {
            selectedLevels[level] = area.name
            viewModel.selectItem(level, position)
            dismiss()
        } else {

            // This branch runs when the user went back to an earlier tab. For example, with 0:"X",
            // 1:"A", 2:"B", 3:"C" at level 1, picking "D" leaves 0:"X", 1:"D", 2:"", and the loop
            // removes keys 3 and 4.
            if (isCurrentLevelSelected()) {
                selectedLevels[level] = area.name
                selectedLevels[level + 1] =
                    "" // 如果是不是最后一级,更新当前选择,下一级清空
                for (i in level + 2..selectedLevels.size) {
                    selectedLevels.remove(i)
                }
                // The extra true argument is passed only when an existing choice is replaced.
                viewModel.selectItem(level, position, true)
            } else {
                selectedLevels[level] = area.name
                selectedLevels[level + 1] =
                    "" // 如果是不是最后一级,更新当前选择,下一级清空
                viewModel.selectItem(level, position)
            }

            // The next level is fetched right after the choice, and the tabs are refreshed below
            // to show the new blank level.
            level += 1
            fetchAddressLevels()
        }

        refreshLevelTabs()
    }

    private fun getLevelName(level: Int): String? {
        // Returns null while the current level is 1, and also for a blank entry, so only real
        // names are sent as parent levels.
        if (this.level == 1) return null
        return selectedLevels[level].toString().takeIf { it.isNotBlank() }
    }

    private fun fetchAddressLevels() {
        // When the view model can serve this level from its cache, no request is made.
        if (viewModel.showCachedLevel(level)) {
            return
        }

        val level1 = getLevelName(1)
        val level2 = getLevelName(2)
        val level3 = getLevelName(3)
        val lastLevelContent = selectedLevels[level]

        // collect() only runs the flow, and no emitted value is read here. It is tied to
        // lifecycleScope, so it stops with the fragment.
        lifecycleScope.launch {
            viewModel.fetchAddressLevels(level1, level2, level3, lastLevelContent, level).collect()
        }
    }

    /**
     * Choosing the tab that is already active does nothing, which avoids a repeated fetch.
     */
    private fun switchToLevel(newLevel: Int) {
        if (newLevel != level) {
            level = newLevel
            refreshLevelTabs()
            fetchAddressLevels()
        }
    }

    private fun scrollToPosition(position: Int) {
        (binding.rvLevelOptions.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            0
        )
    }

    private fun refreshLevelTabs() {
        // The tabs are rebuilt from scratch on each call, so the header always matches
        // selectedLevels exactly.
        binding.emptyContainer.removeAllViews()
        selectedLevels.forEach { entry ->
            selectedLevels[entry.key] = entry.value
            val tabView =
                LayoutInflater.from(context).inflate(LayoutIds.itemAddressLevel, binding.emptyContainer, false)
            val tvName = tabView.findViewById<TextView>(ViewIds.tvName)
            val vTopLine = tabView.findViewById<View>(ViewIds.vTopLine)
            val vSelect = tabView.findViewById<View>(ViewIds.vSelect)
            val vBottomLine = tabView.findViewById<View>(ViewIds.vBottomLine)
            val ivArrow = tabView.findViewById<ImageView>(ViewIds.ivArrow)

            // 如果是第1级 直接隐藏点击事件和背景
            if (entry.key == 0) {
                vTopLine.setInvisible()
                ivArrow.setGoneIf(true)
            } else {
                ivArrow.setGoneIf(false)
                // 设置背景
                tabView.setRoundedBackground(48)
                tabView.setOnClickListener {
                    switchToLevel(entry.key)
                }
            }

            // 最后一级下划线去掉
            if (entry.key == selectedLevels.size - 1) {
                vBottomLine.setInvisible()
            }

            // Only the tab whose key equals the current level uses the selected text color. Other
            // filled tabs use the normal color.
            if (entry.value.isNotBlank()) {
                tvName.text = entry.value
                tvName.setFont("bold")

                vSelect.background = ResourceUtils.getDrawable(AppColors.levelIndicatorSelected)
                tvName.setTextColor(
                    ResourceUtils.getColor(if (level == entry.key) ColorRes.levelSelected else ColorRes.levelNormal)
                )

            } else {
                // Blank tabs show a per-level hint for keys 1 to 4, and any other key gets empty
                // text.
                tvName.text = when (entry.key) {
                    1 -> ResourceUtils.getString(ResourceIdsPrimary.addressLevel1Hint)
                    2 -> ResourceUtils.getString(ResourceIdsPrimary.addressLevel2Hint)
                    3 -> ResourceUtils.getString(ResourceIdsPrimary.addressLevel3Hint)
                    4 -> ResourceUtils.getString(ResourceIdsPrimary.addressLevel4Hint)
                    else -> ""
                }

                tvName.setFont("regular")
                tvName.setTextColor(ResourceUtils.getColor(ColorRes.levelHint))
                vSelect.background = ResourceUtils.getDrawable(AppColors.levelIndicatorNormal)
            }

            binding.emptyContainer.addView(tabView)
        }
    }
}
