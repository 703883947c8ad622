/*
 * Routes analytics calls into the EventTracker singleton. trackEvent and its four thin wrappers
 * post events, and an event that names no page takes currentPage, which only PageEvent actions
 * update. Because currentPage starts as PageNull, a PageEvent has to come first for later events
 * to carry a real page. The report methods write user values and one ReferrerDeviceInfo record
 * onto EventTracker. The three that build that record each set their own fields and copy the rest
 * from the record already held, so they can be called in any order without erasing each other's
 * fields.
 */
package com.briretia.core.analytics

import proto.ActionOuterClass.Action
import proto.EventOuterClass
import proto.Page

/**
 * Analytics calls: events posted through EventTracker, and the referrer and user data reported
 * with them.
 */
object AnalyticsEvents {
    // Page entered by the last PageEvent; used as the page of later events that name none.
    var currentPage: PageLocation = PageLocation(Page.PageName.PageNull)

    /**
     * pageLocation is the page the event happened on and is posted as page. nextPageLocation is
     * the page it leads to and is posted as target. reportNow is forwarded as immediately and
     * defaults to false, so events are posted without it unless a caller asks.
     */
    fun trackEvent(
        action: Action,
        pageLocation: PageLocation? = null,
        nextPageLocation: PageLocation? = null,
        statusMessage: StatusMessage? = null,
        extras: Map<String, String?>? = null,
        reportNow: Boolean = false
    ) {
        var event = pageLocation
        val page = nextPageLocation

        // For a PageEvent, nextPageLocation becomes the new currentPage, or PageNull when it is
        // null. The posted page stays the given pageLocation, even if that is null. Any other
        // action with no pageLocation falls back to currentPage. Example: after
        // trackEvent(PageEvent, nextPageLocation = A), a later click(LinkClick) posts page A with
        // target null, and this stays true until the next PageEvent.
        if (action == Action.PageEvent) {
            currentPage = nextPageLocation ?: PageLocation(Page.PageName.PageNull, null)
        } else if (event == null) {
            event = currentPage
        }
        EventTracker.instance.postEvent(
            action = action,
            page = event,
            target = page,
            status = statusMessage,
            extras = extras,
            immediately = reportNow
        )
    }

    fun reportAppsflyerId(appsflyerId: String?) {
        // A null id is stored as an empty string. When a record already exists, its other six
        // fields are copied in, so only appsflyerId changes. Example: after reportReferrerInfo and
        // then reportInstallTime, this call keeps their fields and adds the id.
        val type = EventOuterClass.ReferrerDeviceInfo.newBuilder()
            .setAppsflyerId(appsflyerId.orEmpty())
        if (EventTracker.instance.referrerInfo != null) {
            type
                .setAdvertisingId(EventTracker.instance.referrerInfo?.advertisingId.orEmpty())
                .setDeviceId(EventTracker.instance.referrerInfo?.deviceId.orEmpty())
                .setExtra(EventTracker.instance.referrerInfo?.extra ?: "{}")
                .setTargetId(EventTracker.instance.referrerInfo?.targetId.orEmpty())
                .setType(EventTracker.instance.referrerInfo?.type.orEmpty())
                .setInstallTime(EventTracker.instance.referrerInfo?.installTime.orEmpty())
        }
        // Replaces the held record as a whole, which is why the builder above has to carry the old
        // fields across.
        EventTracker.instance.referrerInfo = type.build()
    }

    fun reportLoginSource(loginSource: String?) {
        EventTracker.instance.phoneMd5 = loginSource
    }

    fun reportPageSource(pageSource: String?) {
        EventTracker.instance.userId = pageSource
    }

