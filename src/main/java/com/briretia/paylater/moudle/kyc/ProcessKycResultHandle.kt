/*
 * Submits a credit application through the supplied view model and turns each callback from that
 * submission into loading indicators, toasts, popups, navigation and analytics events. The two
 * public submit entry points record a submit-click event unless the module is liveness checking,
 * then hand the view model a callback built by createCallback. That callback routes results to
 * handleCreditResult or handleError and records a submit-result event. Caller-supplied onSuccess
 * and onError lambdas are invoked only for specific order statuses or error codes; other outcomes
 * are handled here directly.
 */
package com.briretia.paylater.moudle.kyc

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.commonbiz.user.CreditApplicationCallback
import com.briretia.commonbiz.user.ProcessCreditApplicationViewModel
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Resource
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.PaymentIntentImpl
import com.blankj.utilcode.util.Utils

import proto.ActionOuterClass
import proto.EventOuterClass

import app.res.R

import logging.Logger

/**
 * Holds the activity used for loading dialogs, popups and finishing, the payment intent closed on
 * unrecoverable errors, and the attribution tracker.
 */
class ProcessKycResultHandle(
    private val activity: Activity,
    private val paymentIntentImpl: PaymentIntentImpl,
    private val appsFlyer: AttributionTracker
) {
    /**
     * Builds a fresh callback per submission, capturing the model and both caller lambdas so every
     * later step can read the model's selected indexes and tracking data.
     */
    private fun createCallback(
        model: ProcessCreditApplicationViewModel,
        onSuccess: ((Resource<CreditApplicationResult>) -> Unit)?,
        onError: ((Resource<CreditApplicationResult>) -> Unit)?
    ): CreditApplicationCallback {
        return object : CreditApplicationCallback {
            override fun onCreditApplicationLoading(result: Resource<CreditApplicationResult>) {
                // The loading callback is where the result's order status is acted on, and a
                // submit-result event follows it.
                handleCreditResult(model, result, onSuccess)
                trackSubmitResult(model, result)
            }

            override fun onCreditApplicationSuccess(result: Resource<CreditApplicationResult>) {
                // The success callback only shows a loading message; it neither dismisses it nor
                // tracks anything.
                LoadingUtils.showLoadingWithMessage(activity)
            }

            override fun onCreditApplicationError(result: Resource<CreditApplicationResult>) {
                // Loading is dismissed before any toast or popup so the error UI is not hidden
                // behind the loading dialog.
                LoadingUtils.dismissLoading(activity)
                handleError(result, onError)
                trackSubmitResult(model, result)
            }
        }
    }
    
    private fun handleError(result: Resource<CreditApplicationResult>, onError: ((Resource<CreditApplicationResult>) -> Unit)?) {
        val exception = result.throwable
        val msg = result.message
        // Any throwable that is not an AtomeHttpException, including a null one, falls through to
        // the generic network-error toast.
        if (exception is AtomeHttpException) {
            // OCR_SCAN_FAILED, CREDIT_USED_EMAIL and IC_NUMBER_ERROR_BY_OCR are left to the
            // caller's onError; PARAMETER_ERROR shows a toast only when a message exists; any
            // other code shows a blocking popup.
            when (exception.meta.code) {
                "OCR_SCAN_FAILED" -> onError?.invoke(result)
                "CREDIT_USED_EMAIL" -> onError?.invoke(result)
                "PARAMETER_ERROR" -> {
                    msg?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                }
                "IC_NUMBER_ERROR_BY_OCR" -> onError?.invoke(result)
                else -> {
                    // The popup cannot be cancelled, so confirming is the only way out, and
                    // confirming closes the payment intent and routes to the main path.
                    CommonPopup.Builder(activity)
                        .setTitle(msg ?: ResourceUtils.getString(R.string.application_approved_pending))
                        .setConfirmText(ResourceUtils.getString(R.string.Ok))
                        .setActionPrefix("ApplicationError")
                        .setCancelable(false)
                        .setOnConfirmClick {
                            paymentIntentImpl.close()
                            Logger.debug("navigationTo /path/main")
                            ARouter.getInstance().build("/path/main").navigation(null)
                        }
                        .show(activity)
                }
            }
        } else {
            ToastHelper.showToast(
                ResourceUtils.getString(R.string.no_network_error_hint), ToastType.FAIL
            )
        }
    }

    private fun handleCreditResult(
        model: ProcessCreditApplicationViewModel, 
        result: Resource<CreditApplicationResult>, 
        onSuccess: ((Resource<CreditApplicationResult>) -> Unit)?
    ) {
        // Dismissed first because every status branch below either shows a toast, hands off to the
        // caller or leaves the screen.
        LoadingUtils.dismissLoading(activity)
        // Skipped when the model has no tracking object; otherwise its fields are overwritten with
        // values from the result, which may be null.
        model.userInfoForBuryPoint?.apply {
            userInfo = result.data?.userInfo
            increaseCreditOrderId = result.data?.increaseCreditOrderId
        }
        // Stores the updated tracking object in the model's bundle under the same key the auditing
        // route receives below.
        model.bundle?.putSerializable("user_info_for_bury_point", model.userInfoForBuryPoint)
        // A null data or status lands in the else branch, so the caller's onSuccess still runs.
        when (result.data?.creditOrderStatus) {
            "APPROVED" -> {
                ToastHelper.showToast(ResourceUtils.getString(R.string.origin_success), ToastType.SUC)
                onSuccess?.invoke(result)
            }

            "MANUAL_CHECKING" -> {
                Logger.debug("navigator /aud/AuditingActivity")
                // The manual-checking screen gets the increase-credit order id, the model's module
                // key and the tracking object, and this activity finishes right after navigation.
                val postcard = ARouter.getInstance().build("/aud/AuditingActivity")
                    .withString(
                        "credit_application_id",
                        result.data?.increaseCreditOrderId
                    )
                    .withString("kyc_destination", model.moduleKey)
                    .withSerializable(
                        "user_info_for_bury_point",
                        model.userInfoForBuryPoint
                    )
                postcard.navigation()
                activity.finish()
            }

            else -> {
                onSuccess?.invoke(result)
            }
        }
        // Logged after every status branch, including the manual-checking case where the activity
        // has already been finished.
        appsFlyer.logEvent(Utils.getApp(), "Application_Success")
    }

    /**
     * Compares the first two selected indexes; it throws if the model holds fewer than two.
     */
    private fun isFinalSubmit(model: ProcessCreditApplicationViewModel): Boolean = model.selectedIndexes[0] == model.selectedIndexes[1]

    private fun trackSubmitClick(model: ProcessCreditApplicationViewModel) {
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.SubmitClick,
            params = mapOf("finalSubmit" to isFinalSubmit(model).toString())
        )
    }

    private fun trackSubmitResult(model: ProcessCreditApplicationViewModel, result: Resource<CreditApplicationResult>) {
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.SubmitResult,
            status = StatusMessage(
                status = if (result.code == "SUCCESS") EventOuterClass.StatusMessage.Status.Success else EventOuterClass.StatusMessage.Status.Failure,
                msg = result.message,
                code = result.code
            ),
            params = mapOf(
                "creditApplicationId" to result.data?.creditApplicationId,
                "creditOrderStatus" to result.data?.creditOrderStatus,
                "increaseCreditOrderId" to result.data?.increaseCreditOrderId,
                "finalSubmit" to isFinalSubmit(model).toString()
            )
        )
    }

    fun submit(
        processViewModel: ProcessCreditApplicationViewModel,
        applicationInfo: ApplicationInfo,
        onSuccess: ((Resource<CreditApplicationResult>) -> Unit)?,
        onError: ((Resource<CreditApplicationResult>) -> Unit)?
    ) {
        // A null or empty module list yields null here, which differs from LIVENESS_CHECKING, so
        // the click is still tracked.
        val moduleType = applicationInfo.modules?.getOrNull(0)?.module
        if (moduleType != "LIVENESS_CHECKING") {
            trackSubmitClick(processViewModel)
        }
        // The view model receives the application info together with the callback built for this
        // model.
        processViewModel.submit(
            applicationInfo,
            createCallback(processViewModel, onSuccess, onError)
        )
    }

    fun submitFromModule(
        processViewModel: ProcessCreditApplicationViewModel,
        creditApplicationModule: CreditApplicationModule,
        onSuccess: ((Resource<CreditApplicationResult>) -> Unit)?,
        onError: ((Resource<CreditApplicationResult>) -> Unit)?
    ) {
        // The same liveness exclusion as in submit, but the module is passed directly instead of
        // read from a list.
        if (creditApplicationModule.module != "LIVENESS_CHECKING") {
            trackSubmitClick(processViewModel)
        }
        // Only the callback is passed, so the module argument affects click tracking alone.
        processViewModel.submitFromModule(
            createCallback(processViewModel, onSuccess, onError)
        )
    }
}
