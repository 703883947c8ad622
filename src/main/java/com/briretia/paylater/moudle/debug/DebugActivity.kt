/*
 * Builds a developer screen that stacks one full-width text entry per manual test action, each
 * opening a routed screen, dialog, popup, notification or toast with fixed sample arguments. All
 * entries are created in initViewBinding through addDebugButton, which appends them to the
 * included toolbar's container, so their on-screen order is the order of the calls. Two
 * payment-result entries share parseOrder, which turns one hard-coded order JSON into an Order
 * each time it is called. The error-page entry and onRetry switch between the base class's content
 * and loading states, and initView hands the root view to initLoadingHelper. Results coming back
 * are handled in onActivityResult for request code 111 and in onRequestPermissionsResult, which
 * passes them on to the camera permission handler.
 */
package com.briretia.paylater.moudle.debug

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.BankCardResp
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.address.ui.AddressSelectorDialogFragment
import com.briretia.paylater.moudle.address.ui.AddressSelectionListener
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.utils.showPermissionNeverAskDialogRes
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import app.binding.AppBarBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.network.api.PrePaymentResult
import res.R
import share.dialog.ShareDialogFragment

/**
 * Registered under the ARouter path /path/develop, so it is opened by building that path rather
 * than by naming the class. It implements AddressSelectionListener through selectAddress near the
 * end of the class.
 */
@Route(path = "/path/develop")
class DebugActivity : DebugHiltActivity(), AddressSelectionListener {
    /**
     * Read only when initViewBinding builds the last label-only entry. As a lateinit field it must
     * be injected before initViewBinding runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Used only by the Toast & uploadDeviceData entry, inside a lifecycleScope coroutine.
     */
    @Inject
    lateinit var deviceInfoService: DeviceInfoService