    fun reportInstallTime(installTime: String?) {
        // Mirrors reportAppsflyerId with the roles swapped. installTime comes from the argument,
        // with null stored as an empty string. appsflyerId and the five referrer fields are copied
        // from any existing record.
        val type = EventOuterClass.ReferrerDeviceInfo.newBuilder()
            .setInstallTime(installTime.orEmpty())
        if (EventTracker.instance.referrerInfo != null) {
            type
                .setAdvertisingId(EventTracker.instance.referrerInfo?.advertisingId.orEmpty())
                .setDeviceId(EventTracker.instance.referrerInfo?.deviceId.orEmpty())
                .setExtra(EventTracker.instance.referrerInfo?.extra ?: "{}")
                .setTargetId(EventTracker.instance.referrerInfo?.targetId.orEmpty())
                .setType(EventTracker.instance.referrerInfo?.type.orEmpty())
                .setAppsflyerId(EventTracker.instance.referrerInfo?.appsflyerId.orEmpty())
        }
        EventTracker.instance.referrerInfo = type.build()
    }

    fun reportUserId(userId: String?) {
        EventTracker.instance.linkId = userId
    }

    fun reportDeviceToken(deviceToken: String?) {
        EventTracker.instance.linkType = deviceToken
    }

    fun reportReferrerInfo(referrerInfo: ReferrerInfo) {
        // Sets the five referrer fields from the argument. Null values become empty strings,
        // except extra, which becomes "{}".
        val type = EventOuterClass.ReferrerDeviceInfo.newBuilder()
            .setAdvertisingId(referrerInfo.advertisingId.orEmpty())
            .setDeviceId(referrerInfo.deviceId.orEmpty())
            .setExtra(referrerInfo.extra ?: "{}")
            .setTargetId(referrerInfo.targetId.orEmpty())
            .setType(referrerInfo.type.orEmpty())
        // Keeps the appsflyerId and installTime already reported. Without this, calling
        // reportReferrerInfo after reportAppsflyerId or reportInstallTime would blank those two
        // fields. With no earlier record, they stay unset.
        if (EventTracker.instance.referrerInfo != null) {
            type
                .setAppsflyerId(EventTracker.instance.referrerInfo?.appsflyerId.orEmpty())
                .setInstallTime(EventTracker.instance.referrerInfo?.installTime.orEmpty())
        }
        EventTracker.instance.referrerInfo = type.build()
    }

