/*
 * Builds and shows a centered confirmation dialog through XPopup, configured by a chained Builder
 * whose setters fill fields that the popup reads when its layout is created and again when it
 * closes. onCreate binds the title, optional content, confirm button and optional cancel and close
 * controls to the Builder's callbacks, and every button path ends in dismiss(). Display, Confirm
 * and Cancel analytics events come from the show and dismiss lifecycle. The confirmClicked flag
 * decides whether a dismissal counts as a cancel.
 */
package com.briretia.core.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.briretia.core.R
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.utils.setVisibleOrInvisible
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import proto.ActionOuterClass

class CommonPopup(context: Context, val builder: Builder) : CenterPopupView(context) {
    /**
     * Turned on only by the confirm button or setConfirmClick; any other way the popup closes,
     * such as the cancel button, close icon, back press or outside touch, is reported as Cancel.
     */
    private var confirmClicked = false
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.common_popup_title).text = builder.title
        // Blank content hides the content view with GONE rather than leaving an empty gap under
        // the title.
        if (builder.content.isNotBlank()) {
            findViewById<TextView>(R.id.common_popup_content).apply {
                visibility = View.VISIBLE
                text = builder.content
            }
        } else {
            findViewById<TextView>(R.id.common_popup_content).visibility = View.GONE
        }

        findViewById<Button>(R.id.common_popup_confirm).let { button ->
            button.text = builder.confirmText
            button.setOnClickListener { handleConfirm(it) }
        }
        findViewById<Button>(R.id.common_popup_cancel).let { button ->
            if (builder.cancelText.isNotBlank()) {
                button.setVisibleOrInvisible(true)
                button.text = builder.cancelText
                button.setOnClickListener {
                    handleCancel(
                        it
                    )
                }
            }
        }
        findViewById<ImageView>(R.id.common_popup_close).let { button ->
            if (builder.cancelable) {
                button.setVisibleOrInvisible(true)
                button.setOnClickListener { handleClose(it) }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The caller's onDismiss runs on every dismissal, before the Cancel event is decided.
        builder.onDismiss?.invoke()
        if (!confirmClicked) trackDialogAction("Cancel")
    }

    override fun onShow() {
        super.onShow()
        trackDialogAction("Display")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_popup
    }

    /**
     * Setting true before the popup goes away suppresses the Cancel event in onDismiss().
     */
    fun setConfirmClick(value: Boolean) {
        confirmClicked = value
    }

    private fun handleConfirm(view: View) {
        // Set first, so that onDismiss() sees the flag on any later call and skips the Cancel event.
        setConfirmClick(true)
        // The confirm callback runs while the popup is still showing; dismiss() comes last.
        builder.onConfirmClick()
        trackDialogAction("Confirm")
        dismiss()
    }

    private fun handleCancel(view: View) {
        builder.onCancelClick?.invoke()
        dismiss()
    }

    private fun handleClose(view: View) {
        builder.onCloseClick?.invoke()
        dismiss()
    }

    // Reports "<prefix>Dialog<action>" only when such an Action exists
    private fun trackDialogAction(action: String) {
        val actionPrefix = builder.actionPrefix
        if (actionPrefix != null) {
            val enumString = "${actionPrefix}Dialog$action"
            // valueOf throws for a name the enum lacks, and runCatching turns that into null; e.g.
            // prefix "Login" with "Display" looks up LoginDialogDisplay.
            val actionObj =
                runCatching { ActionOuterClass.Action.valueOf(enumString) }.getOrNull()
            if (actionObj != null) AnalyticsEvents.trackEvent(
                actionObj,
                AnalyticsEvents.currentPage,
                extras =
                mapOf(
                    "message" to if (!builder.content.isBlank()) builder.content else builder.title
                )
            )
        }
    }

    /**
     * Collects the dialog's settings; every setter returns this for chaining, and the public
     * fields can only be changed through these setters.
     */
    class Builder(context: Context) {
        var title: String = ""
            private set
        var content: String = ""
            private set
        var actionPrefix: String? = null
            private set
        var confirmText: String = ""
            private set
        var cancelText: String = ""
            private set
        var cancelable: Boolean = false
            private set
        var onConfirmClick: () -> Unit = {}
            private set
        var onCancelClick: (() -> Unit)? = null
            private set
        var onCloseClick: (() -> Unit)? = null
            private set
        var onDismiss: (() -> Unit)? = null
            private set
        /**
         * These two are read only by show(), which hands them to XPopup; both default to true.
         */
        private var dismissOnBackPressed: Boolean = true
        private var dismissOnTouchOutside: Boolean = true

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setActionPrefix(actionPrefix: String?): Builder {
            this.actionPrefix = actionPrefix
            return this
        }

        fun setConfirmText(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setOnConfirmClick(onConfirmClick: () -> Unit): Builder {
            this.onConfirmClick = onConfirmClick
            return this
        }

        fun setOnCancelClick(onCancelClick: () -> Unit): Builder {
            this.onCancelClick = onCancelClick
            return this
        }

        fun setOnCloseClick(onCloseClick: () -> Unit): Builder {
            this.onCloseClick = onCloseClick
            return this
        }

        fun setOnDismiss(onDismiss: () -> Unit): Builder {
            this.onDismiss = onDismiss
            return this
        }

        fun setDismissOnBackPressed(value: Boolean): Builder {
            this.dismissOnBackPressed = value
            return this
        }

        fun setDismissOnTouchOutside(value: Boolean): Builder {
            this.dismissOnTouchOutside = value
            return this
        }

        /**
         * Each call wraps this same Builder in a new CommonPopup and shows it with no animation.
         */
        fun show(context: Context, isForced: Boolean = false, isSilent: Boolean = false) {
            XPopup.Builder(context)
                .dismissOnBackPressed(dismissOnBackPressed)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(CommonPopup(context, this))
                .show()
        }
    }

}
