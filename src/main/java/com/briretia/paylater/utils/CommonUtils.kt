/*
 * Stateless helpers for screens: analytics hooks for AACField inputs, switching among content,
 * empty, error and loading views, and ImageLoader variants that differ in placeholder and
 * transformations. Others open the store page, show failure toasts, and check amounts, field
 * validity and QR links.
 */
package com.briretia.paylater.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.briretia.paylater.R.color as ColorRes
import com.briretia.paylater.R.drawable as DrawableRes
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.string as StringRes
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.FixXYSquareTransformation
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGoneIf
import com.briretia.moudle.credit.ui.AACField
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils as i
import com.dylanc.loadinghelper.ViewType
import image.ImageLoader
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation as c
import proto.ActionOuterClass.Action

// Tracks focus, blur and input changes of the AACField
fun AACField.eventTrack(field: String) {
    // Assigning these callbacks replaces any handlers set earlier on this field, so calling
    // eventTrack twice keeps only the second field name.
    this.onFocusChanged = { hasFocus ->
        trackEvent(
            action = if (hasFocus) Action.InputFocus else Action.InputBlur,
            extras = mapOf("field" to field)
        )
    }
    this.afterTextChanged = { editable ->
        editable?.takeIf { it.isNotEmpty() }?.let {
            trackEvent(
                action = Action.InputChange,
                extras = mapOf(
                    "field" to field,
                    "length" to (editable?.length ?: 0).toString(),
                )
            )
        }
    }
}

fun showViewState(
    viewType: ViewType,
    contentView: View,
    error: View? = null,
    empty: View? = null,
    loading: View? = null,
) {
    // Each branch passes false to setGoneIf only for the view matching viewType and true for the
    // rest. Null optional views are skipped, and any other ViewType leaves every view unchanged.
    when (viewType) {
        ViewType.CONTENT -> {
            contentView.setGoneIf(false)
            empty?.setGoneIf(true)
            error?.setGoneIf(true)
            loading?.setGoneIf(true) // 确保内容显示时loading一定被隐藏
        }
        ViewType.EMPTY -> {
            empty?.setGoneIf(false)
            contentView.setGoneIf(true)
            error?.setGoneIf(true)
            loading?.setGoneIf(true)
        }
        ViewType.ERROR -> {
            error?.setGoneIf(false)
            contentView.setGoneIf(true)
            empty?.setGoneIf(true)
            loading?.setGoneIf(true)
        }
        ViewType.LOADING -> {
            loading?.setGoneIf(false)
            contentView.setGoneIf(true)
            empty?.setGoneIf(true)
            error?.setGoneIf(true)
        }
        else -> Unit
    }
}

// Only the first label of the first image that has labels is checked
fun hasLabelSku(content: InspirationContent): Boolean {
    for (image in content.images) {
        // Images whose labels are null are skipped. An empty labels list also falls through to the
        // next image, because the inner loop never runs.
        val labels = image.labels ?: continue
        for (label in labels) {
            return label.sku != null
        }
    }
    return false
}

fun String?.isNonZeroAmount(): Boolean {
    // Only these exact strings count as zero, so "0.000", "" or " 0" return true.
    return this !in listOf(null, "0", "0.0", "0.00") // 关键过滤逻辑
}

fun ImageView.loadBorderedImage(
    imageUrl: String?,
    contours: Int = ResourceUtils.getColor(ColorRes.placeholder),
) {
    ImageLoader.loadImage(
        this,
        imageUrl,
        DrawableRes.borderedImagePlaceholder,
        c(i.dp2px(0.5f), contours),
    )
}

fun ImageView.loadImage(
    imageUrl: String?,
) {
    ImageLoader.loadImage(
        this,
        imageUrl,
        DrawableRes.plainImagePlaceholder,
    )
}

/**
 * Same border as loadBorderedImage; only the placeholder drawable differs.
 */
fun ImageView.loadBorderedImageWithPlaceholder(
    imageUrl: String?,
    borderColor: Int = ResourceUtils.getColor(ColorRes.placeholder),
) {
    ImageLoader.loadImage(
        this,
        imageUrl,
        DrawableRes.defaultImagePlaceholder,
        c(i.dp2px(0.5f), borderColor),
    )
}

fun ImageView.loadCircleImage(
    imageUrl: String?,
    contours: Int = ResourceUtils.getColor(ColorRes.placeholder),
) {
    // Unlike loadBorderedImage, this passes FixXYSquareTransformation ahead of the bordered
    // transformation and uses the default placeholder.
    ImageLoader.loadImage(
        this,
        imageUrl,
        DrawableRes.defaultImagePlaceholder,
        FixXYSquareTransformation(),
        c(i.dp2px(0.5f), contours),
    )
}

fun Context.openMarket() {
    val appPackageName = AppUtils.getAppPackageName()
    try {
        // An empty package name returns before any intent is built. Any exception from parsing or
        // startActivity, such as no app handling the intent, is swallowed, and nothing is shown.
        if (TextUtils.isEmpty(appPackageName)) return
        val uri = Uri.parse("market://details?id=$appPackageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.setPackage("com.android.vending")
        // Needed because the receiver may be a non-Activity Context, which cannot start an
        // activity without a new task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(goToMarket)
    } catch (e: Exception) {
    }
}

fun showErrorAndFinish(activity: Activity, message: String?) {
    // A null message falls back to the default error string; an empty string is shown as it is.
    ToastHelper.showToast(
        message ?: ResourceUtils.getString(StringRes.defaultErrorMessage),
        ToastType.FAIL,
    )
    LoadingUtils.dismissLoading(activity)
}

fun isFieldValid(
    view: AACField,
    validRule: (String?) -> (String?),
): Boolean {
    val errorMessage = view.validateText(view.getText(), validRule)
    // The field is valid exactly when validateText returns null or blank, so a rule returning "  "
    // still passes.
    return errorMessage.isNullOrBlank()
}

fun String.isQrUrl(): Boolean {
    // The prefixes are plain concatenations, so both configured URLs need a trailing slash for the
    // paths to join.
    val apiQrHost = AppBridge.instance.commonConfig.apiUrl + "api/qr/"
    val qrHost = AppBridge.instance.commonConfig.qrUrl + "qr/"
    return startsWith(apiQrHost) || startsWith(qrHost)
}