    /**
     * A fixed HashSet of Action values, so membership checks are hash lookups and the order of
     * entries carries no meaning. trackEvent does not consult it: every action passed there is
     * posted whether or not it appears here.
     */
    val reportableActions = hashSetOf(
        Action.LinkClick,
        Action.PaymentMethodClick,
        Action.ConfirmPaymentClick,
        Action.ConfirmPaymentResult,
        Action.PayNowClick,
        Action.NextClick,
        Action.NextClickResult,
        Action.CheckPayClick,
        Action.ChoosePaymentMethodDialogCancel,
        Action.CloseClick,
        Action.EntrySource,
        Action.PageRequestResult,
        Action.InputChange,
        Action.VoucherClick,
        Action.VoucherClaimClick,
        Action.VoucherShow,
        Action.ViewOnWebsiteClick,
        Action.MerchantBrandClick,
        Action.SKUClick,
        Action.SKULabelClick,
        Action.BannerClick,
        Action.ConfirmVoucherClick,
        Action.VoucherRequestResult,
        Action.BillClick,
        Action.FillWithSingPassClick,
        Action.FillManuallyClick,
        Action.SubmitInfo,
        Action.SubmitInfoResult,
        Action.StartVerifyClick,
        Action.VerifyNowClick,
        Action.FaceVerifyResult,
        Action.FaceVerifySubmitResult,
        Action.PhotoUploadResult,
        Action.TabSwitch,
        Action.LabelClick,
        Action.ConfirmOverduePaymentClick,
        Action.SKUObserve,
        Action.SKULabelObserve,
        Action.ContentObserve,
        Action.SlidePicture,
        Action.AddNewCardClick,
        Action.SaveCardResult,
        Action.AppBrowserPaymentResult,
        Action.StartClick,
        Action.TryAgainClick,
        Action.ConfirmClick,
        Action.RedirectResult,
        Action.BillListClick,
        Action.EnterBills,
        Action.BannerObserve,
        Action.ScanCodeClick,
        Action.ScanCodeResult,
        Action.ReadAllClick,
        Action.DetailMessageDelete,
        Action.PushAccess,
        Action.PushDisplay,
        Action.PushClick,
        Action.CampaignDialogConfirm,
        Action.CampaignDialogCancel,
        Action.VoucherCampaignClick,
        Action.MoreOptionsClick,
        Action.PointsClick,
        Action.AtomePointsClick,
        Action.CampaignFloatButtonClick,
        Action.CampaignFloatButtonDisplay,
        Action.WebViewLoad,
        Action.MerchantBrandHomeRequestResult,
        Action.LogoutClick,
        Action.LogoutDialogClickLogout,
        Action.LogoutDialogClickCancel,
        Action.SearchResult,
        Action.SearchResultClick,
        Action.SearchBoxClick,
        Action.SearchBoxClean,
        Action.SearchCancel,
        Action.EnterCategoryMerchantBrandList,
        Action.SearchHistoryShow,
        Action.SearchHistoryClick,
        Action.SearchHistoryMoreClick,
        Action.SearchHistoryCleanClick,
        Action.FavoriteIconClick,
        Action.EnterFavorite,
        Action.MyInfoLeaveWindowDialogDisplay,
        Action.MyInfoLeaveWindowDialogConfirm,
        Action.MyInfoLeaveWindowDialogCancel,
        Action.SearchRecommendKeyWordsShow,
        Action.SearchRecommendKeyWordsClick,
        Action.NavigationTipsDialogDisplay,
        Action.NavigationTipsDialogCancel,
        Action.OrderClick,
        Action.LikeClick,
        Action.ReceiveVoucherDialogDisplay,
        Action.ProductsInspirationTabSwitch,
        Action.SetPrimaryResult,
        Action.DealsRequestResult,
        Action.AvailableVoucherClick,
        Action.PromotionApplyClick,
        Action.PromotionApplyResult,
        Action.OpsCategoryClick,
        Action.PaymentErrorDialogConfirm,
        Action.PaymentErrorDialogDisplay,
        Action.VoucherHistoryClick,
        Action.GroundExchange,
        Action.IncreaseCreditResult,
        Action.PictureClick,
        Action.ContentClick,
        Action.ContentSlideSkipObserve,
        Action.MerchantBrandSlideSkipObserve,
        Action.SKUSlideSkipObserve,
        Action.BannerObserve,
        Action.MerchantBrandObserve,
        Action.SKUObserve,
        Action.InStoreClick,
        Action.TopIconClick,
        Action.NewUserVoucherClaimCLick,
        Action.CreditApplicationFlowResult,
        Action.CardClick,
        Action.PasscodeClick,
        Action.SaveClick,
        Action.SaveClickResult,
        Action.SaveResult
    )

    /**
     * trackAction, logAction and click all forward only the action and the map as extras. Each
     * gets its page from currentPage, no target, no status and a non-immediate post. A Map<String,
     * String> fits the Map<String, String?> parameter because Map is covariant in its value type.
     */
    fun trackAction(action: Action, extras: Map<String, String>? = null) =
        trackEvent(action, extras = extras)

    fun logAction(action: Action, extras: Map<String, String?>? = null) =
        trackEvent(action, extras = extras)

    fun click(action: Action, params: Map<String, String>? = null) =
        trackEvent(action, extras = params)

    /**
     * Like the wrappers above, but it also passes a status message and lets the caller ask for an
     * immediate post. Page and target still resolve as in trackEvent: currentPage and null.
     */
    fun track(
        action: Action,
        status: StatusMessage? = null,
        props: Map<String, String>? = null,
        immediate: Boolean = false
    ) = trackEvent(action, statusMessage = status, extras = props, reportNow = immediate)

}
