/*
 * Turns an inflated view and an Android layout resource id into the matching ViewDataBinding
 * object for 116 layouts of the com.briretia.paylater resources. A static SparseIntArray first
 * translates each R.layout id into a local id from 1 to 116. getDataBinder then splits that local
 * id into blocks of 50 and hands it to one of three private factory switches. Each factory case
 * compares the root view's tag with one exact string, and either constructs the binding class for
 * that layout or throws IllegalArgumentException. Resource ids absent from the table yield null,
 * and collectDependencies supplies three further mappers alongside this one.
 */
package com.briretia.commonbiz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


import app.binding.ListBindingImpl;
import app.binding.BindCardBindingImpl;
import app.binding.BankCardBindingImpl;
import app.binding.QRCaptureBinding2;
import app.binding.ImproveInfoBinding2;
import app.binding.HomeStateBinding;
import app.binding.RecyclerItemBinding;
import app.binding.ShimmerSkeletonBinding;
import app.binding.ShimmerHomeBinding;
import app.binding.MainFragmentBinding;
import app.binding.SingleLinearBinding;
import app.binding.ConstraintItemBinding;
import app.binding.EditProfileBindingImpl;
import app.binding.OfflineOutletsBindingImpl;
import app.binding.ScrollToolbarBinding;
import app.binding.HomePageBinding2;
import app.binding.SubInspirationBinding2;
import app.binding.ImageCardBinding;
import app.binding.MerchantHomeBinding;
import app.binding.LottieToolbarBinding;
import app.binding.ContentScrollBinding;
import app.binding.MerchantInfoBinding;
import app.binding.ToolbarBinding3;
import app.binding.OpsCategoryBinding2;
import app.binding.PaymentConfirmBinding;
import app.binding.ShimmerCardsBinding;
import app.binding.VerifyPinBinding;
import app.binding.LottieListBinding;
import app.binding.AddPaymentMethodBinding2;
import app.binding.BillsBinding2;
import app.binding.ShimmerCardsBinding2;
import app.binding.InfoCardBinding;
import app.binding.FavoriteListBinding;
import app.binding.OrderDetailsBinding2;
import app.binding.ProductDetailBinding;
import app.binding.SkuListBinding;
import app.binding.ActionPanelBinding;
import app.binding.ToolbarLayoutBinding;
import app.binding.BillsIdBinding2;
import app.binding.ScrollBinding;
import app.binding.OrderDetailsBinding3;
import app.binding.FrameBinding;
import app.binding.ToolbarListBinding;
import app.binding.SearchBinding2;
import app.binding.ShimmerSkeletonBinding2;
import app.binding.RecyclerItemBinding2;
import app.binding.PaymentResultBinding2;
import app.binding.DealsBinding2;
import app.binding.ShimmerSkeletonBinding3;
import app.binding.ShimmerPlaceholderBinding3;
import app.binding.MerchantInspirationBinding2;
import app.binding.OverduePaymentBinding2;
import app.binding.ToolbarContentBinding;
import app.binding.NewSkuBinding;
import app.binding.ActionScrollBinding;
import app.binding.BasicInfoBindingImpl;
import app.binding.FlutterMeBindingImpl;
import app.binding.SingleLinearBindingImpl;
import app.binding.ServiceGridBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.ToolbarFormBindingImpl;
import app.binding.PlainBindingImpl;
import app.binding.RecyclerGroupBindingImpl;
import app.binding.LottieLoadingBinding;
import app.binding.ConfirmPaymentBinding2;
import app.binding.NoMerchantHomeBinding2;
import app.binding.TextLayoutBindingImpl;
import app.binding.PaymentResultBindingImpl;
import app.binding.AacFieldBindingImpl;
import app.binding.PasswordBindingImpl;
import app.binding.CameraScanBindingImpl;
import app.binding.LinearLayoutBindingImpl;
import app.binding.ButtonImageTextBindingImpl;
import app.binding.ToolbarLayoutBindingImpl;
import app.binding.PaymentListBinding;
import app.binding.SingleLayoutBinding;
import app.binding.TextLayoutBinding;
import app.binding.MainActivityBinding;
import app.binding.PasswordBinding2;
import app.binding.VisitHistoryBinding2;
import app.binding.ItemListBinding;
import app.binding.RoundedCornersBinding;
import app.binding.PaymentCreateBinding;
import app.binding.SimpleTextBinding;
import app.binding.MessagesBinding;
import binding.ActivityPaymentCodeBinding;
import binding.OrderClickListener;
import binding.FragmentInspirationStateNormalBinding;
import binding.FragmentProductSortMenusDialogBinding;
import binding.LayoutBankCardBinding;
import binding.LayoutEmptySkuBinding;
import binding.ActivityDealsBinding;
import app.binding.PrepaymentBinding;
import app.binding.MessagesBinding2;
import app.binding.ManagePaymentMethodBinding;
import app.binding.WebViewBinding2;
import app.binding.InspirationBinding2;
import app.binding.SearchBinding3;
import app.binding.ScrollButtonBinding2;
import app.binding.CollapsingToolbarBinding;
import app.binding.ScrollTextBinding;
import app.binding.SummaryLayoutBinding;
import app.binding.MyVoucherBinding;
import app.binding.EmptyStateBinding;
import app.binding.LoginBinding2;
import app.binding.FindPasswordBinding;
import app.binding.EditAddressBinding;
import app.binding.TextActionBinding;
import app.binding.BindBankAccountBinding2;
import app.binding.SkeletonGuidelineBinding;
import app.binding.MerchantHomeBinding2;
import app.binding.ActionButtonsBinding;
import app.binding.MerchantInspirationBinding3;
import app.binding.FindPwdBinding;
import app.binding.ShimmerPlaceholderBinding4;
import app.binding.PaymentMethodBinding;

