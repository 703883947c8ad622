/*
 * Shows one message read from the serializable "messageDetail" intent extra, and closes at once
 * when that extra is absent. Binding fills the title, the formatted time and the body, plus an
 * optional button that logs a click and hands its url to deepLinkHandler off the main thread. Each
 * bind also sends a read request through the view model's repository. The toolbar action opens a
 * delete confirmation, and confirming it sends a delete request. Both results are observed with
 * the activity as lifecycle owner and, on success, are posted to the default EventBus with the
 * message id and the new unread count; a successful delete also closes the screen. The helpers
 * that read messageDetail use !!, so they rely on bindBinding having set it first.
 */
package com.briretia.paylater.moudle.me.message

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.UnReadCount
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.me.message.dialog.DeleteDialog
import com.briretia.paylater.utils.formatRegionalDateTime
import org.greenrobot.eventbus.EventBus as EventBusProvider
import databinding.ActivityMessageDetailBinding
import resources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/me/message_detail")
class MessageDetailActivity : MessageDetailBaseActivity() {

    /**
     * Activity-scoped view model; its repo sends both the read and the delete requests.
     */
    private val viewModel: MessagesViewModel by viewModels()
    private var messageDetail: MessageDetailsInfo? = null

    /**
     * Lateinit: reading it before assignment throws UninitializedPropertyAccessException, so it
     * must be set before the action button is clicked.
     */
    lateinit var deepLinkHandler: DeepLinkHandler

    override val layoutId: Int
        get() = R.layout.activity_message_detail

    override fun initView() {
    }


    override fun bindBinding(binding: ActivityMessageDetailBinding) {
        // The as? cast turns a missing extra, or one of another type, into null, which ends the
        // activity here instead of failing later on the !! reads.
        messageDetail = intent.getSerializableExtra("messageDetail") as? MessageDetailsInfo
        if (messageDetail == null) {
            finish()
            return
        }
        binding.viewModel = viewModel
        binding.actionText.text = messageDetail!!.title
        // A null createTime makes let return null, so the time text is cleared instead of
        // formatted.
        binding.emptyText.text = messageDetail!!.createTime?.let { formatRegionalDateTime(it) }
        binding.messageText.text = messageDetail!!.body
        if (hasActionButton()) {
            // The 80dp bottom padding is added only while the action button is shown, converted to
            // pixels for the device density.
            binding.contentScroll.setPadding(0, 0, 0, DensityUtils.dpToPx(80))
            binding.action.setVisible()
            binding.action.text = messageDetail?.button?.text ?: ""
            binding.action.setOnClickListener {
                AnalyticsEvents.trackEvent(
                    ActionOuterClass.Action.URLClick,
                    extras = mapOf("buttonName" to messageDetail?.button?.text)
                )
                // The url is handled on the IO dispatcher; url!! relies on hasActionButton having
                // found a non-empty url before this listener was attached.
                lifecycleScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrl(messageDetail!!.button!!.url!!)
                }
            }
        } else {
            binding.action.setGone()
        }
        // Runs on every successful bind, so opening a message sends the read request each time.
        markMessageUnread()
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Draw the content behind a transparent status bar
        val visiable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.apply {
            decorView.systemUiVisibility = visiable
            statusBarColor = ContextCompat.getColor(this@MessageDetailActivity, android.R.color.transparent)
        }
        return false
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.MessageDetail, null)
    }

    override fun onToolbarActionClick() {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.MessageDeleteClick)
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        val title = getString(R.string.delete)
        val subTitle = getString(R.string.paylater_cancel)
        val dialog = DeleteDialog(
            this,
            title,
            subTitle
        )
        dialog.listener = object : DeleteDialog.Listener {
            override fun onCancel() {
                AnalyticsEvents.trackEvent(ActionOuterClass.Action.MessageDeleteDialogCancel)
                dialog.dismiss()
            }

            override fun onConfirm() {
                AnalyticsEvents.trackEvent(ActionOuterClass.Action.MessageDeleteDialogDelete)
                // Confirm goes through markMessageRead, which sends the delete request.
                markMessageRead()
            }
        }
        dialog.show(this)
    }

    private fun markMessageRead() {
        viewModel.repo.deleteMessage(messageDetail!!.messageId!!).observe(this) {
            onReadResult(it)
        }
    }

    private fun onReadResult(resource: Resource<UnReadCount>) {
        // Only SUCCESS acts and any other status is ignored, so a failed delete leaves the screen
        // open; a success without data posts DeleteMessage(id, 0).
        if (resource.status == Status.SUCCESS) {
            EventBusProvider.getDefault().post(DeleteMessage(messageDetail!!.messageId!!, resource.data?.unreadCount ?: 0))
            finish()
        }
    }

    private fun markMessageUnread() {
        viewModel.repo.readMessage(messageDetail!!.messageId!!).observe(this) {
            onUnreadResult(it)
        }
    }

    private fun onUnreadResult(resource: Resource<UnReadCount>) {
        if (resource.status == Status.SUCCESS) {
            // Same fallback as the delete path, e.g. missing data posts ReadMessage(id, 0); the
            // screen stays open.
            EventBusProvider.getDefault().post(ReadMessage(messageDetail!!.messageId!!, resource.data?.unreadCount ?: 0))
        }
    }

    fun hasActionButton(): Boolean {
        // Needs messageDetail non-null; a null button, a null url or "" gives false, and the
        // button is hidden whatever its text.
        if (messageDetail!!.button == null) return false
        if (messageDetail!!.button!!.url == null) return false
        if (messageDetail!!.button!!.url!!.isEmpty()) return false
        return true
    }
}
