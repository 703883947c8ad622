/*
 * Turns a push payload into a rich notification by parsing it into a Template, rewriting the
 * payload extras to match the template's default actions, then letting BigImageBuilder and
 * BannerBuilder try to build their layouts. buildTemplate is the only entry point, and the other
 * methods are helpers it calls in a fixed order. NotificationMeta is the shared state: its payload
 * extras and its notification builder are changed in place by every step. If neither builder
 * succeeds, the method returns false. Otherwise it may add an expanded big text view and always
 * attaches a delete intent.
 */
package richpush.template

import notification.NotificationUtils
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import app.util.PendingIntents
import app.util.Utils
import logging.Logger
import push.NotificationMeta
import com.moengage.core.a_2
import com.moengage.pushbase.push.MoEPushWorker
import payload.TemplateMeta
import actions.CouponAction
import actions.DefaultAction
import actions.NavigationAction
import com.briretia.paylater.R.layout as Layout
import com.briretia.paylater.R.id as ResourceIds
import manager.ResourceProvider
import manager.TemplateManager
import model.Template
import parser.TemplateParser
import org.json.JSONException

internal class RichPushTemplateBuilder {

    private val tag = "RichPush_2.3.00_TemplateBuilder"

    /**
     * Builds the expanded big text layout and sets it on meta.builder. The try block catches any
     * failure here, such as a background color string that Color.parseColor rejects, and only logs
     * it. The notification already built by the image or banner step stays in place.
     */
    private fun buildBigTextStyleNotification(
        context: Context,
        template: Template,
        meta: NotificationMeta
    ) {
        try {
            Logger.verbose("$tag buildBigTextStyleNotification() : Building big text notification. $template")

            val remoteViews = RemoteViews(context.packageName, Layout.BIG_TEXT)
            val remoteViewsBuilder = RemoteViewsBuilder()

            remoteViews.setInt(ResourceIds.BIG_TEXT, "setMaxLines", 13)
            // The background is only tinted when a non-empty color string is present, so the
            // layout's default color is kept otherwise.
            if (template.style!!.colorInfo != null && !Utils.isNullOrEmpty(
                    template.style.colorInfo?.backgroundColor
                )
            ) {
                remoteViews.setInt(
                    ResourceIds.CONTAINER, "setBackgroundColor",
                    Color.parseColor(template.style.colorInfo?.backgroundColor)
                )
            }

            remoteViewsBuilder.bindContent(
                remoteViews,
                template.content,
                ResourceProvider.getResourceColors(context)
            )

            val payload = meta.payload
            remoteViewsBuilder.bindPayload(remoteViews, template, payload, true)

            // The resource from a_2.a().d.b().c() is used only when it is not -1. In that case the
            // large icon layout is also set up, and otherwise both steps are skipped.
            if (a_2.a().d.b().c() != -1) {
                remoteViews.setImageViewResource(
                    ResourceIds.LARGE_ICON,
                    a_2.a().d.b().c()
                )
                remoteViewsBuilder.setupLargeIconLayout(context, remoteViews)
            }

            remoteViewsBuilder.setupActions(remoteViews, template, payload)

            if (meta.payload.hasDismissAction) {
                remoteViewsBuilder.addDismissAction(remoteViews, context, meta)
            }
            // Tapping anywhere on the container opens the same intent as a plain notification,
            // with its request code keyed by notificationId.
            val intent = NotificationUtils.getNotificationIntent(
                context,
                meta.payload.extras,
                meta.notificationId
            )
            val pendingIntent = PendingIntents.getActivity(context, meta.notificationId, intent)
            remoteViews.setOnClickPendingIntent(ResourceIds.CONTAINER, pendingIntent)
            meta.builder.setBigContentView(remoteViews)
        } catch (e: Exception) {
            Logger.error("$tag buildBigTextStyleNotification() : ", e)
        }
    }

    // Big text is added only when the big image part was built and the banner part was not.
    private fun shouldAddBigText(
        template: Template,
        bigImageBuilt: Boolean,
        bannerBuilt: Boolean
    ): Boolean {
        // The "imageBanner" type never gets big text, whatever the builders returned.
        if (template.style?.templateType != null && "imageBanner" == template.style.templateType) {
            return false
        }
        return bigImageBuilt && !bannerBuilt
    }

    /**
     * The JSONException from building the template meta JSON reaches buildTemplate, which catches
     * it and returns false.
     */
    @Throws(JSONException::class)
    private fun addDeleteIntent(context: Context, template: Template, meta: NotificationMeta) {
        val intent = Intent(context, MoEPushWorker::class.java)
        intent.putExtras(meta.payload.extras)
        // The -1 values match those written in buildTemplate, so the cleared broadcast carries the
        // same template meta shape.
        intent.putExtra("moe_template_meta", TemplateMeta.toJson(TemplateMeta(template.templateName, -1, -1)))
        intent.action = "ACTION_NOTIFICATION_CLEARED"
        // The request code combines 501 with the notification id by bitwise OR. For example, id 2
        // gives 503.
        val pendingIntent = PendingIntents.getBroadcast(context, 501 or meta.notificationId, intent)
        meta.builder.setDeleteIntent(pendingIntent)
    }

