/*
 * Gathers into one abstract type the per-activity injector and entry-point interfaces, together
 * with ActivityComponent, ViewModelFactories.ActivityEntryPoint, f_2.a_2 and GeneratedComponent.
 * The body is empty; the type only fixes which methods a concrete subclass must implement. Code
 * holding such an object casts it to one listed interface and calls that interface's method. An
 * example is the cast to PersonalInfoEditInjector followed by injectPersonalInfoEdit in
 * CreditInjectableActivity.injectOnContextAvailable. That cast succeeds only because an instance
 * of a subclass of this type implements PersonalInfoEditInjector through this list.
 */
package com.briretia.paylater;

import com.briretia.commonbiz.deeplink.PaymentRequestInjector;
import com.briretia.moudle.credit.ui.PersonalInfoEditInjector;
import com.briretia.paylater.moudle.address.ui.AddressActivityInjector;
import com.briretia.paylater.moudle.auditing.AuditingActivityComponent;
import com.briretia.paylater.moudle.basicinfo.ui.BasicInfoActivityComponent;
import com.briretia.paylater.moudle.deals.DealsActivityComponent;
import com.briretia.paylater.moudle.debug.DebugActivityInjector;
import com.briretia.paylater.moudle.favorites.FavoriteListActivityInjector;
import com.briretia.paylater.moudle.inspiration.InspirationDetailsActivityInjector;
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityInjector;
import com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivityComponent;
import com.briretia.paylater.moudle.launcher.LaunchActivityComponent;
import com.briretia.paylater.moudle.login.ui.LoginActivityComponent;
import com.briretia.paylater.moudle.main.ui.ApplicationDisplayInfoActivityInjector;
import com.briretia.paylater.moudle.main.ui.BaseSettingActivityInjector;
import com.briretia.paylater.moudle.main.ui.EnhancedKycActivityInjector;
import com.briretia.paylater.moudle.main.ui.MainActivityInjector;
import com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivityInjector;
import com.briretia.paylater.moudle.main.ui.SettingActivityInjector;
import com.briretia.paylater.moudle.me.edit.EditProfileActivityInjector;
import com.briretia.paylater.moudle.me.message.MessageDetailActivityInjector;
import com.briretia.paylater.moudle.me.message.MessagesActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.NewMerchantHomePageActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.OfflineOutletsActivityInjector;
import com.briretia.paylater.moudle.order.ui.OrderDetailsActivityInjector;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivityInjector;
import com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivityInjector;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivityInjector;
import com.briretia.paylater.moudle.payment.create.CreatePaymentActivityEntryPoint;
import com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivityEntryPoint;
import com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivityEntryPoint;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindBankAccountActivityEntryPoint;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindBankCardActivityEntryPoint;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindDebitCardActivityEntryPoint;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.MultiPaymentMethodTypeActivityEntryPoint;
import com.briretia.paylater.moudle.paymentMethod.list.ui.ManageBankAccountActivity_GeneratedInjector;
import com.briretia.paylater.moudle.paymentMethod.list.ui.ManageBankCardActivity_GeneratedInjector;
import com.briretia.paylater.moudle.paymentMethod.list.ui.PaymentMethodListActivity_GeneratedInjector;
import com.briretia.paylater.moudle.paypassword.create.PayPassWordActivity_GeneratedInjector;
import com.briretia.paylater.moudle.paypassword.forget.FindPwdActivityInjector;
import com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivityInjector;
import com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryActivityInjector;
import com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivityInjector;
import com.briretia.paylater.moudle.scan.PaymentCodeActivityInjector;
import com.briretia.paylater.moudle.scan.QRCaptureActivityInjector;
import com.briretia.paylater.moudle.search.SearchActivityInjector;
import com.briretia.paylater.moudle.splash.SplashActivityInjector;
import com.briretia.paylater.widget.webview.ui.WebViewActivityInjector;

import components.ActivityComponent;

import hilt.GeneratedComponent;

import lifecycle.ViewModelFactories;

/**
 * Each listed interface contributes its abstract methods, so a concrete subclass has to implement
 * all of them. If PersonalInfoEditInjector were dropped from the list, the cast in
 * CreditInjectableActivity would throw ClassCastException for an object of this type. The list
 * mixes names ending in Injector, Component, EntryPoint and _GeneratedInjector. Here they are all
 * plain supertypes and are treated alike.
 */
public abstract class PaylaterInjectorAggregate
        implements PaymentRequestInjector,
        PersonalInfoEditInjector,
        AddressActivityInjector,
        AuditingActivityComponent,
        BasicInfoActivityComponent,
        DealsActivityComponent,
        DebugActivityInjector,
        FavoriteListActivityInjector,
        InspirationDetailsActivityInjector,
        VerifyIdentityInjector,
        PersonalInfoActivityComponent,
        LaunchActivityComponent,
        LoginActivityComponent,
        ApplicationDisplayInfoActivityInjector,
        BaseSettingActivityInjector,
        EnhancedKycActivityInjector,
        MainActivityInjector,
        PersonalInfoEntryActivityInjector,
        SettingActivityInjector,
        EditProfileActivityInjector,
        MessageDetailActivityInjector,
        MessagesActivityInjector,
        NewMerchantHomePageActivityInjector,
        OfflineOutletsActivityInjector,
        OpsCategoryActivityInjector,
        VisitHistoryActivityInjector,
        OrderDetailsActivityInjector,
        ConfirmPaymentActivityInjector,
        NewPrePaymentSuccessActivityInjector,
        PreConfirmPaymentActivityInjector,
        CreatePaymentActivityEntryPoint,
        OverduePaymentActivityEntryPoint,
        NewPaymentSuccessActivityEntryPoint,
        BindBankAccountActivityEntryPoint,
        BindBankCardActivityEntryPoint,
        BindDebitCardActivityEntryPoint,
        MultiPaymentMethodTypeActivityEntryPoint,
        ManageBankAccountActivity_GeneratedInjector,
        ManageBankCardActivity_GeneratedInjector,
        PaymentMethodListActivity_GeneratedInjector,
        PayPassWordActivity_GeneratedInjector,
        FindPwdActivityInjector,
        PayPasswordSettingActivityInjector,
        VoucherHistoryActivityInjector,
        MyVoucherActivityInjector,
        PaymentCodeActivityInjector,
        QRCaptureActivityInjector,
        SearchActivityInjector,
        SplashActivityInjector,
        WebViewActivityInjector,
        ActivityComponent,
        ViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2,
        GeneratedComponent{
}
