/*
 * Shows a bottom sheet with a grid of share channels and sends the given text and URL to the
 * channel the user taps. The static show method puts the content and channel list into the
 * fragment's arguments. onCreate reads them back with non-null assertions and loads them into the
 * adapter, so show is the required entry point. onViewCreated sets up a four-column grid and one
 * click listener that routes on channel type, records an analytics event, then dismisses the
 * sheet. The payload is attached only when the content type equals TEXT_TYPE.
 */
package share.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerListBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.style as ResourceIdsSecondary
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.utils.DensityUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.briretia.paylater.utils.ItemSpacingDecoration
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import logging.Logger
import proto.ActionOuterClass
import proto.Page

class ShareDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerListBinding

    /**
     * Number of grid columns; the six default channels fill one row of four and a second row of
     * two.
     */
    private val spanCount = 4

    private lateinit var shareChannelAdapter: ShareChannelAdapter

    private lateinit var contentTypeInfo: ContentTypeInfo
    private lateinit var channels: List<ItemChannelInfo>

    /**
     * Resolved once in onCreate so that every catch block in the click listener can reuse it
     * without a context lookup.
     */
    private lateinit var errorMessage: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ResourceIdsSecondary.shareSheetStyle)

        errorMessage = getString(ResourceIdsPrimary.appNotInstalledMessage)

        // Both keys are written only by show; a fragment created without these arguments throws a
        // NullPointerException here.
        contentTypeInfo = arguments?.getParcelable<ContentTypeInfo>(CONTENT_TYPE_INFO)!!
        channels = arguments?.getParcelableArrayList<ItemChannelInfo>(CHANNELS)!!

        // The adapter is built in onCreate, which runs once per instance, so it outlives any view
        // recreation and is reattached in onViewCreated.
        shareChannelAdapter = ShareChannelAdapter().apply {
            setList(channels)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_share_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mManager = GridLayoutManager(requireActivity(), spanCount)
        mManager.requestSimpleAnimationsInNextLayout()
        binding.recyclerView.layoutManager = mManager
        // The decoration receives the same channel list the adapter shows and one 20 dp value
        // converted to pixels; the other spacing arguments are zero.
        binding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                channels, 0,
                DensityUtils.dp2px(20), 0, 0
            )
        )

        binding.recyclerView.adapter = shareChannelAdapter

        // The type is read from the adapter's data at the tapped position, and the cast assumes
        // every item is an ItemChannelInfo. A type with no branch here does nothing, but it is
        // still tracked and the sheet is still dismissed.
        shareChannelAdapter.setOnItemClickListener { adapter, _, position ->
            when ((adapter.data[position] as ItemChannelInfo).type) {
                TYPE_OTHER -> {
                    Logger.tag(TAG).log("TYPE_OTHER")
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // For other content types the intent has no MIME type and no extras, yet the
                    // chooser still opens.
                    if (contentTypeInfo.type == ContentTypeInfo.TEXT_TYPE) {
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "${contentTypeInfo.textContent} ${contentTypeInfo.url}"
                        )
                    }
                    startActivity(Intent.createChooser(shareIntent, "Share to"))
                }

                TYPE_FACEBOOK -> {
                    Logger.tag(TAG).log("TYPE_FACEBOOK")
                    // For content that is not TEXT_TYPE there is nothing to share and no dialog opens.
                    val shareContent = if (contentTypeInfo.type == ContentTypeInfo.TEXT_TYPE) {
                        ShareLinkContent.Builder().setContentUrl(Uri.parse(contentTypeInfo.url))
                            .setQuote(contentTypeInfo.textContent).build()
                    } else {
                        null
                    }
                    // AUTOMATIC mode lets the SDK choose between the native app and the web
                    // dialog.
                    shareContent?.let { ShareDialog(this).show(it, ShareDialog.Mode.AUTOMATIC) }
                }

                TYPE_MESSAGER -> {
                    Logger.tag(TAG).log("TYPE_MESSAGER")
                    try {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        // Pinning the package makes startActivity throw ActivityNotFoundException
                        // when that app is absent; the catch below turns that into the failure
                        // toast.
                        shareIntent.`package` = "com.facebook.orca"
                        if (contentTypeInfo.type == ContentTypeInfo.TEXT_TYPE) {
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                "${contentTypeInfo.textContent} ${contentTypeInfo.url}"
                            )
                        }
                        startActivity(shareIntent)
                    } catch (e: Exception) {
                        ToastHelper.showToast(errorMessage, ToastType.FAIL)
                    }
                }

                TYPE_WHATSAPP -> {
                    Logger.tag(TAG).log("TYPE_WHATSAPP")
                    try {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        // Same pattern as the branch above: a missing target app ends in the
                        // failure toast.
                        shareIntent.`package` = "com.whatsapp"
                        if (contentTypeInfo.type == ContentTypeInfo.TEXT_TYPE) {
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                "${contentTypeInfo.textContent} ${contentTypeInfo.url}"
                            )
                        }
                        startActivity(shareIntent)
                    } catch (e: Exception) {
                        ToastHelper.showToast(errorMessage, ToastType.FAIL)
                    }
                }

                TYPE_SMS -> {
                    Logger.tag(TAG).log("TYPE_SMS")
                    try {
                        val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                            // An "smsto:" URI with no number opens the messaging app with an empty
                            // recipient, and the "sms_body" extra pre-fills the message text.
                            data = Uri.parse("smsto:")
                            if (contentTypeInfo.type == ContentTypeInfo.TEXT_TYPE) {
                                putExtra("sms_body", "${contentTypeInfo.textContent} ${contentTypeInfo.url}")
                            }
                        }
                        startActivity(shareIntent)
                    } catch (e: Exception) {
                        ToastHelper.showToast(errorMessage, ToastType.FAIL)
                    }
                }

                TYPE_COPY_LINK -> {
                    Logger.tag(TAG).log("TYPE_COPY_LINK")
                    val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clipboard is only written for TEXT_TYPE, but the success toast below
                    // shows in either case.
                    if (contentTypeInfo.type == ContentTypeInfo.TEXT_TYPE) {
                        val clipData = ClipData.newPlainText(null, "${contentTypeInfo.textContent} ${contentTypeInfo.url}")
                        clipboardManager.setPrimaryClip(clipData)
                    }
                    ToastHelper.showToast(getString(ResourceIdsPrimary.linkCopiedMessage), ToastType.SUC)
                }
            }

            // Tracking runs after whichever branch ran, including one whose failure was caught.
            // The page is always reported as WebViewPage.
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.ShareChannelClick,
                pageLocation = PageLocation(
                    Page.PageName.WebViewPage,
                    null
                ),
                extras = mapOf(
                    "url" to contentTypeInfo.url,
                    "channel" to when ((adapter.data[position] as ItemChannelInfo).type) {
                        TYPE_OTHER -> "others"
                        TYPE_FACEBOOK -> "facebook"
                        TYPE_MESSAGER -> "messager"
                        TYPE_WHATSAPP -> "whatsApp"
                        TYPE_SMS -> "sms"
                        TYPE_COPY_LINK -> "copyLink"
                        else -> ""
                    }
                )
            )
            // Every tap closes the sheet, whether or not the share succeeded.
            dismiss()
        }
    }

    companion object {

        /**
         * Used both as the log tag and as the fragment tag passed to FragmentManager in show.
         */
        private const val TAG = "ShareDialogFragment"

        private const val CONTENT_TYPE_INFO = "CONTENT_TYPE_INFO"

        private const val CHANNELS = "CHANNELS"

        /**
         * ItemChannelInfo.type and both when expressions in the click listener key on these
         * values, so each value must stay distinct.
         */
        const val TYPE_OTHER = 0
        const val TYPE_FACEBOOK = 1
        const val TYPE_MESSAGER = 2
        const val TYPE_WHATSAPP = 3
        const val TYPE_SMS = 4
        const val TYPE_COPY_LINK = 5

        /**
         * List order is grid order. With the default list, Facebook takes the top-left cell and
         * TYPE_OTHER lands second in the second row.
         */
        fun show(
            fragmentManager: FragmentManager,
            contentTypeInfo: ContentTypeInfo,
            channels: ArrayList<ItemChannelInfo> = arrayListOf(
                ItemChannelInfo(TYPE_FACEBOOK),
                ItemChannelInfo(TYPE_MESSAGER),
                ItemChannelInfo(TYPE_WHATSAPP),
                ItemChannelInfo(TYPE_SMS),
                ItemChannelInfo(TYPE_COPY_LINK),
                ItemChannelInfo(TYPE_OTHER)
            )
        ) {
            ShareDialogFragment().apply {
                // Passing data through the arguments Bundle rather than constructor parameters
                // lets the framework restore it when it recreates the fragment.
                arguments = Bundle().apply {
                    putParcelable(CONTENT_TYPE_INFO, contentTypeInfo)
                    putParcelableArrayList(CHANNELS, channels)
                }
            }.show(fragmentManager, TAG)
        }
    }

    /**
     * Every text-carrying branch joins textContent and url with one space, so "Hi" and "u" become
     * "Hi u". Only type 1 attaches any content.
     */
    @Parcelize
    data class ContentTypeInfo(val type: Int, val textContent: String, val url: String) : Parcelable {

        companion object {

            const val TEXT_TYPE = 1
        }
    }

    /**
     * Holds only the channel type constant; it is Parcelable so the list can be stored in the
     * arguments Bundle.
     */
    @Parcelize
    data class ItemChannelInfo(val type: Int) : Parcelable
}