    /**
     * Only a CouponAction sets the dialog flag and code; any other action type returns without
     * change.
     */
    private fun updateCouponActionInPayload(meta: NotificationMeta, action: DefaultAction) {
        if (action !is CouponAction) return
        Logger.verbose("$tag updateCouponActionInPayload() : Coupon Action: $action")

        val extras = meta.payload.extras
        extras.putString("gcm_show_dialog", "true")
        extras.putString("gcm_coupon_code", action.couponCode)
    }

    /**
     * Clears every navigation and coupon key first, so no values left in the incoming payload
     * survive next to the template's actions. When several actions are applied in list order, a
     * later one overwrites keys set by an earlier one. An empty list throws IllegalStateException,
     * which buildTemplate turns into false.
     */
    private fun updateDefaultAction(template: Template, meta: NotificationMeta) {
        check(template.defaultActions.isNotEmpty()) { "Default action cannot be empty." }

        val extras = meta.payload.extras
        extras.remove("gcm_notificationType")
        extras.remove("gcm_activityName")
        extras.remove("gcm_webUrl")
        extras.remove("moe_webUrl")
        extras.remove("gcm_show_dialog")
        extras.remove("gcm_coupon_code")
        for (action in template.defaultActions) {
            when (action.type) {
                "navigate" -> updateNavigationAction(meta, action)
                "coupon" -> updateCouponActionInPayload(meta, action)
                else -> Logger.verbose("$tag updateDefaultAction() : Not a valid default action.")
            }
        }
    }

    /**
     * Actions that are not NavigationAction, or whose navigationType matches none of the three
     * branches, leave the extras as cleared. A null or empty url throws IllegalStateException.
     */
    private fun updateNavigationAction(meta: NotificationMeta, action: DefaultAction) {
        if (action !is NavigationAction) return
        Logger.verbose("$tag updateNavigationAction() : Navigation Action: $action")
        check(!Utils.isNullOrEmpty(action.url)) { "Navigation url cannot be null" }

        when (action.navigationType) {
            "screenName" -> {
                val extras = meta.payload.extras
                extras.putString(
                    "gcm_notificationType",
                    "normal notification"
                )
                extras.putString(
                    "gcm_activityName",
                    action.url
                )
                // Action extras are merged straight into the payload, so they can overwrite keys
                // with the same name.
                action.extras?.let {
                    meta.payload.extras.putAll(action.extras)
                }
            }

            "deepLink" -> {
                meta.payload.extras.putString(
                    "gcm_notificationType",
                    "gcm_webNotification"
                )
                val url = Uri.parse(action.url).buildUpon()
                action.extras?.let {
                    for (key in it.keySet()) {
                        it.get(key)?.let { it1 -> url.appendQueryParameter(key, it1.toString()) }
                    }
                }
                meta.payload.extras.putString(
                    "moe_webUrl",
                    url.build().toString()
                )
            }

            "richLanding" -> {
                val extras = meta.payload.extras
                extras.putString(
                    "gcm_notificationType",
                    "normal notification"
                )
                extras.putString(
                    "gcm_webUrl",
                    action.url
                )
                extras.putString(
                    "gcm_activityName",
                    "com.moe.pushlibrary.activities.MoEActivity"
                )
            }
        }
    }

    /**
     * Returns true only when at least one of the two builders succeeded. Every exception,
     * including the state checks in the action helpers, is caught and turns into false.
     */
    internal fun buildTemplate(context: Context, metaData: NotificationMeta): Boolean {
        return try {
            Logger.verbose("$tag buildTemplate() : Will attempt to build template.")
            // TemplateManager decides first whether to build at all, so no parsing or payload
            // change happens when it refuses.
            if (!TemplateManager.getInstance().canBuild(context, metaData.payload)) return false
            val parser = TemplateParser()
            val template = parser.parse(metaData.payload)
            if (template != null) {
                Logger.verbose("$tag buildTemplate() : Template: $template")

                // The extras are rewritten before any builder is created, so both builders receive
                // the updated payload.
                updateDefaultAction(template, metaData)

                val extras = metaData.payload.extras
                extras.putString(
                    "moe_template_meta",
                    TemplateMeta.toJson(TemplateMeta(template.templateName, -1, -1))
                )
                Logger.verbose("$tag buildTemplate() : Updated payload: ")
                Utils.logBundle(tag, metaData.payload.extras)

                val bigImageBuilder = BigImageBuilder(context, template, metaData)
                val bigImageBuilt = bigImageBuilder.build()

                // The banner builder runs even when the big image builder succeeded, and both
                // results feed shouldAddBigText.
                val bannerBuilder = BannerBuilder(context, template, metaData)
                val bannerBuilt = bannerBuilder.build()

                if (!bigImageBuilt && !bannerBuilt) return false
                // Big text is tried only after the other layouts are built. Its own failure is
                // swallowed, so it cannot change the return value.
                if (shouldAddBigText(template, bigImageBuilt, bannerBuilt)) {
                    Logger.verbose("$tag buildTemplate() : Will add big text to notification")
                    buildBigTextStyleNotification(context, template, metaData)
                }

                val notificationShown = bigImageBuilt || bannerBuilt
                // Adding the delete intent is the last step, and a JSONException thrown here still
                // makes the whole call return false.
                if (notificationShown) addDeleteIntent(context, template, metaData)
                return notificationShown
            }
            false
        } catch (e: Exception) {
            Logger.error("$tag buildTemplate() : ", e)
            false
        }
    }
}