/**
 * Holds no instance state: every lookup reads the static layoutIds table, so instances are
 * interchangeable and one instance can answer any number of calls. As a DataBinderMapper subclass,
 * its overrides are what the data binding runtime calls to resolve a layout id to a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats anything not above 0 as unknown. Ids 1 to 50 form the first block,
     * which is routed to createActivityBinding.
     */
    private static final int LAYOUT_ACTIVITYAPPLICATIONDISPLAYINFO = 1;
    private static final int LAYOUT_ACTIVITYAUDITING = 2;
    private static final int LAYOUT_ACTIVITYBASEADDPAYMENTMETHOD = 3;
    private static final int LAYOUT_ACTIVITYBASEMANAGEMETHODPAYMENT = 4;
    private static final int LAYOUT_ACTIVITYBASEPAYMENTSUCCESS = 5;
    private static final int LAYOUT_ACTIVITYBASICINFO = 6;
    private static final int LAYOUT_ACTIVITYCONFIRMPAYMENT = 7;
    private static final int LAYOUT_ACTIVITYCONGRATULATIONS = 8;
    private static final int LAYOUT_ACTIVITYCREATEPAYMENT = 9;
    private static final int LAYOUT_ACTIVITYDEALS = 10;
    private static final int LAYOUT_ACTIVITYDEBUG = 11;
    private static final int LAYOUT_ACTIVITYEDITADDRESS = 12;
    private static final int LAYOUT_ACTIVITYEDITBANKACCOUNT = 13;
    private static final int LAYOUT_ACTIVITYEDITBANKCARD = 14;
    private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;
    private static final int LAYOUT_ACTIVITYENHANCEDKYC = 16;
    private static final int LAYOUT_ACTIVITYFAVORITE = 17;
    private static final int LAYOUT_ACTIVITYFINDPWD = 18;
    private static final int LAYOUT_ACTIVITYINSPIRATIONDETAILS = 19;
    private static final int LAYOUT_ACTIVITYLOGIN = 20;
    private static final int LAYOUT_ACTIVITYLOTTIEPREVIEW = 21;
    private static final int LAYOUT_ACTIVITYMAIN = 22;
    private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 23;
    private static final int LAYOUT_ACTIVITYMESSAGES = 24;
    private static final int LAYOUT_ACTIVITYMYVOUCHER = 25;
    private static final int LAYOUT_ACTIVITYNEWMERCHANTHOMEPAGE = 26;
    /**
     * The constant name keeps the spelling of its layout resource, activity_new_qr_captrue; its
     * value 27 is what the matching case label in createActivityBinding compares against.
     */
    private static final int LAYOUT_ACTIVITYNEWQRCAPTRUE = 27;
    private static final int LAYOUT_ACTIVITYOFFLINEOUTLETS = 28;
    private static final int LAYOUT_ACTIVITYOPSCATEGORY = 29;
    private static final int LAYOUT_ACTIVITYORDERDETAILS = 30;
    private static final int LAYOUT_ACTIVITYOVERDUEDETAIL = 31;
    private static final int LAYOUT_ACTIVITYOVERDUEPAYMENT = 32;
    private static final int LAYOUT_ACTIVITYOVERDUEPAYMENTRESULT = 33;
    private static final int LAYOUT_ACTIVITYPAYPASSWORD = 34;
    private static final int LAYOUT_ACTIVITYPAYPASSWORDSETTING = 35;
    private static final int LAYOUT_ACTIVITYPAYMENTCODE = 36;
    private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 37;
    private static final int LAYOUT_ACTIVITYPAYMENTMETHODMULTITYPE = 38;
    private static final int LAYOUT_ACTIVITYPAYMENTREQUESTMIDDLEPAGE = 39;
    private static final int LAYOUT_ACTIVITYPERSONALINFO = 40;
    private static final int LAYOUT_ACTIVITYPERSONALINFOENTRY = 41;
    private static final int LAYOUT_ACTIVITYPRECONFIRMPAYMENT = 42;
    private static final int LAYOUT_ACTIVITYPREPAYMENTSUCCESS = 43;
    private static final int LAYOUT_ACTIVITYSEARCH = 44;
    private static final int LAYOUT_ACTIVITYSETTING = 45;
    private static final int LAYOUT_ACTIVITYSPLASH = 46;
    private static final int LAYOUT_ACTIVITYVERIFYIDENTITY = 47;
    private static final int LAYOUT_ACTIVITYVISITHISTORY = 48;
    private static final int LAYOUT_ACTIVITYVOUCHERHISTORY = 49;
    /**
     * 50 is the last id of the first block: (50 - 1) / 50 = 0, so it still goes to
     * createActivityBinding.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 50;
    /**
     * 51 opens the second block: (51 - 1) / 50 = 1 routes ids 51 to 100 to createFragmentBinding.
     * That block also holds the dialog, item and early layout_ entries below, because membership
     * depends only on the number.
     */
    private static final int LAYOUT_DIALOGCOMMONDOUBLEBTN = 51;
    private static final int LAYOUT_FRAGMENTADDRESSSELECTORDIALOG = 52;
    private static final int LAYOUT_FRAGMENTBANKACCOUNTMIDDLEPAGE = 53;
    private static final int LAYOUT_FRAGMENTBANKSELECTORDIALOG = 54;
    private static final int LAYOUT_FRAGMENTBILLS = 55;
    private static final int LAYOUT_FRAGMENTBILLSID = 56;
    private static final int LAYOUT_FRAGMENTDEALSLIST = 57;
    private static final int LAYOUT_FRAGMENTFLUTTERME = 58;
    private static final int LAYOUT_FRAGMENTHOMENOMERCHANT = 59;
    private static final int LAYOUT_FRAGMENTINSPIRAIONBROWSEDIALOG = 60;
    private static final int LAYOUT_FRAGMENTINSPIRATIONSTATENORMAL = 61;
    private static final int LAYOUT_FRAGMENTINSPIRATIONS = 62;
    private static final int LAYOUT_FRAGMENTLOGIN = 63;
    private static final int LAYOUT_FRAGMENTMERCHANTINSPRIATION = 64;
    private static final int LAYOUT_FRAGMENTNEWHOME = 65;
    private static final int LAYOUT_FRAGMENTNEWHOMESTATENORMAL = 66;
    private static final int LAYOUT_FRAGMENTNEWHOMESTATESKELETONSCREEN = 67;
    private static final int LAYOUT_FRAGMENTNEWSKULIST = 68;
    private static final int LAYOUT_FRAGMENTNEWSKULISTSKELETONSCREEN = 69;
    private static final int LAYOUT_FRAGMENTNEWSKULISTSTATENORMAL = 70;
    private static final int LAYOUT_FRAGMENTPAYMENTMETHODDIALOG = 71;
    private static final int LAYOUT_FRAGMENTPAYMENTMETHODSELECTORDIALOG = 72;
    private static final int LAYOUT_FRAGMENTPOINTS = 73;
    private static final int LAYOUT_FRAGMENTPRODUCTSORTMENUSDIALOG = 74;
    private static final int LAYOUT_FRAGMENTPROMOTION = 75;
    private static final int LAYOUT_FRAGMENTPWDIDENTITY = 76;
    private static final int LAYOUT_FRAGMENTPWDOTP = 77;
    private static final int LAYOUT_FRAGMENTSHAREDIALOG = 78;
    private static final int LAYOUT_FRAGMENTSUBINSPIRATION = 79;
    private static final int LAYOUT_FRAGMENTVERIFY = 80;
    private static final int LAYOUT_FRAGMENTVOUCHERCONGRATULATIONSDIALOG = 81;
    private static final int LAYOUT_FRAGMENTVOUCHERDETAILDIALOG = 82;
    /**
     * Ids 83 to 86 belong to inspiration_ and item_ layouts but lie inside the 51 to 100 range, so
     * their cases sit in createFragmentBinding.
     */
    private static final int LAYOUT_INSPIRATIONLAYOUTLOADERROR = 83;
    private static final int LAYOUT_ITEMLOADERROR = 84;
    private static final int LAYOUT_ITEMSESSIONEXPIRED = 85;
    private static final int LAYOUT_ITEMSKELETONCONTENT = 86;
    /**
     * Ids 87 to 100 are layout_ resources that still fall in the second block, for example (87 -
     * 1) / 50 = 1.
     */
    private static final int LAYOUT_LAYOUTBANKCARD = 87;
    private static final int LAYOUT_LAYOUTBILLSIDEMPTY = 88;
    private static final int LAYOUT_LAYOUTBINDBANKACCOUNTFORM = 89;
    private static final int LAYOUT_LAYOUTBINDCARDFORM = 90;
    private static final int LAYOUT_LAYOUTCONFIRMPAYMENTAMOUNT = 91;
    private static final int LAYOUT_LAYOUTCONFIRMPAYMENTDISCOUNT = 92;
    private static final int LAYOUT_LAYOUTCONFIRMSKELETON = 93;
    private static final int LAYOUT_LAYOUTDEALSEMPTY = 94;
    private static final int LAYOUT_LAYOUTDEALSSKELETON = 95;
    private static final int LAYOUT_LAYOUTEMPTYBANKACCOUNT = 96;
    private static final int LAYOUT_LAYOUTEMPTYBANKCARD = 97;
    private static final int LAYOUT_LAYOUTEMPTYDEBITCARD = 98;
    private static final int LAYOUT_LAYOUTEMPTYSKU = 99;
    /**
     * 100 is the last id of the second block: (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_LAYOUTERRORSKU = 100;
    /**
     * 101 opens the third block: (101 - 1) / 50 = 2 sends ids 101 to 116 to createLayoutBinding.
     */
    private static final int LAYOUT_LAYOUTINSPIRATIONSINGLECOLUMNSKELETON = 101;
    private static final int LAYOUT_LAYOUTINSPIRATIONSKELETON = 102;
    private static final int LAYOUT_LAYOUTITEMPAYMENTMETHOD = 103;
    private static final int LAYOUT_LAYOUTOCRIDTYPECOLUMN = 104;
    private static final int LAYOUT_LAYOUTORDERINFO = 105;
    private static final int LAYOUT_LAYOUTPAYMENTCODEPLACEHOLDER = 106;
    private static final int LAYOUT_LAYOUTPAYMENTCODETIPS = 107;
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESS = 108;
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSFULPOINTS = 109;
    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSFULSIMPLEPOINTS = 110;
    private static final int LAYOUT_LAYOUTPREPAYMENTSUCCESS = 111;
    private static final int LAYOUT_LAYOUTPREPAYMENTSUCCESSNOTE = 112;
    private static final int LAYOUT_LAYOUTRECOINSPIRATIONSKELETON = 113;
    private static final int LAYOUT_LAYOUTSKELETONMERCHANTHOMEPAGE = 114;
    private static final int LAYOUT_NEWMERCHANTHOMEPAGETOPCONTENT = 115;
    /**
     * 116 is the highest local id, so the block quotient is at most (116 - 1) / 50 = 2 and every
     * mapped id reaches a handled case. An id of 151 or more would give a quotient of 3, which no
     * case in getDataBinder handles, and that call would return null.
     */
    private static final int LAYOUT_POPPROMOTIONSELECTOR = 116;

    /**
     * Keys are R.layout resource ids and values are the local ids above. It is filled once in the
     * static initializer, and the shown code afterwards only calls get on it.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 116 equals the number of put calls that follow, one for each
        // local id constant.
        SparseIntArray sparseIntArray = new SparseIntArray(116);
        // The field is assigned before the puts, but no method of this class can read it until the
        // static initializer has finished, so every reader sees the full table.
        layoutIds = sparseIntArray;
        // Each put stores the local id under the resource id. If two resource ids were equal,
        // SparseIntArray would keep only the later value, so the earlier layout would resolve to
        // the wrong factory case.
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_application_display_info, LAYOUT_ACTIVITYAPPLICATIONDISPLAYINFO);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_auditing, LAYOUT_ACTIVITYAUDITING);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_base_add_payment_method, LAYOUT_ACTIVITYBASEADDPAYMENTMETHOD);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_base_manage_method_payment, LAYOUT_ACTIVITYBASEMANAGEMETHODPAYMENT);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_base_payment_success, LAYOUT_ACTIVITYBASEPAYMENTSUCCESS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_basic_info, LAYOUT_ACTIVITYBASICINFO);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_confirm_payment, LAYOUT_ACTIVITYCONFIRMPAYMENT);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_congratulations, LAYOUT_ACTIVITYCONGRATULATIONS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_create_payment, LAYOUT_ACTIVITYCREATEPAYMENT);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_deals, LAYOUT_ACTIVITYDEALS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_edit_bank_account, LAYOUT_ACTIVITYEDITBANKACCOUNT);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_edit_bank_card, LAYOUT_ACTIVITYEDITBANKCARD);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_enhanced_kyc, LAYOUT_ACTIVITYENHANCEDKYC);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_inspiration_details, LAYOUT_ACTIVITYINSPIRATIONDETAILS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_lottie_preview, LAYOUT_ACTIVITYLOTTIEPREVIEW);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_my_voucher, LAYOUT_ACTIVITYMYVOUCHER);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_new_merchant_home_page, LAYOUT_ACTIVITYNEWMERCHANTHOMEPAGE);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_new_qr_captrue, LAYOUT_ACTIVITYNEWQRCAPTRUE);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_offline_outlets, LAYOUT_ACTIVITYOFFLINEOUTLETS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_ops_category, LAYOUT_ACTIVITYOPSCATEGORY);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_overdue_detail, LAYOUT_ACTIVITYOVERDUEDETAIL);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_overdue_payment, LAYOUT_ACTIVITYOVERDUEPAYMENT);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_overdue_payment_result, LAYOUT_ACTIVITYOVERDUEPAYMENTRESULT);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_pay_password, LAYOUT_ACTIVITYPAYPASSWORD);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_pay_password_setting, LAYOUT_ACTIVITYPAYPASSWORDSETTING);
        // activity_payment_code maps to 36, and (36 - 1) / 50 = 0 places it in the activity block
        // handled by createActivityBinding.
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_payment_code, LAYOUT_ACTIVITYPAYMENTCODE);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_payment_method_multi_type, LAYOUT_ACTIVITYPAYMENTMETHODMULTITYPE);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_payment_request_middle_page, LAYOUT_ACTIVITYPAYMENTREQUESTMIDDLEPAGE);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_personal_info_entry, LAYOUT_ACTIVITYPERSONALINFOENTRY);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_pre_confirm_payment, LAYOUT_ACTIVITYPRECONFIRMPAYMENT);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_pre_payment_success, LAYOUT_ACTIVITYPREPAYMENTSUCCESS);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_verify_identity, LAYOUT_ACTIVITYVERIFYIDENTITY);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_visit_history, LAYOUT_ACTIVITYVISITHISTORY);
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_voucher_history, LAYOUT_ACTIVITYVOUCHERHISTORY);
        // Last entry of the first block: value 50 still yields quotient 0.
        sparseIntArray.put(com.briretia.paylater.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        // From here the stored values are 51 and above, so these layouts resolve through
        // createFragmentBinding.
        sparseIntArray.put(com.briretia.paylater.R.layout.dialog_common_double_btn, LAYOUT_DIALOGCOMMONDOUBLEBTN);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_address_selector_dialog, LAYOUT_FRAGMENTADDRESSSELECTORDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_bank_account_middle_page, LAYOUT_FRAGMENTBANKACCOUNTMIDDLEPAGE);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_bank_selector_dialog, LAYOUT_FRAGMENTBANKSELECTORDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_bills, LAYOUT_FRAGMENTBILLS);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_bills_id, LAYOUT_FRAGMENTBILLSID);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_deals_list, LAYOUT_FRAGMENTDEALSLIST);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_flutter_me, LAYOUT_FRAGMENTFLUTTERME);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_home_no_merchant, LAYOUT_FRAGMENTHOMENOMERCHANT);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_inspiraion_browse_dialog, LAYOUT_FRAGMENTINSPIRAIONBROWSEDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_inspiration_state_normal, LAYOUT_FRAGMENTINSPIRATIONSTATENORMAL);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_inspirations, LAYOUT_FRAGMENTINSPIRATIONS);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_merchant_inspriation, LAYOUT_FRAGMENTMERCHANTINSPRIATION);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_new_home_state_normal, LAYOUT_FRAGMENTNEWHOMESTATENORMAL);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_new_home_state_skeleton_screen, LAYOUT_FRAGMENTNEWHOMESTATESKELETONSCREEN);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_new_sku_list, LAYOUT_FRAGMENTNEWSKULIST);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_new_sku_list_skeleton_screen, LAYOUT_FRAGMENTNEWSKULISTSKELETONSCREEN);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_new_sku_list_state_normal, LAYOUT_FRAGMENTNEWSKULISTSTATENORMAL);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_payment_method_dialog, LAYOUT_FRAGMENTPAYMENTMETHODDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_payment_method_selector_dialog, LAYOUT_FRAGMENTPAYMENTMETHODSELECTORDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_product_sort_menus_dialog, LAYOUT_FRAGMENTPRODUCTSORTMENUSDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_pwd_identity, LAYOUT_FRAGMENTPWDIDENTITY);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_pwd_otp, LAYOUT_FRAGMENTPWDOTP);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_share_dialog, LAYOUT_FRAGMENTSHAREDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_sub_inspiration, LAYOUT_FRAGMENTSUBINSPIRATION);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_voucher_congratulations_dialog, LAYOUT_FRAGMENTVOUCHERCONGRATULATIONSDIALOG);
        sparseIntArray.put(com.briretia.paylater.R.layout.fragment_voucher_detail_dialog, LAYOUT_FRAGMENTVOUCHERDETAILDIALOG);
        // inspiration_layout_load_error maps to 83. Although its name starts with neither
        // fragment_ nor dialog_, it is dispatched by number to the second block.
        sparseIntArray.put(com.briretia.paylater.R.layout.inspiration_layout_load_error, LAYOUT_INSPIRATIONLAYOUTLOADERROR);
        sparseIntArray.put(com.briretia.paylater.R.layout.item_load_error, LAYOUT_ITEMLOADERROR);
        sparseIntArray.put(com.briretia.paylater.R.layout.item_session_expired, LAYOUT_ITEMSESSIONEXPIRED);
        sparseIntArray.put(com.briretia.paylater.R.layout.item_skeleton_content, LAYOUT_ITEMSKELETONCONTENT);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_bank_card, LAYOUT_LAYOUTBANKCARD);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_bills_id_empty, LAYOUT_LAYOUTBILLSIDEMPTY);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_bind_bank_account_form, LAYOUT_LAYOUTBINDBANKACCOUNTFORM);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_bind_card_form, LAYOUT_LAYOUTBINDCARDFORM);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_confirm_payment_amount, LAYOUT_LAYOUTCONFIRMPAYMENTAMOUNT);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_confirm_payment_discount, LAYOUT_LAYOUTCONFIRMPAYMENTDISCOUNT);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_confirm_skeleton, LAYOUT_LAYOUTCONFIRMSKELETON);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_deals_empty, LAYOUT_LAYOUTDEALSEMPTY);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_deals_skeleton, LAYOUT_LAYOUTDEALSSKELETON);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_empty_bank_account, LAYOUT_LAYOUTEMPTYBANKACCOUNT);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_empty_bank_card, LAYOUT_LAYOUTEMPTYBANKCARD);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_empty_debit_card, LAYOUT_LAYOUTEMPTYDEBITCARD);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_empty_sku, LAYOUT_LAYOUTEMPTYSKU);
        // layout_error_sku maps to 100, the last value of the second block.
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_error_sku, LAYOUT_LAYOUTERRORSKU);
        // Values from 101 on route to createLayoutBinding.
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_inspiration_single_column_skeleton, LAYOUT_LAYOUTINSPIRATIONSINGLECOLUMNSKELETON);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_inspiration_skeleton, LAYOUT_LAYOUTINSPIRATIONSKELETON);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_item_payment_method, LAYOUT_LAYOUTITEMPAYMENTMETHOD);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_ocr_id_type_column, LAYOUT_LAYOUTOCRIDTYPECOLUMN);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_order_info, LAYOUT_LAYOUTORDERINFO);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_payment_code_place_holder, LAYOUT_LAYOUTPAYMENTCODEPLACEHOLDER);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_payment_code_tips, LAYOUT_LAYOUTPAYMENTCODETIPS);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_payment_success, LAYOUT_LAYOUTPAYMENTSUCCESS);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_payment_successful_points, LAYOUT_LAYOUTPAYMENTSUCCESSFULPOINTS);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_payment_successful_simple_points, LAYOUT_LAYOUTPAYMENTSUCCESSFULSIMPLEPOINTS);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_pre_payment_success, LAYOUT_LAYOUTPREPAYMENTSUCCESS);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_prepayment_success_note, LAYOUT_LAYOUTPREPAYMENTSUCCESSNOTE);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_reco_inspiration_skeleton, LAYOUT_LAYOUTRECOINSPIRATIONSKELETON);
        sparseIntArray.put(com.briretia.paylater.R.layout.layout_skeleton_merchant_homepage, LAYOUT_LAYOUTSKELETONMERCHANTHOMEPAGE);
        sparseIntArray.put(com.briretia.paylater.R.layout.new_merchant_home_page_top_content, LAYOUT_NEWMERCHANTHOMEPAGETOPCONTENT);
        // Final entry, value 116. The table now holds 116 keys, and each local id from 1 to 116
        // appears exactly once as a value.
        sparseIntArray.put(com.briretia.paylater.R.layout.pop_promotion_selector, LAYOUT_POPPROMOTIONSELECTOR);
    }

    /**
     * Supplies the other mappers consulted together with this one. getDataBinder here returns null
     * for any layout not in layoutIds, so bindings for layouts handled by the listed mappers must
     * come from them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list and new mapper instances are built on every call, so a caller may keep or
        // modify the returned list without affecting later calls. The capacity of 3 matches the
        // three adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        // Callers see the mappers in insertion order: the baseAdapters mapper, then
        // com.briretia.core, then com.chad.library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.briretia.core.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a layout that has a single root view. It looks the resource id up in layoutIds,
     * requires a non-null tag on the root view, and then routes to a factory by block. Example:
     * R.layout.fragment_bills gives 55, (55 - 1) / 50 = 1 selects createFragmentBinding, and a
     * root tagged "layout/fragment_bills_0" yields a BillsBinding2. An unmapped resource id
     * returns null, and a mapped id with a wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was never put in the static block returns SparseIntArray's default
        // value of 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // No stored value is 0 or negative, so this test admits exactly the 116 mapped layouts and
        // sends every other id straight to the final null.
        if (localizedLayoutId > 0) {
            // The root view's tag is the only thing the factories compare, so it is read once here
            // and passed down to them.
            Object tag = view.getTag();
            // A null tag is rejected before dispatch, so the factories only ever receive non-null
            // tags. Without this check, a null tag would instead reach a factory's equals test and
            // fail there with IllegalArgumentException reading "Received: null".
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Each factory method covers a block of 50 local layout ids.
            switch ((localizedLayoutId - 1) / 50) {
                // Quotient 0 covers local ids 1 to 50.
                case 0:
                    return createActivityBinding(component, view, localizedLayoutId, tag);
                // Quotient 1 covers local ids 51 to 100.
                case 1:
                    return createFragmentBinding(component, view, localizedLayoutId, tag);
                // Quotient 2 covers local ids 101 to 116. There is no default branch, so any
                // higher quotient would fall through to the null below.
                case 2:
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unmapped resource id. Every mapped id has a case in its factory, so for a
        // mapped id the call either returns a binding or throws before getting here.
        return null;
    }

    /**
     * Handles a layout whose inflation yields several root views. It returns null for a null or
     * empty array and checks only the first view's tag for mapped ids. Every path that does not
     * throw ends in null, because no factory is called from this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before indexing, so views[0] is never read from a null or zero-length array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Performs the same lookup as the single-view overload. An unmapped id skips the tag check
        // and falls to the null below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is examined; the other views in the array are not
            // read.
            Object tag = views[0].getTag();
            if (tag == null) {
                // A mapped layout whose first view has no tag fails with the same RuntimeException
                // message as in the single-view overload.
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        // Every array that gets past the tag check, whether its layout is mapped or not, ends here
        // with null.
        return null;
    }

    /**
     * Builds bindings for local ids 1 to 50. Each case accepts one exact tag string, the layout
     * name between "layout/" and "_0", and constructs that layout's binding class with the
     * component and root view. Any other tag throws IllegalArgumentException naming the layout and
     * the tag received. Its only caller, getDataBinder, passes ids whose block quotient is 0.
     */
    private final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
            int bindingId, Object tag) {
        // bindingId is the local id, not the R.layout id. A raw resource id would match no case
        // and return null.
        switch(bindingId) {
        // Local id 1: (1 - 1) / 50 = 0 routes activity_application_display_info here.
        case LAYOUT_ACTIVITYAPPLICATIONDISPLAYINFO: {
          // String.equals on the literal returns false for a tag of any non-String type, so such a
          // tag is rejected by the throw below rather than by a cast failure.
          if ("layout/activity_application_display_info_0".equals(tag)) {
            // component is passed unchanged to the binding constructor; this class never reads it.
            return new MainFragmentBinding(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows exactly what the
          // view carried.
          throw new IllegalArgumentException("The tag for activity_application_display_info is invalid. Received: " + tag);
        }
        // Local id 2; block quotient (2 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYAUDITING: {
          if ("layout/activity_auditing_0".equals(tag)) {
            return new LottieToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auditing is invalid. Received: " + tag);
        }
        // Local id 3: activity_base_add_payment_method resolves here only when the root tag
        // matches its _0 string.
        case LAYOUT_ACTIVITYBASEADDPAYMENTMETHOD: {
          if ("layout/activity_base_add_payment_method_0".equals(tag)) {
            return new AddPaymentMethodBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_add_payment_method is invalid. Received: " + tag);
        }
        // Local id 4; any other tag on this layout's root raises IllegalArgumentException instead
        // of returning null.
        case LAYOUT_ACTIVITYBASEMANAGEMETHODPAYMENT: {
          if ("layout/activity_base_manage_method_payment_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_manage_method_payment is invalid. Received: " + tag);
        }
        // Local id 5; block 0.
        case LAYOUT_ACTIVITYBASEPAYMENTSUCCESS: {
          if ("layout/activity_base_payment_success_0".equals(tag)) {
            return new PaymentResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_payment_success is invalid. Received: " + tag);
        }
        // Local id 6: activity_basic_info, (6 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYBASICINFO: {
          if ("layout/activity_basic_info_0".equals(tag)) {
            return new BasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_info is invalid. Received: " + tag);
        }
        // Local id 7; block 0.
        case LAYOUT_ACTIVITYCONFIRMPAYMENT: {
          if ("layout/activity_confirm_payment_0".equals(tag)) {
            return new ConfirmPaymentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_payment is invalid. Received: " + tag);
        }
        // Local id 8; a mismatched tag here throws with the received value in the message.
        case LAYOUT_ACTIVITYCONGRATULATIONS: {
          if ("layout/activity_congratulations_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_congratulations is invalid. Received: " + tag);
        }
        // Local id 9; block 0.
        case LAYOUT_ACTIVITYCREATEPAYMENT: {
          if ("layout/activity_create_payment_0".equals(tag)) {
            return new PaymentCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_payment is invalid. Received: " + tag);
        }
        // Local id 10: (10 - 1) / 50 = 0. The binding class comes from the binding package rather
        // than app.binding.
        case LAYOUT_ACTIVITYDEALS: {
          if ("layout/activity_deals_0".equals(tag)) {
            return new ActivityDealsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deals is invalid. Received: " + tag);
        }
        // Local id 11; block 0.
        case LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new CollapsingToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        // Local id 12: activity_edit_address, quotient 0.
        case LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new EditAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        // Local id 13; block 0.
        case LAYOUT_ACTIVITYEDITBANKACCOUNT: {
          if ("layout/activity_edit_bank_account_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_bank_account is invalid. Received: " + tag);
        }
        // Local id 14; the tag must be exactly "layout/activity_edit_bank_card_0", and the
        // comparison is case-sensitive.
        case LAYOUT_ACTIVITYEDITBANKCARD: {
          if ("layout/activity_edit_bank_card_0".equals(tag)) {
            return new BankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_bank_card is invalid. Received: " + tag);
        }
        // Local id 15; block 0.
        case LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // Local id 16: (16 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYENHANCEDKYC: {
          if ("layout/activity_enhanced_kyc_0".equals(tag)) {
            return new ToolbarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enhanced_kyc is invalid. Received: " + tag);
        }
        // Local id 17; block 0.
        case LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new FavoriteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        // Local id 18: activity_find_pwd, quotient 0.
        case LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        // Local id 19; block 0.
        case LAYOUT_ACTIVITYINSPIRATIONDETAILS: {
          if ("layout/activity_inspiration_details_0".equals(tag)) {
            return new MerchantInspirationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspiration_details is invalid. Received: " + tag);
        }
        // Local id 20: (20 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local id 21; block 0.
        case LAYOUT_ACTIVITYLOTTIEPREVIEW: {
          if ("layout/activity_lottie_preview_0".equals(tag)) {
            return new AacFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottie_preview is invalid. Received: " + tag);
        }
        // Local id 22: activity_main routes here with quotient 0.
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 23; block 0.
        case LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new MessagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        // Local id 24: activity_messages. Its tag differs from activity_message_detail only by its
        // name segment, and each tag selects its own case.
        case LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            return new MessagesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        // Local id 25: (25 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYMYVOUCHER: {
          if ("layout/activity_my_voucher_0".equals(tag)) {
            return new MyVoucherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_voucher is invalid. Received: " + tag);
        }
        // Local id 26; block 0.
        case LAYOUT_ACTIVITYNEWMERCHANTHOMEPAGE: {
          if ("layout/activity_new_merchant_home_page_0".equals(tag)) {
            return new MerchantHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_merchant_home_page is invalid. Received: " + tag);
        }
        // Local id 27: the accepted tag keeps the layout's own spelling "captrue", so a tag
        // spelled any other way throws.
        case LAYOUT_ACTIVITYNEWQRCAPTRUE: {
          if ("layout/activity_new_qr_captrue_0".equals(tag)) {
            return new QRCaptureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_qr_captrue is invalid. Received: " + tag);
        }
        // Local id 28; block 0.
        case LAYOUT_ACTIVITYOFFLINEOUTLETS: {
          if ("layout/activity_offline_outlets_0".equals(tag)) {
            return new OfflineOutletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_outlets is invalid. Received: " + tag);
        }
        // Local id 29: (29 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYOPSCATEGORY: {
          if ("layout/activity_ops_category_0".equals(tag)) {
            return new OpsCategoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ops_category is invalid. Received: " + tag);
        }
        // Local id 30; block 0.
        case LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        // Local id 31: activity_overdue_detail, quotient 0.
        case LAYOUT_ACTIVITYOVERDUEDETAIL: {
          if ("layout/activity_overdue_detail_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overdue_detail is invalid. Received: " + tag);
        }
        // Local id 32; block 0.
        case LAYOUT_ACTIVITYOVERDUEPAYMENT: {
          if ("layout/activity_overdue_payment_0".equals(tag)) {
            return new OverduePaymentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overdue_payment is invalid. Received: " + tag);
        }
        // Local id 33: (33 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYOVERDUEPAYMENTRESULT: {
          if ("layout/activity_overdue_payment_result_0".equals(tag)) {
            return new ToolbarFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overdue_payment_result is invalid. Received: " + tag);
        }
        // Local id 34; block 0.
        case LAYOUT_ACTIVITYPAYPASSWORD: {
          if ("layout/activity_pay_password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
        }
        // Local id 35: activity_pay_password_setting. Its tag is distinct from the one for local
        // id 34, so the two layouts never share a case.
        case LAYOUT_ACTIVITYPAYPASSWORDSETTING: {
          if ("layout/activity_pay_password_setting_0".equals(tag)) {
            return new PasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_password_setting is invalid. Received: " + tag);
        }
        // Local id 36: (36 - 1) / 50 = 0. The binding class comes from the binding package.
        case LAYOUT_ACTIVITYPAYMENTCODE: {
          if ("layout/activity_payment_code_0".equals(tag)) {
            return new ActivityPaymentCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_code is invalid. Received: " + tag);
        }
        // Local id 37; block 0.
        case LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ManagePaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        // Local id 38: activity_payment_method_multi_type, quotient 0.
        case LAYOUT_ACTIVITYPAYMENTMETHODMULTITYPE: {
          if ("layout/activity_payment_method_multi_type_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method_multi_type is invalid. Received: " + tag);
        }
        // Local id 39; block 0.
        case LAYOUT_ACTIVITYPAYMENTREQUESTMIDDLEPAGE: {
          if ("layout/activity_payment_request_middle_page_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_request_middle_page is invalid. Received: " + tag);
        }
        // Local id 40: (40 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ImproveInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        // Local id 41; block 0.
        case LAYOUT_ACTIVITYPERSONALINFOENTRY: {
          if ("layout/activity_personal_info_entry_0".equals(tag)) {
            return new ScrollToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_entry is invalid. Received: " + tag);
        }
        // Local id 42: activity_pre_confirm_payment, quotient 0.
        case LAYOUT_ACTIVITYPRECONFIRMPAYMENT: {
          if ("layout/activity_pre_confirm_payment_0".equals(tag)) {
            return new PaymentConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_confirm_payment is invalid. Received: " + tag);
        }
        // Local id 43; block 0.
        case LAYOUT_ACTIVITYPREPAYMENTSUCCESS: {
          if ("layout/activity_pre_payment_success_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_payment_success is invalid. Received: " + tag);
        }
        // Local id 44: (44 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Local id 45; block 0.
        case LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ToolbarContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 46: activity_splash, quotient 0.
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new PlainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Local id 47; block 0.
        case LAYOUT_ACTIVITYVERIFYIDENTITY: {
          if ("layout/activity_verify_identity_0".equals(tag)) {
            return new CameraScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_identity is invalid. Received: " + tag);
        }
        // Local id 48: (48 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYVISITHISTORY: {
          if ("layout/activity_visit_history_0".equals(tag)) {
            return new VisitHistoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_history is invalid. Received: " + tag);
        }
        // Local id 49: activity_voucher_history yields an OrderClickListener from the binding
        // package, returned as a ViewDataBinding.
        case LAYOUT_ACTIVITYVOUCHERHISTORY: {
          if ("layout/activity_voucher_history_0".equals(tag)) {
            return new OrderClickListener(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_history is invalid. Received: " + tag);
        }
        // Local id 50, the last of block 0: (50 - 1) / 50 = 0.
        case LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
      }
      // Reached only if a local id outside 1 to 50 is passed directly; getDataBinder never passes
      // one.
      return null;
    }

    /**
     * Builds bindings for local ids 51 to 100. This range spans dialog_, fragment_, inspiration_,
     * item_ and layout_ resources, because the block is chosen by number alone. Like the other
     * factories, it returns a binding on an exact tag match and throws IllegalArgumentException
     * otherwise. getDataBinder calls it only for quotient 1.
     */
    private final ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
            int bindingId, Object tag) {
        // Case labels are the local constants 51 to 100; a resource id passed here would match
        // nothing.
        switch(bindingId) {
        // Local id 51, the first of this block: (51 - 1) / 50 = 1.
        case LAYOUT_DIALOGCOMMONDOUBLEBTN: {
          if ("layout/dialog_common_double_btn_0".equals(tag)) {
            return new TextActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_double_btn is invalid. Received: " + tag);
        }
        // Local id 52; block 1.
        case LAYOUT_FRAGMENTADDRESSSELECTORDIALOG: {
          if ("layout/fragment_address_selector_dialog_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_selector_dialog is invalid. Received: " + tag);
        }
        // Local id 53: fragment_bank_account_middle_page, quotient 1.
        case LAYOUT_FRAGMENTBANKACCOUNTMIDDLEPAGE: {
          if ("layout/fragment_bank_account_middle_page_0".equals(tag)) {
            return new SingleLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account_middle_page is invalid. Received: " + tag);
        }
        // Local id 54; block 1.
        case LAYOUT_FRAGMENTBANKSELECTORDIALOG: {
          if ("layout/fragment_bank_selector_dialog_0".equals(tag)) {
            return new ContentScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_selector_dialog is invalid. Received: " + tag);
        }
        // Local id 55: this is the case reached in the fragment_bills example traced at
        // getDataBinder.
        case LAYOUT_FRAGMENTBILLS: {
          if ("layout/fragment_bills_0".equals(tag)) {
            return new BillsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
        }
        // Local id 56; the tag for fragment_bills_id must not be confused with the one for
        // fragment_bills, and each selects its own case.
        case LAYOUT_FRAGMENTBILLSID: {
          if ("layout/fragment_bills_id_0".equals(tag)) {
            return new BillsIdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bills_id is invalid. Received: " + tag);
        }
        // Local id 57: (57 - 1) / 50 = 1.
        case LAYOUT_FRAGMENTDEALSLIST: {
          if ("layout/fragment_deals_list_0".equals(tag)) {
            return new DealsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deals_list is invalid. Received: " + tag);
        }
        // Local id 58; block 1.
        case LAYOUT_FRAGMENTFLUTTERME: {
          if ("layout/fragment_flutter_me_0".equals(tag)) {
            return new FlutterMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flutter_me is invalid. Received: " + tag);
        }
        // Local id 59: fragment_home_no_merchant, quotient 1.
        case LAYOUT_FRAGMENTHOMENOMERCHANT: {
          if ("layout/fragment_home_no_merchant_0".equals(tag)) {
            return new NoMerchantHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_no_merchant is invalid. Received: " + tag);
        }
        // Local id 60: the accepted tag keeps the spelling "inspiraion" of the resource name.
        case LAYOUT_FRAGMENTINSPIRAIONBROWSEDIALOG: {
          if ("layout/fragment_inspiraion_browse_dialog_0".equals(tag)) {
            return new PaymentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiraion_browse_dialog is invalid. Received: " + tag);
        }
        // Local id 61: (61 - 1) / 50 = 1. The binding class comes from the binding package.
        case LAYOUT_FRAGMENTINSPIRATIONSTATENORMAL: {
          if ("layout/fragment_inspiration_state_normal_0".equals(tag)) {
            return new FragmentInspirationStateNormalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration_state_normal is invalid. Received: " + tag);
        }
        // Local id 62; block 1.
        case LAYOUT_FRAGMENTINSPIRATIONS: {
          if ("layout/fragment_inspirations_0".equals(tag)) {
            return new InspirationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspirations is invalid. Received: " + tag);
        }
        // Local id 63: fragment_login. Its tag differs from activity_login's, so the same inflated
        // root cannot match both cases.
        case LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Local id 64: the accepted tag keeps the resource spelling "inspriation".
        case LAYOUT_FRAGMENTMERCHANTINSPRIATION: {
          if ("layout/fragment_merchant_inspriation_0".equals(tag)) {
            return new MerchantInspirationBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_inspriation is invalid. Received: " + tag);
        }
        // Local id 65: (65 - 1) / 50 = 1.
        case LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new HomeStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        // Local id 66; block 1.
        case LAYOUT_FRAGMENTNEWHOMESTATENORMAL: {
          if ("layout/fragment_new_home_state_normal_0".equals(tag)) {
            return new HomePageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_state_normal is invalid. Received: " + tag);
        }
        // Local id 67: fragment_new_home_state_skeleton_screen, quotient 1.
        case LAYOUT_FRAGMENTNEWHOMESTATESKELETONSCREEN: {
          if ("layout/fragment_new_home_state_skeleton_screen_0".equals(tag)) {
            return new ShimmerCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_state_skeleton_screen is invalid. Received: " + tag);
        }
        // Local id 68; block 1.
        case LAYOUT_FRAGMENTNEWSKULIST: {
          if ("layout/fragment_new_sku_list_0".equals(tag)) {
            return new SkuListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_sku_list is invalid. Received: " + tag);
        }
        // Local id 69: (69 - 1) / 50 = 1.
        case LAYOUT_FRAGMENTNEWSKULISTSKELETONSCREEN: {
          if ("layout/fragment_new_sku_list_skeleton_screen_0".equals(tag)) {
            return new ShimmerSkeletonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_sku_list_skeleton_screen is invalid. Received: " + tag);
        }
        // Local id 70; block 1.
        case LAYOUT_FRAGMENTNEWSKULISTSTATENORMAL: {
          if ("layout/fragment_new_sku_list_state_normal_0".equals(tag)) {
            return new NewSkuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_sku_list_state_normal is invalid. Received: " + tag);
        }
        // Local id 71: fragment_payment_method_dialog, quotient 1.
        case LAYOUT_FRAGMENTPAYMENTMETHODDIALOG: {
          if ("layout/fragment_payment_method_dialog_0".equals(tag)) {
            return new RecyclerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_dialog is invalid. Received: " + tag);
        }
        // Local id 72; block 1.
        case LAYOUT_FRAGMENTPAYMENTMETHODSELECTORDIALOG: {
          if ("layout/fragment_payment_method_selector_dialog_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method_selector_dialog is invalid. Received: " + tag);
        }
        // Local id 73: (73 - 1) / 50 = 1.
        case LAYOUT_FRAGMENTPOINTS: {
          if ("layout/fragment_points_0".equals(tag)) {
            return new ItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        // Local id 74; its binding class is imported from the binding package.
        case LAYOUT_FRAGMENTPRODUCTSORTMENUSDIALOG: {
          if ("layout/fragment_product_sort_menus_dialog_0".equals(tag)) {
            return new FragmentProductSortMenusDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_sort_menus_dialog is invalid. Received: " + tag);
        }
        // Local id 75; block 1.
        case LAYOUT_FRAGMENTPROMOTION: {
          if ("layout/fragment_promotion_0".equals(tag)) {
            return new SearchBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
        }
        // Local id 76: fragment_pwd_identity, quotient 1.
        case LAYOUT_FRAGMENTPWDIDENTITY: {
          if ("layout/fragment_pwd_identity_0".equals(tag)) {
            return new FindPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd_identity is invalid. Received: " + tag);
        }
        // Local id 77; block 1.
        case LAYOUT_FRAGMENTPWDOTP: {
          if ("layout/fragment_pwd_otp_0".equals(tag)) {
            return new FindPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwd_otp is invalid. Received: " + tag);
        }
        // Local id 78: (78 - 1) / 50 = 1.
        case LAYOUT_FRAGMENTSHAREDIALOG: {
          if ("layout/fragment_share_dialog_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_dialog is invalid. Received: " + tag);
        }
        // Local id 79; block 1.
        case LAYOUT_FRAGMENTSUBINSPIRATION: {
          if ("layout/fragment_sub_inspiration_0".equals(tag)) {
            return new SubInspirationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_inspiration is invalid. Received: " + tag);
        }
        // Local id 80: fragment_verify, quotient 1.
        case LAYOUT_FRAGMENTVERIFY: {
          if ("layout/fragment_verify_0".equals(tag)) {
            return new VerifyPinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
        }
        // Local id 81; block 1.
        case LAYOUT_FRAGMENTVOUCHERCONGRATULATIONSDIALOG: {
          if ("layout/fragment_voucher_congratulations_dialog_0".equals(tag)) {
            return new ActionPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_congratulations_dialog is invalid. Received: " + tag);
        }
        // Local id 82: (82 - 1) / 50 = 1.
        case LAYOUT_FRAGMENTVOUCHERDETAILDIALOG: {
          if ("layout/fragment_voucher_detail_dialog_0".equals(tag)) {
            return new RecyclerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_detail_dialog is invalid. Received: " + tag);
        }
        // Local id 83: this item-style layout is served by this factory because (83 - 1) / 50 = 1.
        case LAYOUT_INSPIRATIONLAYOUTLOADERROR: {
          if ("layout/inspiration_layout_load_error_0".equals(tag)) {
            return new ActionScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inspiration_layout_load_error is invalid. Received: " + tag);
        }
        // Local id 84; block 1.
        case LAYOUT_ITEMLOADERROR: {
          if ("layout/item_load_error_0".equals(tag)) {
            return new LottieLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_error is invalid. Received: " + tag);
        }
        // Local id 85: item_session_expired, quotient 1.
        case LAYOUT_ITEMSESSIONEXPIRED: {
          if ("layout/item_session_expired_0".equals(tag)) {
            return new ButtonImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_expired is invalid. Received: " + tag);
        }
        // Local id 86; block 1.
        case LAYOUT_ITEMSKELETONCONTENT: {
          if ("layout/item_skeleton_content_0".equals(tag)) {
            return new RoundedCornersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skeleton_content is invalid. Received: " + tag);
        }
        // Local id 87: layout_bank_card still falls in block 1, since (87 - 1) / 50 = 1, and its
        // binding class comes from the binding package.
        case LAYOUT_LAYOUTBANKCARD: {
          if ("layout/layout_bank_card_0".equals(tag)) {
            return new LayoutBankCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bank_card is invalid. Received: " + tag);
        }
        // Local id 88; block 1.
        case LAYOUT_LAYOUTBILLSIDEMPTY: {
          if ("layout/layout_bills_id_empty_0".equals(tag)) {
            return new ScrollTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bills_id_empty is invalid. Received: " + tag);
        }
        // Local id 89: layout_bind_bank_account_form, quotient 1.
        case LAYOUT_LAYOUTBINDBANKACCOUNTFORM: {
          if ("layout/layout_bind_bank_account_form_0".equals(tag)) {
            return new BindBankAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_bank_account_form is invalid. Received: " + tag);
        }
        // Local id 90; block 1.
        case LAYOUT_LAYOUTBINDCARDFORM: {
          if ("layout/layout_bind_card_form_0".equals(tag)) {
            return new BindCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_card_form is invalid. Received: " + tag);
        }
        // Local id 91: (91 - 1) / 50 = 1.
        case LAYOUT_LAYOUTCONFIRMPAYMENTAMOUNT: {
          if ("layout/layout_confirm_payment_amount_0".equals(tag)) {
            return new ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_payment_amount is invalid. Received: " + tag);
        }
        // Local id 92; block 1.
        case LAYOUT_LAYOUTCONFIRMPAYMENTDISCOUNT: {
          if ("layout/layout_confirm_payment_discount_0".equals(tag)) {
            return new MerchantInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_payment_discount is invalid. Received: " + tag);
        }
        // Local id 93: layout_confirm_skeleton, quotient 1.
        case LAYOUT_LAYOUTCONFIRMSKELETON: {
          if ("layout/layout_confirm_skeleton_0".equals(tag)) {
            return new ShimmerCardsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_skeleton is invalid. Received: " + tag);
        }
        // Local id 94; block 1.
        case LAYOUT_LAYOUTDEALSEMPTY: {
          if ("layout/layout_deals_empty_0".equals(tag)) {
            return new ScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_deals_empty is invalid. Received: " + tag);
        }
        // Local id 95: (95 - 1) / 50 = 1.
        case LAYOUT_LAYOUTDEALSSKELETON: {
          if ("layout/layout_deals_skeleton_0".equals(tag)) {
            return new ShimmerSkeletonBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_deals_skeleton is invalid. Received: " + tag);
        }
        // Local id 96; block 1.
        case LAYOUT_LAYOUTEMPTYBANKACCOUNT: {
          if ("layout/layout_empty_bank_account_0".equals(tag)) {
            return new SingleLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_bank_account is invalid. Received: " + tag);
        }
        // Local id 97: layout_empty_bank_card, quotient 1.
        case LAYOUT_LAYOUTEMPTYBANKCARD: {
          if ("layout/layout_empty_bank_card_0".equals(tag)) {
            return new TextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_bank_card is invalid. Received: " + tag);
        }
        // Local id 98; block 1.
        case LAYOUT_LAYOUTEMPTYDEBITCARD: {
          if ("layout/layout_empty_debit_card_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_debit_card is invalid. Received: " + tag);
        }
        // Local id 99: (99 - 1) / 50 = 1. The binding class comes from the binding package.
        case LAYOUT_LAYOUTEMPTYSKU: {
          if ("layout/layout_empty_sku_0".equals(tag)) {
            return new LayoutEmptySkuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_sku is invalid. Received: " + tag);
        }
        // Local id 100, the last of this block: (100 - 1) / 50 = 1.
        case LAYOUT_LAYOUTERRORSKU: {
          if ("layout/layout_error_sku_0".equals(tag)) {
            return new ScrollButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_sku is invalid. Received: " + tag);
        }
      }
      // Reached only if a local id outside 51 to 100 is passed in; getDataBinder routes no such id
      // here.
      return null;
    }

    /**
     * Builds bindings for local ids 101 to 116, the only range whose quotient is 2. It follows the
     * same contract as the other factories: an exact tag match returns a new binding, and any
     * other non-null tag throws IllegalArgumentException that names both the layout and the tag.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
            int bindingId, Object tag) {
        // Sixteen case labels cover 101 to 116 with no gaps, so every id getDataBinder sends here
        // has a case.
        switch(bindingId) {
        // Local id 101, the first of this block: (101 - 1) / 50 = 2.
        case LAYOUT_LAYOUTINSPIRATIONSINGLECOLUMNSKELETON: {
          if ("layout/layout_inspiration_single_column_skeleton_0".equals(tag)) {
            return new ShimmerPlaceholderBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inspiration_single_column_skeleton is invalid. Received: " + tag);
        }
        // Local id 102; block 2.
        case LAYOUT_LAYOUTINSPIRATIONSKELETON: {
          if ("layout/layout_inspiration_skeleton_0".equals(tag)) {
            return new ShimmerSkeletonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inspiration_skeleton is invalid. Received: " + tag);
        }
        // Local id 103: layout_item_payment_method, quotient 2.
        case LAYOUT_LAYOUTITEMPAYMENTMETHOD: {
          if ("layout/layout_item_payment_method_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_payment_method is invalid. Received: " + tag);
        }
        // Local id 104; block 2.
        case LAYOUT_LAYOUTOCRIDTYPECOLUMN: {
          if ("layout/layout_ocr_id_type_column_0".equals(tag)) {
            return new InfoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ocr_id_type_column is invalid. Received: " + tag);
        }
        // Local id 105: (105 - 1) / 50 = 2.
        case LAYOUT_LAYOUTORDERINFO: {
          if ("layout/layout_order_info_0".equals(tag)) {
            return new OrderDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_info is invalid. Received: " + tag);
        }
        // Local id 106: the tag must match "layout/layout_payment_code_place_holder_0" exactly,
        // including its "place_holder" split.
        case LAYOUT_LAYOUTPAYMENTCODEPLACEHOLDER: {
          if ("layout/layout_payment_code_place_holder_0".equals(tag)) {
            return new ShimmerPlaceholderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_code_place_holder is invalid. Received: " + tag);
        }
        // Local id 107; block 2.
        case LAYOUT_LAYOUTPAYMENTCODETIPS: {
          if ("layout/layout_payment_code_tips_0".equals(tag)) {
            return new ServiceGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_code_tips is invalid. Received: " + tag);
        }
        // Local id 108: (108 - 1) / 50 = 2.
        case LAYOUT_LAYOUTPAYMENTSUCCESS: {
          if ("layout/layout_payment_success_0".equals(tag)) {
            return new PaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_success is invalid. Received: " + tag);
        }
        // Local id 109; block 2.
        case LAYOUT_LAYOUTPAYMENTSUCCESSFULPOINTS: {
          if ("layout/layout_payment_successful_points_0".equals(tag)) {
            return new TextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_successful_points is invalid. Received: " + tag);
        }
        // Local id 110: layout_payment_successful_simple_points. Its tag is separate from that of
        // local id 109.
        case LAYOUT_LAYOUTPAYMENTSUCCESSFULSIMPLEPOINTS: {
          if ("layout/layout_payment_successful_simple_points_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_successful_simple_points is invalid. Received: " + tag);
        }
        // Local id 111: (111 - 1) / 50 = 2.
        case LAYOUT_LAYOUTPREPAYMENTSUCCESS: {
          if ("layout/layout_pre_payment_success_0".equals(tag)) {
            return new PrepaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pre_payment_success is invalid. Received: " + tag);
        }
        // Local id 112: layout_prepayment_success_note. Its tag spells "prepayment" as one word,
        // unlike "pre_payment" for local id 111.
        case LAYOUT_LAYOUTPREPAYMENTSUCCESSNOTE: {
          if ("layout/layout_prepayment_success_note_0".equals(tag)) {
            return new SummaryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prepayment_success_note is invalid. Received: " + tag);
        }
        // Local id 113; block 2.
        case LAYOUT_LAYOUTRECOINSPIRATIONSKELETON: {
          if ("layout/layout_reco_inspiration_skeleton_0".equals(tag)) {
            return new SkeletonGuidelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reco_inspiration_skeleton is invalid. Received: " + tag);
        }
        // Local id 114: (114 - 1) / 50 = 2.
        case LAYOUT_LAYOUTSKELETONMERCHANTHOMEPAGE: {
          if ("layout/layout_skeleton_merchant_homepage_0".equals(tag)) {
            return new ShimmerHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skeleton_merchant_homepage is invalid. Received: " + tag);
        }
        // Local id 115; block 2.
        case LAYOUT_NEWMERCHANTHOMEPAGETOPCONTENT: {
          if ("layout/new_merchant_home_page_top_content_0".equals(tag)) {
            return new MerchantHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_merchant_home_page_top_content is invalid. Received: " + tag);
        }
        // Local id 116, the highest mapped id: (116 - 1) / 50 = 2.
        case LAYOUT_POPPROMOTIONSELECTOR: {
          if ("layout/pop_promotion_selector_0".equals(tag)) {
            return new LottieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_promotion_selector is invalid. Received: " + tag);
        }
      }
      // Reached only for a local id outside 101 to 116; getDataBinder never passes one here.
      return null;
    }
}
