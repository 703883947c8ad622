/*
 * Customises a Material BottomNavigationView by replacing each item's default contents with an
 * inflated tab layout that holds a label and a Lottie icon. It then restyles those views when the
 * selection or badge state changes. setupTabs must run before the icon, selection and badge
 * helpers, because they look up tvTab and lottieTab inside each item view and cast the menu view's
 * children to BottomNavigationItemView. selectTab walks every menu position: the chosen one gets
 * the selected colour and a playing animation, and the rest get the normal colour and a static
 * drawable. Tab identity comes from the checks 0, optionalTabIndex(), 1 and lastTabIndex(), tried
 * in that order.
 */
package com.briretia.paylater.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEachIndexed
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getDrawable
import com.briretia.core.utils.getLottieDrawable
import com.briretia.core.utils.getString
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setLottieAnimation
import com.briretia.paylater.moudle.main.ui.lastTabIndex
import com.briretia.paylater.moudle.main.ui.optionalTabIndex
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.briretia.paylater.R.color as AppColors
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.color as ThemeColors
import com.briretia.paylater.R.id as ViewIds

/**
 * Relies on the navigation view's first child being its menu view, and the cast throws if another
 * view sits at child 0.
 */
fun BottomNavigationView.getMenuView(): BottomNavigationMenuView {
    return getChildAt(0) as BottomNavigationMenuView
}

fun BottomNavigationView.disableLongClick() {
    val menuView = getMenuView()
    val itemCount: Int = menuView.childCount
    for (i in 0 until itemCount) {
        val itemView: View = menuView.getChildAt(i)
        // Returning true marks each long press as handled, so no default long-click behaviour runs
        // for the items.
        itemView.setOnLongClickListener(View::consumeLongClick)
    }
}

/**
 * Picks a resource from two flags: isSingle chooses the mode set over the first set, and
 * simplifyShowMode chooses selected over normal within that set. For example, simplifyShowMode
 * false with isSingle true gives tab_first_mode_normal.
 */
private fun selectedIconRes(simplifyShowMode: Boolean, isSingle: Boolean): Int {
    return if (isSingle) {
        if (simplifyShowMode) {
            ThemeColors.tab_mode_selected
        } else {
            ThemeColors.tab_first_mode_normal
        }
    } else {
        if (simplifyShowMode) {
            ThemeColors.tab_first_selected
        } else {
            ThemeColors.tab_first_normal
        }
    }
}

/**
 * Makes the same two-flag choice as selectedIconRes, but over the second resources; both functions
 * return tab_mode_selected when both flags are true.
 */
private fun unselectedIconRes(simplifyShowMode: Boolean, isSingle: Boolean): Int {
    return if (isSingle) {
        if (simplifyShowMode) {
            ThemeColors.tab_mode_selected
        } else {
            ThemeColors.tab_second_mode_normal
        }
    } else {
        if (simplifyShowMode) {
            ThemeColors.tab_second_selected
        } else {
            ThemeColors.tab_second_normal
        }
    }
}

private fun View.consumeLongClick(): Boolean {
    return true
}

private fun BottomNavigationView.getItemView(index: Int): BottomNavigationItemView {
    return getMenuView().getChildAt(index) as BottomNavigationItemView
}

fun setTabIcon(
    context: Context,
    bottomView: BottomNavigationView,
    index: Int,
    simplifyShowMode: Boolean,
) {
    val itemView = bottomView.getItemView(index)
    val iv = itemView.findViewById<LottieAnimationView>(ViewIds.lottieTab)
    val lottieDrawable = LottieDrawable()
    // Traced with the arguments as passed, index 0 yields tab_first_mode_normal when
    // simplifyShowMode is true and tab_first_normal otherwise. Any other index yields
    // tab_second_mode_normal or tab_second_normal.
    val icon = if (index == 0) {
        selectedIconRes(false, simplifyShowMode)
    } else {
        unselectedIconRes(false, simplifyShowMode)
    }
    lottieDrawable.setLottieAnimation(context, icon)
    iv.setImageDrawable(lottieDrawable)
    lottieDrawable.playAnimation()
}

