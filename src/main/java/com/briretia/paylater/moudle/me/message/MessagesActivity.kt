package com.briretia.paylater.moudle.me.message

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.MessagesBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.helper.CustomizedOnScrollListener
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.me.message.dialog.ReadAllDialog
import org.greenrobot.eventbus.EventBus as EventBusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/me/messages")
class MessagesActivity : MessagesBaseActivity<MessagesBinding>() {
    lateinit var deepLinkHandler: DeepLinkHandler
    private var messageCount = 0
    private var clickCount = 0
    private var delayJob: Job? = null
    private val viewModel: MessagesViewModel by viewModels()
    lateinit var chuckInterceptor: ChuckInterceptorSingleton

    override val layoutId: Int
        get() = LayoutIds.activity_messages

    private fun hasUnreadMessages(): Boolean {
        // A null list, an empty list or a null isRead all count as no unread messages.
        return viewModel.messages.value?.any { it.isRead == false } ?: false
    }

    override fun initView() {
        // A missing extra gives 0, so the title shows no count.
        updateTitle(intent.getIntExtra("messageCount", 0))
    }

    override fun initViewBinding(binding: MessagesBinding) {
        binding.viewModel = viewModel
        binding.recyclerView.addOnScrollListener(CustomizedOnScrollListener(onLoadMore = {
            viewModel.loadMoreAction.invoke()
        }))
        binding.emptyLayout.retryButton.setOnClickListener {
            binding.refreshLayout.j()
        }
        val adapter = MessageAdapter(onClick = { message ->
            AnalyticsEvents.trackEvent(
                action = ActionOuterClass.Action.DetailMessageClick,
                otherParams = mapOf(
                    "messageType" to message.type,
                    "isNew" to (message.isRead == false).toString(),
                    "messageId" to message.messageId.toString()
                )
            )
            message.actionsUrl?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleDeepLink(
                        deeplinkUrl = it
                    )
                }
            }
            refreshUnreadCount(message.messageId!!)
        }, onLongClick = { message ->
            val textPopup = TextPopup(
                context = this,
                ResourceUtils.getString(ResourceIdsPrimary.delete_message),
                clickListener = { popup ->
                    AnalyticsEvents.trackEvent(
                        action = ActionOuterClass.Action.DetailMessageDelete
                    )
                    viewModel.repo.deleteMessage(message.messageId!!).observe(this) { resource ->
                        if (resource.status == Status.SUCCESS) {
                            // Posted on the event bus so onDetailsDelete removes the item and
                            // updates the title. A missing count becomes 0.
                            EventBusProvider.instance.post(
                                DeleteMessage(message.messageId!!, resource.data?.unreadCount ?: 0)
                            )
                        }
                        popup.r()
                    }
                }
            )

            textPopup.showPopup(this)
            true
        })
        binding.recyclerView.adapter = adapter
        // Counts title taps; the count is reset 500 ms after the last tap
        binding.toolbar.setOnTitleClickListener {
            clickCount += 1
            // Cancelling the previous job stops only its pending reset, so the reset is timed from
            // the latest tap.
            delayJob?.let {
                it.cancel()
                Logger.d("Message cancel $clickCount")
            }
            // Each tap gets its own job so cancelling it leaves other coroutines in lifecycleScope
            // running.
            val job = SupervisorJob()
            delayJob = job
            lifecycleScope.launch(job) {
                delay(500)
                clickCount = 0
                Logger.d("Message delay $clickCount")
            }
        }

        viewModel.unreadCount.observe(this) {
            updateTitle(it)
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        //设置状态栏透明
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later, the light status bar flag is used; earlier versions get
            // LAYOUT_STABLE instead.
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }


    private fun refreshUnreadCount(messageId: String) {
        viewModel.repo.readMessage(messageId).observe(this) {
            if (it.status == Status.SUCCESS) {
                // Posted on the event bus so onDetailsRead marks the item read. A missing count
                // becomes 0.
                EventBusProvider.instance.post(ReadMessage(messageId, it.data?.unreadCount ?: 0))
            }
        }
    }

    /**
     * Runs on the main thread, so the list and the toolbar title are changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailsRead(message: ReadMessage) {
        val messageItems = viewModel.messages.value
        messageItems?.let {
            val size = messageItems.size
            for (x in 0 until size) {
                if (messageItems[x].messageId == message.messageId) {
                    if (messageItems[x].isRead != true) {
                        // The item is changed in place and the same list is posted again, so
                        // observers see the new read state. Only the first item with a matching id
                        // is changed.
                        messageItems[x].isRead = true
                        viewModel.messages.postValue(messageItems)
                    }
                    break
                }
            }

        }
        // The title takes the server's unread count even when the message is not in the loaded
        // list.
        updateTitle(message.unReadCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailsDelete(message: DeleteMessage) {
        val messageItems = viewModel.messages.value
        messageItems?.let {
            val size = it.size
            for (x in 0 until size) {
                if (it[x].messageId == message.messageId) {
                    // The loop bound was captured before removal, so the break after removeAt
                    // keeps the index from running past the shortened list.
                    it.removeAt(x)
                    viewModel.messages.postValue(it)
                    break
                }
            }
        }
        updateTitle(message.unReadCount)
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(
            Page.PageName.MessageList,
            null
        )
    }

    override fun onToolbarActionClick() {
        super.onToolbarActionClick()
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.ReadAllClick
        )
        // With nothing unread, a failure toast is shown and the confirm dialog is skipped.
        if (!hasUnreadMessages()) {
            ToastHelper.showToastRes(
                ResourceIdsPrimary.no_unread_messages,
                ToastType.FAIL
            )
            return
        }
        ReadAllDialog.factory.newInstance().setOnConfirmListener {
            observeMarkAllRead()
        }
            .showDialog(this.supportFragmentManager)
    }

    private fun observeMarkAllRead() {
        viewModel.resourceLiveData.observe(this) { res ->
            if (res.status == Status.SUCCESS) {
                // The list is reloaded only after the mark-all-read request succeeds.
                binding.refreshLayout.j()
            }
        }
    }

    private fun updateTitle(messageCount: Int) {
        this.messageCount = messageCount
        // For example, 3 gives the messages label followed by "(3)"; 0 or less gives the bare
        // label.
        val title = if (messageCount > 0) {
            "${getString(ResourceIdsPrimary.messages)}($messageCount)"
        } else {
            getString(ResourceIdsPrimary.messages)
        }
        binding.toolbar.setTitle(title)

    }
}