    /**
     * initViewBinding looks up toolbar_layout and fab in this layout. findViewById returns null
     * for an id the layout lacks, and the member access that follows would then throw a
     * NullPointerException.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_debug
    }

    /**
     * Each call adds one row below the rows added before it. The text size of 20 is in sp, because
     * TextView's float setter uses scaled pixels. The row is full width and 40dp high, with a 5dp
     * top margin and a 5dp bottom margin, so in the vertical stack each entry takes 40 + 5 + 5 =
     * 50dp.
     */
    private fun addDebugButton(text: String, action: (View) -> Unit) {
        TextView(this).apply {
            setText(text)
            textSize = 20F
            setOnClickListener { action.invoke(it) }
        }.let {
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40.dpToPx())
                .apply {
                    topMargin = 5.dpToPx()
                    bottomMargin = 5.dpToPx()
                }
            // dataBinding must already be bound at this point. That holds because every call to
            // addDebugButton in this class comes from initViewBinding.
            dataBinding.includedToolbar.container.addView(it, lp)
        }
    }

    override fun initView() {
        // Passes the bound root view to the base class's loading helper.
        initLoadingHelper(dataBinding.root)
    }

    override fun initViewBinding(binding: AppBarBinding) {
        // Shows the activity title in the collapsing toolbar.
        this.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).title = title

        // Passes the tapped floating button to showSnackbar.
        this.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            showSnackbar(it)
        }

        // Opens the address picker with a title taken from resources. The activity, as
        // AddressSelectionListener, implements selectAddress below.
        addDebugButton("SelectAddress") {
            AddressSelectorDialogFragment.show(supportFragmentManager, ResourceUtils.getString(R.string.select_address_title))
        }
        addDebugButton("Auditing") {
            Logger.d("navigator /aud/AuditingActivity")
            ARouter.getInstance().build("/aud/AuditingActivity").navigation()
        }
        // ApplicationInfo is built with all five arguments null, and a country string is added
        // beside it as a separate extra.
        addDebugButton("Liveness") {
            Logger.d("navigator /liveness/LivenessNewActivity")
            ARouter.getInstance().build("/liveness/LivenessNewActivity")
                .withSerializable("application_info", ApplicationInfo(null, null, null, null, null))
                .withString("liveness_country", "ph").navigation()
        }
        // Same call shape as the Liveness entry, but it targets the selfie route and passes a
        // different country string.
        addDebugButton("LivenessSelfieActivity") {
            Logger.d("navigator /selfieliveness/LivenessSelfieActivity")
            ARouter.getInstance().build("/selfieliveness/LivenessSelfieActivity")
                .withSerializable("application_info", ApplicationInfo(null, null, null, null, null))
                .withString("liveness_country", "id").navigation()
        }
        addDebugButton("MultiPaymentMethodTypeActivity") {
            Logger.d("navigator /path/multi_payment_method_type")
            ARouter.getInstance().build("/path/multi_payment_method_type")
                .withString("hh", "kkk")
                .navigation()
        }
        addDebugButton("PaymentCodeActivity") {
            Logger.d("navigator /path/payment/code")
            ARouter.getInstance().build("/path/payment/code")
                .navigation()
        }
        addDebugButton("TakeKtpActivity") {
            Logger.d("navigator /ktp/TakeKtpActivity")
            ARouter.getInstance().build("/ktp/TakeKtpActivity").navigation()
        }
        // Unlike the first Auditing entry, which navigates with no extras, this one passes a fixed
        // orderID.
        addDebugButton("AuditingActivity") {
            Logger.d("navigator /aud/AuditingActivity")
            ARouter.getInstance().build("/aud/AuditingActivity")
                .withString("orderID", "6976328607")
                .navigation()
        }
        addDebugButton("Forget Pwd") {
            Logger.d("navigator /path/FindPwdActivity")
            ARouter.getInstance().build("/path/FindPwdActivity").navigation()
        }
        addDebugButton("Payment request middle page") {
            Logger.d("navigator /path/PaymentRequestMiddlePageActivity")
            ARouter.getInstance().build("/path/PaymentRequestMiddlePageActivity").navigation()
        }
        addDebugButton("Offline outlets") {
            Logger.d("navigator /path/merchant/offline_outlets")
            ARouter.getInstance().build("/path/merchant/offline_outlets")
                .withString("merchantId", "S21A0126")
                .navigation()
        }
        addDebugButton("Category page") {
            Logger.d("navigator /path/merchant/category")
            ARouter.getInstance().build("/path/merchant/category")
                .withString("categoryId", "1003")
                .withString("title", "Man")
                .navigation()
        }
        addDebugButton("Visit History") {
            Logger.d("navigator /path/merchant/visit_history")
            ARouter.getInstance().build("/path/merchant/visit_history").navigation()
        }
        // Uses WebViewActivity's own navigate helper instead of an ARouter path. It passes
        // Navigator.Arguments with a fixed URL and a long title.
        addDebugButton("Webview") {
            WebViewActivity.navigate(
                this,
                WebViewActivity.Navigator.Arguments(
                    url = "https://app.example/s/b9a68ee89c672aec15cb",
                    title = "This is a very looooooooong title"
                )
            )
        }
        // The toast appears at once, without waiting for the upload launched below.
        addDebugButton("Toast & uploadDeviceData") {
            ToastHelper.showToast("Sorry,promo code 123 is unavailable", ToastType.SUC)

            // lifecycleScope cancels this coroutine if the activity is destroyed before
            // uploadDeviceData completes.
            lifecycleScope.launch {
                deviceInfoService.uploadDeviceData(DeviceInfoService.getDeviceEvent())
            }
        }
        // Shows the loading popup with a message and dismisses it 3000 ms later.
        addDebugButton("Show Loading") {
            LoadingUtils.showLoadingWithMessage(this, "getLoadingPopup")
            // A Handler built with no arguments binds to the looper of the current thread, which
            // here is the main thread handling the click.
            Handler().postDelayed({
                LoadingUtils.dismissLoading(this)
            }, 3000L)
        }
        // The confirm and close handlers are empty, so only the cancel action changes anything: it
        // finishes this activity.
        addDebugButton("Show Popup") {
            CommonPopup.Builder(this)
                .setTitle(getString(R.string.leave_myinfo_confirm))
                .setConfirmText(getString(R.string.leave_pop_stay))
                .setCancelText(getString(R.string.leave))
                .setActionPrefix("MyInfoLeaveWindow")
                .setOnConfirmClick {
                }
                .setOnCancelClick {
                    finish()
                }
                .setOnCloseClick {
                }
                .show(this)
        }
        // runErrorPageDelayed shows the content state first and switches to the loading state 3000
        // ms later.
        addDebugButton("Show Error Page") {
            runErrorPageDelayed()
        }
        addDebugButton("Order Details") {
            Logger.d("navigator /path/order_details")
            ARouter.getInstance().build("/path/order_details")
                .withString("orderID", "O0586454021")
                .navigation()
        }
        addDebugButton("Search Page") {
            Logger.d("navigationTo /path/search")
            // navigation(null) gives ARouter no context, whereas Prepayment Success passes this
            // activity.
            ARouter.getInstance().build("/path/search").navigation(null)
        }
        addDebugButton("Login Page") {
            Logger.d("navigationTo /path/login")
            ARouter.getInstance().build("/path/login").navigation(null)
        }
        addDebugButton("Main Activity") {
            Logger.d("navigationTo /path/main")
            ARouter.getInstance().build("/path/main").navigation(null)
        }
        // requestCameraPermission receives this activity, and its outcome arrives in
        // onRequestPermissionsResult at the bottom of the class.
        addDebugButton("camera") {
            requestCameraPermission(this)
        }
        addDebugButton("Create Payment") {
            Logger.d("navigator /path/payment/create")
            ARouter.getInstance().build("/path/payment/create")
                .withString("merchantId", "M1474513700822118507381525572258")
                .navigation()
        }
        // PaymentSource travels as the enum constant's name string, here OTHERS, not as the enum
        // value itself.
        addDebugButton("Confirm Payment") {
            Logger.d("navigator /path/payment/confirm")
            ARouter.getInstance().build("/path/payment/confirm")
                .withString("PaymentId", "P5F21616866B13900016FF6A9")
                .withString("PaymentSource", PaymentSource.OTHERS.name)
                .navigation()
        }
        addDebugButton("Bind Card") {
            Logger.d("navigator /path/card")
            ARouter.getInstance().build("/path/card")
                .withString("PageStatus", "NORMAL")
                .navigation()
        }
        addDebugButton("Overdue Payment") {
            Logger.d("navigationTo /path/payment/overdue")
            ARouter.getInstance().build("/path/payment/overdue").navigation(null)
        }
        addDebugButton("Edit Profile") {
            Logger.d("navigationTo /path/me/edit_profile")
            ARouter.getInstance().build("/path/me/edit_profile").navigation(null)
        }
        addDebugButton("Congratulations") {
            Logger.d("navigationTo /path/card/con")
            ARouter.getInstance().build("/path/card/con").navigation(null)
        }
        addDebugButton("My Vouchers") {
            Logger.d("navigationTo /path/me/my_voucher")
            ARouter.getInstance().build("/path/me/my_voucher").navigation(null)
        }
        addDebugButton("Voucher History") {
            Logger.d("navigationTo /path/me/voucher_history")
            ARouter.getInstance().build("/path/me/voucher_history").navigation(null)
        }
        // withObject serializes the value through ARouter's SerializationService. The value is a
        // fresh result of parseOrder and may be null.
        addDebugButton("Payment Success") {
            Logger.d("navigator /path/payment/success")
            ARouter.getInstance()
                .build("/path/payment/success")
                .withObject("order", parseOrder())
                .navigation()
        }
        // The result combines the parsed order with the currency SGD, the amount string 800 and a
        // list of three identical strings.
        addDebugButton("Prepayment Success") {
            Logger.d("navigator /path/payment/prepaymentResultPath")
            ARouter.getInstance()
                .build("/path/payment/prepaymentResultPath")
                .withObject(
                    "PrePaymentIntentResult",
                    PrePaymentResult(
                        parseOrder(), "SGD", "800", listOf("123", "123", "123")
                    )
                )
                .withTransition(0, 0).navigation(this)
        }
        addDebugButton("Merchant Sku List") {
            Logger.d("navigator /path/merchant/merchant_sku_list")
            ARouter.getInstance()
                .build("/path/merchant/merchant_sku_list")
                .withString("merchantId", "7431747010")
                .withString("title", "7431747010")
                .navigation()
        }
        addDebugButton("Overdue Payment Result") {
            Logger.d("navigator /path/payment/overdue/result")
            ARouter.getInstance()
                .build("/path/payment/overdue/result")
                .navigation()
        }
        addDebugButton("Overdue Payment") {
            Logger.d("navigator /path/payment/overdue")
                ARouter.getInstance()
                    .build("/path/payment/overdue")
                    .navigation()
        }
        addDebugButton("PersonalInformationEdit Activity") {
            Logger.d("navigator /app/personalInformationEditActivity")
            ARouter.getInstance()
                .build("/app/personalInformationEditActivity")
                .navigation()
        }
        addDebugButton("Payment method") {
            Logger.d("navigator /path/payment_method")
            ARouter.getInstance().build("/path/payment_method")
                .withString("PageStatus", "PENDING_ORDER")
                .navigation()
        }
        addDebugButton("Personal Information Edit") {
            Logger.d("navigator /app/personalInformationEditActivity")
            ARouter.getInstance().build("/app/personalInformationEditActivity")
                .navigation()
        }
        // The builder chain below goes straight into notify, using a fixed channel id string.
        addDebugButton("Notification") {
            val channelId = "adefault channel"
            val notificationBuilder =
                androidx.core.app.NotificationCompat.Builder(this, channelId).y(
                    R.drawable.ic_notification
                ).l("messageTitle").k("messageBody").A(
                    NotificationCompat.BigTextStyle()
                        .h("messageBody")
                ).x(true).g(true).F(System.currentTimeMillis()).w(NotificationCompat.PRIORITY_MAX)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // toInt keeps only the low 32 bits of the millisecond clock, so the id can be
            // negative. Taps in different milliseconds normally get different ids, so each tap
            // posts a new notification instead of replacing the last one.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                notificationBuilder.c()
            )
        }
        // The label is the current user's id, or empty text when getUserInfo or its userId is
        // null. The click action does nothing, so the row only displays the id.
        addDebugButton(userRepo.getUserInfo()?.userId.orEmpty()) {}
        // Opens the share dialog with a fixed content type number, a message and a link.
        addDebugButton("ShareDialog") {
            ShareDialogFragment.show(
                supportFragmentManager,
                ShareDialogFragment.ContentTypeInfo(
                    1,
                    "Hey, I entered the Grand Examplepay Giveaway where the winner gets \$100k worth of prizes! Join me by downloading Examplepay now and get \$10 off your first purchase.",
                    "https://links.example/s/AZ05afKNbI"
                )
            )
        }
        addDebugButton("CardsListDialogFragment") {
            // getPageInfo comes from the base class and is passed along with a fixed argument of
            // 1.
            PaymentMethodListDialogFragment.show(
                supportFragmentManager, 1, getPageInfo()
            )
        }
        // Sends a sample BankCardResp back to whatever started this activity. The extra is written
        // into this activity's own launch intent, and that intent is returned as the result.
        addDebugButton("Footer") {
            intent.putExtra(
                "ADD_NEW_PAYMENT_METHOD_RESULT",
                BankCardResp(
                    "agent",
                    "American Express",
                    "country",
                    "06",
                    "99",
                    "funding",
                    "1111",
                    false,
                    "issuer",
                    "9999",
                    "sourceId",
                    "",
                    "",
                    ""
                )
            )
            // setResult has to run before finish, or the caller receives no data.
            setResult(RESULT_OK, intent)
            this.finish()
        }
        // Opens the web view by its ARouter path instead of the navigate helper. The Arguments
        // object also goes through withObject serialization.
        addDebugButton("JSBridge") {
            Logger.d("navigator /path/webview")
            ARouter.getInstance().build("/path/webview")
                .withObject(
                    "arguments", WebViewActivity.Navigator.Arguments(
                        url = "https://links.example/debug"
                    )
                )
                .navigation()
        }
        addDebugButton("Lottie Preview") {
            Logger.d("navigator /path/debug/lottiePreview")
                ARouter.getInstance().build("/path/debug/lottiePreview")
                    .navigation()
        }
    }

    /**
     * Calls showContent immediately, then posts showLoading to the current thread's looper to run
     * after 3000 ms.
     */
    private fun runErrorPageDelayed() {
        showContent()
        Handler().postDelayed({
            showLoading()
        }, 3000)
    }

    /**
     * After the base retry handling, puts the screen back into the loading state.
     */
    override fun onRetry() {
        super.onRetry()
        showLoading()
    }

    /**
     * Called from the floating button's click listener with the tapped view.
     */
    private fun showSnackbar(view: View) {
        Snackbar.Z(view, "Replace with your own action", Snackbar.LENGTH_LONG)
            .b0("Action", null)
            .P()
    }

    /**
     * Builds one order from a fixed JSON string: a merchant, three installment bills and tenor 3.
     * The numbers agree with each other. The bill amounts 266.68 + 266.66 + 266.66 add up to the
     * order amount of 800.00. nextDueSeq 1 points at the bill with seq 1, the first ONGOING bill
     * after the REPAID one, and nextDueAmount 266.66 matches that bill.
     */
    private fun parseOrder(): Order? {
        // The tabs and newlines inside the string are whitespace between JSON tokens and do not
        // change what is parsed.
        val jsonStr = "{" +
            "\"id\": \"O1022501810\"," +
            "\"userId\": \"U4213588490\"," +
            "\"loanId\": \"L612CAD5E8CE94D000616B8F0\"," +
            "\"merchantId\": \"6364007931\"," +
            "\"merchantType\": \"ENTITY\"," +
            "\"status\": \"NORMAL\"," +
            "\"loanStatus\": \"ONGOING\"," +
            "\"currency\": \"SGD\"," +
            "\"amount\": 800.00," +
            "\"amountString\": \"800.00\"," +
            "\"loanAmount\": \"800.00\"," +
            "\"loanAmountDecimal\": 800.00," +
            "\"voucherDiscount\": \"0.00\"," +
            "\"atomePlusDiscount\": \"0.00\"," +
            "\"createTime\": 1630317917848," +
            "\"expireTime\": null," +
            "\"merchant\": {\n" +
            "\t\"id\": \"6364007931\",\n" +
            "\t\"name\": \"sample branch02\",\n" +
            "\t\"logoUrl\": \"https://assets.example/photos/2021/3/15/img-1615804884990-780aa6d78c194d00.png?Expires=1630944000&OSSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER\",\n" +
            "\t\"coverUrl\": \"https://assets.example/photos/2021/3/15/img-1615804929532-63bd1f60f434387.png?Expires=1630944000&OSSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER\",\n" +
            "\t\"actionUrl\": null,\n" +
            "\t\"consents\": null,\n" +
            "\t\"customizedContractUrl\": null,\n" +
            "\t\"postCode\": \"100000\",\n" +
            "\t\"merchantBrandId\": \"S21A0121\"\n" +
            "}," +
            "\"bills\": [" +
            "{\n" +
            "\t\"id\": \"B612CAD608CE94D000616B8F6\",\n" +
            "\t\"loanId\": \"L612CAD5E8CE94D000616B8F0\",\n" +
            "\t\"userId\": \"U4213588490\",\n" +
            "\t\"dueDatetime\": 1630317920153,\n" +
            "\t\"amount\": 266.68,\n" +
            "\t\"amountString\": \"266.68\",\n" +
            "\t\"outstandingAmount\": 266.68,\n" +
            "\t\"outstandingAmountString\": \"266.68\",\n" +
            "\t\"repaidAmount\": 0,\n" +
            "\t\"repaidAmountString\": \"0.00\",\n" +
            "\t\"currency\": \"SGD\",\n" +
            "\t\"status\": \"REPAID\",\n" +
            "\t\"seq\": 0,\n" +
            "\t\"daysPastDue\": 0,\n" +
            "\t\"type\": \"INSTALLMENT\"\n" +
            "}, {\n" +
            "\t\"id\": \"B612CAD608CE94D000616B8F7\",\n" +
            "\t\"loanId\": \"L612CAD5E8CE94D000616B8F0\",\n" +
            "\t\"userId\": \"U4213588490\",\n" +
            "\t\"dueDatetime\": 1632931199999,\n" +
            "\t\"amount\": 266.66,\n" +
            "\t\"amountString\": \"266.66\",\n" +
            "\t\"outstandingAmount\": 266.66,\n" +
            "\t\"outstandingAmountString\": \"266.66\",\n" +
            "\t\"repaidAmount\": 0,\n" +
            "\t\"repaidAmountString\": \"0.00\",\n" +
            "\t\"currency\": \"SGD\",\n" +
            "\t\"status\": \"ONGOING\",\n" +
            "\t\"seq\": 1,\n" +
            "\t\"daysPastDue\": 0,\n" +
            "\t\"type\": \"INSTALLMENT\"\n" +
            "}, {\n" +
            "\t\"id\": \"B612CAD608CE94D000616B8F8\",\n" +
            "\t\"loanId\": \"L612CAD5E8CE94D000616B8F0\",\n" +
            "\t\"userId\": \"U4213588490\",\n" +
            "\t\"dueDatetime\": 1635523199999,\n" +
            "\t\"amount\": 266.66,\n" +
            "\t\"amountString\": \"266.66\",\n" +
            "\t\"outstandingAmount\": 266.66,\n" +
            "\t\"outstandingAmountString\": \"266.66\",\n" +
            "\t\"repaidAmount\": 0,\n" +
            "\t\"repaidAmountString\": \"0.00\",\n" +
            "\t\"currency\": \"SGD\",\n" +
            "\t\"status\": \"ONGOING\",\n" +
            "\t\"seq\": 2,\n" +
            "\t\"daysPastDue\": 0,\n" +
            "\t\"type\": \"INSTALLMENT\"\n" +
            "}],\n" +
            "\"tenor\": 3," +
            "\"nextDueSeq\": 1," +
            "\"nextDueDateTime\": 1632931199999," +
            "\"nextDueAmount\": 266.66," +
            "\"nextDueAmountString\": \"266.66\"," +
            "\"paymentId\": \"P612CAD5085488B0001C944D4\"," +
            "\"repayInAdvanceDays\": 3," +
            "\"canRepayInAdvance\": false," +
            "\"appliedAtomePlusPoints\": 0," +
            "\"appliedVoucherCount\": 0," +
            "\"newAddress\": false," +
            "\"merchantActionUrl\": null," +
            "\"atomePlusInfo\": {\n" +
            "\t\"pointsEarn\": 1000,\n" +
            "\t\"totalPoints\": null,\n" +
            "\t\"extraTag\": null,\n" +
            "\t\"hitCollectionCap\": null\n" +
            "}," +
            "\"loanAgreementParam\": null," +
            "\"paymentMethodType\": \"USER_CARD\"," +
            "\"clientSecret\": \"CLIENT_SECRET_PLACEHOLDER\"," +
            "\"svReferenceId\": null" +
            "}"

        // The string is parsed again on every call, so each entry that uses parseOrder gets its
        // own Order instance.
        return JsonUtils.fromJson(jsonStr, Order::class.java)
    }

    /**
     * Builds the /path/scan route with no context, in the same way as the navigation(null)
     * entries.
     */
    fun navigateToScan() {
        Logger.d("navigationTo /path/scan")
        ARouter.getInstance().build("/path/scan").navigation(null)
    }

    /**
     * Makes the status bar transparent and lets content draw under it. Below API 23 the flags are
     * LAYOUT_STABLE | LAYOUT_FULLSCREEN. From API 23 the light-status-bar flag takes the place of
     * LAYOUT_STABLE, giving LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN, which asks for dark status
     * icons.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        var flagBarsState = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagBarsState = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        flagBarsState = flagBarsState or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flagBarsState
        // A transparent colour lets the fullscreen layout show through behind the status bar.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Shows the permission_denied string as a short toast.
     */
    fun showToast() {
        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the chosen address string in a toast, after a label and a blank line.
     */
    override fun selectAddress(levelContent: String) {
        ToastHelper.showToastMessage("selected address: \n\n$levelContent")
        levelContent.split("/").filterIndexed { index, region -> index != 0 && region != "Pulukan" }
            .joinToString("/")
    }

    /**
     * Shows the never-ask toast first, then opens the dialog built from the title and message
     * resources.
     */
    fun showToastAndRequestPermission() {
        Toast.makeText(this, R.string.permission_never_ask, Toast.LENGTH_SHORT).show()
        showPermissionNeverAskDialogRes(
            this, R.string.permission_dialog_title, R.string.permission_dialog_message
        )
    }

    /**
     * Only request code 111 is handled here; results for any other code are left to the superclass
     * call.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                // Each step in the chain is null-safe, so a missing intent, extras, complete
                // bundle or value yields null, and the log then prints an empty string. A stored
                // value of any type other than a HashMap makes the cast throw ClassCastException.
                val bundle: HashMap<String, Any>? =
                    data?.extras?.getBundle("complete")?.getSerializable("value") as HashMap<String, Any>?

                Logger.info("WEBVIEW_RESULT: ${bundle?.let { JsonUtils.toJson(it) } ?: ""}")
            }
        }
    }

    /**
     * Runs the superclass handling first, then passes the request code and grant results to
     * onCameraPermissionResult together with this activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onCameraPermissionResult(this, requestCode, grantResults)
    }
}