private fun createTabView(context: Context, bottomView: BottomNavigationView, index: Int): View {
    val inflater = LayoutInflater.from(context)
    val layoutId = LayoutIds.item_bottom_tab
    // Inflating against bottomView with attachToRoot false gives the view FrameLayout params
    // generated by the navigation view, and the cast further down depends on that.
    val tabView = inflater.inflate(layoutId, bottomView, false)
    val label = tabView.findViewById<TextView>(ViewIds.tvTab)
    val iv = tabView.findViewById<LottieAnimationView>(ViewIds.lottieTab)
    // Branches are tried in order, so if optionalTabIndex() returned 1, that position would get
    // the optional label and icon and the 1 branch would never match.
    when (index) {

        // Position 0 starts out drawn as selected, with the selected text colour and a running
        // animation.
        0 -> {
            label.text = getString(ResourceIdsPrimary.tab_first)
            label.setTextColor(getColor(ColorRes.tab_text_selected))
            val icon = getLottieDrawable(context, ThemeColors.tab_first_selected)
            iv.setImageDrawable(icon)
            icon.playAnimation()
        }

        optionalTabIndex() -> {
            label.text = getString(ResourceIdsPrimary.tab_optional)
            label.setTextColor(getColor(ColorRes.tab_text_normal))
            iv.setImageResource(AppColors.ic_tab_optional)
        }

        1 -> {
            label.text = getString(ResourceIdsPrimary.tab_second)
            label.setTextColor(getColor(ColorRes.tab_text_normal))
            iv.setImageResource(AppColors.ic_tab_second)
        }

        lastTabIndex() -> {
            label.text = getString(ResourceIdsPrimary.tab_last)
            label.setTextColor(getColor(ColorRes.tab_text_normal))
            iv.setImageResource(AppColors.ic_tab_last)
        }

        else -> {
            label.text = getString(0)
            label.setTextColor(getColor(ColorRes.tab_text_normal))
            iv.setImageResource(0)
        }
    }

    val layoutParams = tabView.layoutParams as FrameLayout.LayoutParams
    // Centring the tab layout keeps it in the middle of each item's slot.
    layoutParams.gravity = Gravity.CENTER
    tabView.layoutParams = layoutParams

    return tabView
}

fun setupTabs(context: Context, bottomView: BottomNavigationView) {
    with(bottomView) {
        menu.forEachIndexed { index, _ ->
            getItemView(index).apply {
                // Clearing the item drops its default icon and label, so the inflated tab view
                // becomes the item's only child.
                removeAllViews()
                addView(
                    createTabView(context, bottomView, index),
                    0
                )
            }
        }
    }
}

/**
 * Restores the normal text colour and swaps the animation for a static drawable, chosen with the
 * same position order as createTabView.
 */
private fun updateUnselectedTab(bottomView: BottomNavigationView, index: Int) {
    val itemView = bottomView.getItemView(index)
    val tabTv = itemView.findViewById<TextView>(ViewIds.tvTab)
    tabTv.setTextColor(getColor(ColorRes.tab_text_normal))
    val iv = itemView.findViewById<LottieAnimationView>(ViewIds.lottieTab)

    val ivRes = when (index) {
        0 -> AppColors.ic_tab_first
        optionalTabIndex() -> AppColors.ic_tab_optional
        1 -> AppColors.ic_tab_second
        lastTabIndex() -> AppColors.ic_tab_last
        else -> 0
    }
    iv.setImageDrawable(getDrawable(ivRes))
}

private fun updateSelectedTab(
    context: Context,
    bottomView: BottomNavigationView,
    index: Int,
    simplifyShowMode: Boolean,
    isSingle: Boolean,
) {
    val itemView = bottomView.getItemView(index)
    val tabTv = itemView.findViewById<TextView>(ViewIds.tvTab)
    tabTv.setTextColor(getColor(ColorRes.tab_text_selected))
    val iv = itemView.findViewById<LottieAnimationView>(ViewIds.lottieTab)
    iv.setGoneIf(false)
    // Position 0 passes true first, so it gets tab_mode_selected when simplifyShowMode is true and
    // tab_first_selected otherwise. Position 1 likewise gets tab_mode_selected or
    // tab_second_selected depending on isSingle.
    val icon = when (index) {
        0 -> selectedIconRes(true, simplifyShowMode)

        optionalTabIndex() -> ThemeColors.tab_optional_selected

        1 -> unselectedIconRes(true, isSingle)

        lastTabIndex() -> ThemeColors.tab_last_selected

        else -> 0
    }
    val lottieDrawable = getLottieDrawable(context, icon)
    iv.setImageDrawable(lottieDrawable)
    lottieDrawable.playAnimation()
}

fun selectTab(
    context: Context,
    bottomView: BottomNavigationView,
    index: Int,
    simplifyShowMode: Boolean,
    isSingle: Boolean,
) {
    with(bottomView) {
        // Exactly one matching position is drawn selected per call, and an index outside the menu
        // leaves every tab drawn as unselected.
        menu.forEachIndexed { i, _ ->
            if (i == index) {
                updateSelectedTab(
                    context,
                    bottomView,
                    i,
                    simplifyShowMode,
                    isSingle
                )
            } else {
                updateUnselectedTab(bottomView, i)
            }
        }
    }
}

fun setBadgeVisible(
    bottomView: BottomNavigationView,
    index: Int,
    isVisible: Boolean,
) {
    val itemView = bottomView.getItemView(index)
    val iv = itemView.findViewById<ImageView>(ViewIds.ivBadge)
    iv.setGoneIf(isVisible.not())
}
