/*
 * Builds and wires the app's object graph. A root component makes shared services and
 * repositories, and nested builders open activity-retained, activity, fragment, service and
 * ViewModel scopes that hand those objects to Android classes. Each shared object is made by a
 * private provideX method and reached through a provider field that initialize fills with a
 * SwitchingProvider. A get() on that provider dispatches by integer id to the matching provideX,
 * which calls get() on the providers of its own dependencies, so objects are built only when first
 * asked for. Many objects are made in two steps: a factory or constructor first, then an injectX
 * method that sets further members through injector classes. Child scopes keep a reference to the
 * root and read its provider fields directly, while ViewModels are made per get() and offered
 * through a map keyed by class name.
 */
package com.briretia.paylater;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.briretia.commonbiz.cache.ConfigRepo;
import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivity;
import com.briretia.commonbiz.router.AtomeFlutterBoost;
import com.briretia.commonbiz.router.PaylaterMethodCallHandler;
import com.briretia.commonbiz.service.GoogleAds;
import com.briretia.commonbiz.user.ProcessCreditApplicationRepo;
import com.briretia.commonbiz.user.ProcessCreditApplicationViewModel;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.commonbiz.utils.DeviceInfoService;
import com.briretia.core.network.ChuckInterceptorSingleton;
import com.briretia.moudle.credit.ui.PersonalInformationEditActivity;
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.popup.HomePopupHelper;
import com.briretia.paylater.moudle.address.data.AddressLevelRepo;
import com.briretia.paylater.moudle.address.data.EditAddressRepo;
import com.briretia.paylater.moudle.address.ui.AddressLevelViewModel;
import com.briretia.paylater.moudle.address.ui.EditAddressActivity;
import com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel;
import com.briretia.paylater.moudle.auditing.AuditingActivity;
import com.briretia.paylater.moudle.auditing.AuditingRepo;
import com.briretia.paylater.moudle.auditing.AuditingViewModel;
import com.briretia.paylater.moudle.basicinfo.ui.BasicInfoActivity;
import com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModel;
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo;
import com.briretia.paylater.moudle.credit.ui.camera.CameraRepo;
import com.briretia.paylater.moudle.deals.DealsActivity;
import com.briretia.paylater.moudle.deals.DealsFragment;
import com.briretia.paylater.moudle.deals.data.DealsRepo;
import com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel;
import com.briretia.paylater.moudle.debug.DebugActivity;
import com.briretia.paylater.moudle.favorites.FavoriteListActivity;
import com.briretia.paylater.moudle.favorites.FavoriteRepo;
import com.briretia.paylater.moudle.favorites.FavoriteViewModel;
import com.briretia.paylater.moudle.inspiration.InspirationDetailsActivity;
import com.briretia.paylater.moudle.inspiration.MerchantInspirationFragment;
import com.briretia.paylater.moudle.inspiration.data.InspirationRepo;
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel;
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle;
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivity;
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel;
import com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivity;
import com.briretia.paylater.moudle.launcher.LaunchActivity;
import com.briretia.paylater.moudle.login.data.LoginRepo;
import com.briretia.paylater.moudle.login.ui.LoginActivity;
import com.briretia.paylater.moudle.login.ui.LoginFragment;
import com.briretia.paylater.moudle.login.ui.VerifyFragment;
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;
import com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel;
import com.briretia.paylater.moudle.main.data.BillsRepo;
import com.briretia.paylater.moudle.main.data.HomeRepo;
import com.briretia.paylater.moudle.main.data.MainRepo;
import com.briretia.paylater.moudle.main.data.NewHomeRepo;
import com.briretia.paylater.moudle.main.ui.ApplicationDisplayInfoActivity;
import com.briretia.paylater.moudle.main.ui.BaseSettingActivity;
import com.briretia.paylater.moudle.main.ui.BillsFragment;
import com.briretia.paylater.moudle.main.ui.BillsIdFragment;
import com.briretia.paylater.moudle.main.ui.EnhancedKycActivity;
import com.briretia.paylater.moudle.main.ui.FlutterMeFragment;
import com.briretia.paylater.moudle.main.ui.InspirationFragment;
import com.briretia.paylater.moudle.main.ui.InspirationRelatedDialogFragment;
import com.briretia.paylater.moudle.main.ui.MainActivity;
import com.briretia.paylater.moudle.main.ui.NewHomeFragment;
import com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragment;
import com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivity;
import com.briretia.paylater.moudle.main.ui.SettingActivity;
import com.briretia.paylater.moudle.main.ui.SubInspirationFragment;
import com.briretia.paylater.moudle.main.ui.EnhancedKycActivityInjector;
import com.briretia.paylater.moudle.main.ui.InspirationRelatedDialogFragmentInjector;
import com.briretia.paylater.moudle.main.ui.NewHomeFragmentInjector;
import com.briretia.paylater.moudle.main.ui.SubInspirationFragmentInjector;
import com.briretia.paylater.moudle.main.ui.MainActivityInjector;
import com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragmentInjector;
import com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.MeViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel;
import com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel;
import com.briretia.paylater.moudle.main.ui.InspirationFragmentInjector;
import com.briretia.paylater.moudle.main.ui.PersonalInfoEntryActivityInjector;
import com.briretia.paylater.moudle.main.ui.BillsIdFragmentInjector;
import com.briretia.paylater.moudle.me.edit.EditProfileActivity;
import com.briretia.paylater.moudle.me.edit.EditProfileViewModel;
import com.briretia.paylater.moudle.me.message.MessageDetailActivity;
import com.briretia.paylater.moudle.me.message.MessagesActivity;
import com.briretia.paylater.moudle.me.message.MessagesRepo;
import com.briretia.paylater.moudle.me.message.MessagesViewModel;
import com.briretia.paylater.moudle.me.message.MessagesActivityInjector;
import com.briretia.paylater.moudle.me.message.MessagesViewModelKeyProvider;
import com.briretia.paylater.moudle.merchant.data.MerchantRepo;
import com.briretia.paylater.moudle.merchant.ui.NewMerchantHomePageActivity;
import com.briretia.paylater.moudle.merchant.ui.NewSkuListFragment;
import com.briretia.paylater.moudle.merchant.ui.OfflineOutletsActivity;
import com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivity;
import com.briretia.paylater.moudle.merchant.ui.VisitHistoryActivity;
import com.briretia.paylater.moudle.merchant.ui.OpsCategoryActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.NewMerchantHomePageActivityInjector;
import com.briretia.paylater.moudle.merchant.ui.viewModel.NewMerchantHomePageViewModel;
import com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel;
import com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel;
import com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel;
import com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel;
import com.briretia.paylater.moudle.merchant.ui.NewSkuListFragmentInjector;
import com.briretia.paylater.moudle.order.data.OrderRepo;
import com.briretia.paylater.moudle.order.ui.OrderDetailsActivity;
import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivity;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;
import com.briretia.paylater.moudle.payment.confirm.DiscountDialogFragment;
import com.briretia.paylater.moudle.payment.confirm.NewPrePaymentSuccessActivity;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentActivity;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel;
import com.briretia.paylater.moudle.payment.confirm.PaymentConfirmFragment;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModelKeyProvider;
import com.briretia.paylater.moudle.payment.create.CreatePaymentActivity;
import com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel;
import com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivity;
import com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel;
import com.briretia.paylater.moudle.payment.repo.PaymentRepo;
import com.briretia.paylater.moudle.payment.result.NewPaymentSuccessActivity;
import com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo;
import com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel;
import com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel;
import com.briretia.paylater.moudle.paymentMethod.bind.data.BindBankAccountRepo;
import com.briretia.paylater.moudle.paymentMethod.bind.data.BindCardRepo;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BankSelectorDialogFragment;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindBankAccountActivity;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindBankAccountMiddlePage;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindBankCardActivity;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindDebitCardActivity;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.MultiPaymentMethodTypeActivity;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModel;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModel;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.MultiPaymentMethodTypeActivityInjector;
import com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodRepo;
import com.briretia.paylater.moudle.paymentMethod.list.ui.ManageBankAccountActivity;
import com.briretia.paylater.moudle.paymentMethod.list.ui.ManageBankCardActivity;
import com.briretia.paylater.moudle.paymentMethod.list.ui.PaymentMethodListActivity;
import com.briretia.paylater.moudle.paymentMethod.list.ui.PaymentMethodListActivityInjector;
import com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModel;
import com.briretia.paylater.moudle.paypassword.PasswordRepo;
import com.briretia.paylater.moudle.paypassword.PasswordViewModel;
import com.briretia.paylater.moudle.paypassword.create.PayPassWordActivity;
import com.briretia.paylater.moudle.paypassword.forget.FindPwdActivity;
import com.briretia.paylater.moudle.paypassword.forget.FindPwdModel;
import com.briretia.paylater.moudle.paypassword.forget.PwdVerifyIdentityFragment;
import com.briretia.paylater.moudle.paypassword.forget.PwdVerifyOtpFragment;
import com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivity;
import com.briretia.paylater.moudle.promotion.data.PromotionRepo;
import com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryActivity;
import com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel;
import com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivity;
import com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel;
import com.briretia.paylater.moudle.scan.PaymentCodeActivity;
import com.briretia.paylater.moudle.scan.QRCaptureActivity;
import com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel;
import com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel;
import com.briretia.paylater.moudle.search.SearchActivity;
import com.briretia.paylater.moudle.search.SearchModel;
import com.briretia.paylater.moudle.search.SearchRepo;
import com.briretia.paylater.moudle.search.SearchModelKeyProvider;
import com.briretia.paylater.moudle.splash.SplashActivity;
import com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel;
import com.briretia.paylater.service.message.AtomeFirebaseMessagingService;
import com.briretia.paylater.service.message.data.PushMessageRepo;
import com.briretia.paylater.update.UpdateCheckService;
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment;
import com.briretia.paylater.utils.paymentMethod.PaymentMethodSelectorDialogFragment;
import com.briretia.paylater.widget.webview.data.WebViewRepo;
import com.briretia.paylater.widget.webview.ui.WebViewActivity;
import com.briretia.paylater.widget.webview.ui.WebViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * Root scope of the graph. It owns the two modules and 49 provider fields for application-wide
 * objects, and it is the only place those fields are assigned. The nested classes are static, so
 * each receives this instance as singletonCImpl and reads its private fields directly, which Java
 * allows inside one top-level class. An instance can only come from builder() followed by build(),
 * since the constructor is private.
 */
public final class ApplicationComponent extends SingletonC {

  /**
   * Collects the inputs for the root component. Only applicationContextModule has a setter. The
   * storage module is never set from outside and is filled in by build() itself.
   */
  public static final class Builder {
    /**
     * The one input a caller must supply. Every provideX that calls bj.b_2.a uses the module
     * copied from here into the component.
     */
    private bj.a_2 applicationContextModule;

    /**
     * No method of this builder assigns it except build(), so it is null until the first build()
     * call on this builder.
     */
    private storagemodule.StorageModule storageModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Stores the module after passing it through dagger.internal.h_2.b and returns this, so the
     * call can be chained straight into build().
     */
    public Builder applicationContextModule(bj.a_2 applicationContextModule) {
      this.applicationContextModule = dagger.internal.h_2.b(applicationContextModule);
      return this;
    }

    /**
     * Produces the root component. The context module must already have been given through
     * applicationContextModule(...); the storage module is created here when missing; then the
     * private constructor receives both and installs every provider before this method returns.
     */
    public SingletonC build() {
      dagger.internal.h_2.a(applicationContextModule, bj.a_2.class);
      // True on the first build() of a given builder. A second build() on the same builder finds
      // the module made by the first call, so both components end up holding the same
      // StorageModule object.
      if (storageModule == null) {
        this.storageModule = new storagemodule.StorageModule();
      }
      // The constructor runs initialize, so the returned component is fully wired, but no
      // repository or service exists yet; those appear only when something calls get() on a
      // provider.
      return new ApplicationComponent(applicationContextModule, storageModule);
    }
  }

  /**
   * One provider class serves all 49 root-level types. The id chosen in initialize selects which
   * provideX method or constructor get() runs, so adding a root type means a new case here, a new
   * field and a new initialize line using the same id. get() reaches the component only through
   * singletonCImpl, so the other provider fields are read at call time, not when this object is
   * built.
   */
  private static final class SwitchingProvider<T> implements oj.a_2<T> {
    /**
     * The component whose provideX methods the cases call; also the source of every other provider
     * a case depends on.
     */
    private final ApplicationComponent singletonCImpl;

    /**
     * Fixed at construction. Valid values are 0 to 48, one per case below. The id must match the
     * type parameter used in initialize, because each case casts its result to T unchecked; a
     * mismatch would only show as a ClassCastException where the value is finally used.
     */
    private final int id;

    SwitchingProvider(ApplicationComponent singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    /**
     * Keeps no state of its own: two calls with the same id run the creation code twice and return
     * two objects. Whatever sharing a caller sees comes from the wrapper stored in the field, not
     * from this method.
     */
    @Override
    public T get() {
      switch (id) {
        // The retrofit client needs the application context and the interceptor, so one get() on
        // id 0 also runs case 1 through chuckInterceptorSingletonProvider.
        case 0: // com.briretia.core.network.RetrofitClient
        return (T) singletonCImpl.provideRetrofit();

        // No dependencies, so it is built directly with new instead of through a provideX method.
        case 1: // com.briretia.core.network.ChuckInterceptorSingleton
        return (T) new ChuckInterceptorSingleton();

        // A single get() here walks provideUserRepo into retrofitProvider (id 0, which needs id
        // 1), storageProvider (id 3) and globalConfigUtilProvider (id 4, which needs configRepo id
        // 5 and, through it, id 0 again).
        case 2: // com.briretia.commonbiz.user.UserRepo
        return (T) singletonCImpl.provideUserRepo();

        // Storage is not constructed here; provideStorage hands the storage module and the context
        // value to StorageFactory.provide.
        case 3: // storage.Storage
        return (T) singletonCImpl.provideStorage();

        // GlobalConfigUtil has id 4 but depends on ConfigRepo with id 5. Ids only label cases;
        // they do not set the order in which objects are created.
        case 4: // com.briretia.commonbiz.cache.GlobalConfigUtil
        return (T) singletonCImpl.provideGlobalConfigUtil();

        case 5: // com.briretia.commonbiz.cache.ConfigRepo
        return (T) singletonCImpl.provideConfigRepo();

        case 6: // com.briretia.commonbiz.service.GoogleAds
        return (T) singletonCImpl.provideGoogleAds();

        // CommonService is made by its factory from the context value, then given GoogleAds (id 6)
        // by injectCommonService, which in turn pulls the retrofit client for GoogleAds.
        case 7: // com.briretia.commonbiz.service.CommonService
        return (T) singletonCImpl.provideCommonService();

        // The handler starts empty from its factory; main repo, user repo, global config, payment
        // intent and retrofit client are all set afterwards in injectMethodCallHandler.
        case 8: // com.briretia.commonbiz.router.PaylaterMethodCallHandler
        return (T) singletonCImpl.provideMethodCallHandler();

        case 9: // com.briretia.paylater.moudle.main.data.MainRepo
        return (T) singletonCImpl.provideMainRepo();

        // PaymentIntentImpl takes UserRepo (id 2) as a constructor argument and receives retrofit
        // client, global config and device info service only after construction, so its
        // constructor cannot rely on those three.
        case 10: // com.briretia.paylater.PaymentIntentImpl
        return (T) singletonCImpl.providePaymentIntent();

        case 11: // com.briretia.commonbiz.utils.DeviceInfoService
        return (T) singletonCImpl.provideDeviceInfoService();

        // DeepLinkHandler has the widest reach: its factory takes ids 0 and 10, and its injected
        // members add ids 2, 13, 7 and 15. Following their own dependencies, one get() here can
        // touch ids 0 through 7, 10, 11 and 13 through 15.
        case 12: // com.briretia.paylater.deeplink.DeepLinkHandler
        return (T) singletonCImpl.provideDeepLinkHandler();

        // BusinessLogic is built directly from PaymentIntentImpl (id 10) and WebViewRepo (id 14),
        // with no member injection afterwards.
        case 13: // com.briretia.paylater.BusinessLogic
        return (T) singletonCImpl.provideBusinessLogic();

        case 14: // com.briretia.paylater.widget.webview.data.WebViewRepo
        return (T) singletonCImpl.provideWebViewRepo();

        case 15: // com.briretia.commonbiz.router.AppRouter
        return (T) singletonCImpl.provideRouter();

        case 16: // com.briretia.paylater.moudle.me.message.MessagesRepo
        return (T) singletonCImpl.provideMessagesRepo();

        case 17: // com.briretia.paylater.helper.popup.HomePopupHelper
        return (T) singletonCImpl.provideHomePopupHelper();

        // UpdateCheckService is given HomePopupHelper (id 17), which needs UserRepo,
        // DeepLinkHandler and GlobalConfigUtil, so asking for id 18 first runs through the whole
        // DeepLinkHandler chain of id 12.
        case 18: // com.briretia.paylater.update.UpdateCheckService
        return (T) singletonCImpl.provideUpdateCheckService();

        // No dependencies, so it is created inline with new and needs no provideX method.
        case 19: // createpayment.CreatePaymentHelperImpl
        return (T) new createpayment.CreatePaymentHelperImpl();

        // PushMessageManager wraps PushMessageRepo (id 21), which in turn needs the retrofit
        // client, the push data source (id 22) and UserRepo (id 2).
        case 20: // com.briretia.paylater.service.message.PushMessageManager
        return (T) singletonCImpl.provideMessageService();

        case 21: // com.briretia.paylater.service.message.data.PushMessageRepo
        return (T) singletonCImpl.providePushMessageRepo();

        // No dependencies; reached only through messageDataProvider when PushMessageRepo is built.
        case 22: // com.briretia.paylater.service.message.data.PushMessageDataSource
        return (T) new com.briretia.paylater.service.message.data.PushMessageDataSource();

        case 23: // com.briretia.paylater.moudle.inspiration.data.InspirationRepo
        return (T) singletonCImpl.provideInspirationRepo();

        case 24: // com.briretia.paylater.moudle.address.data.AddressLevelRepo
        return (T) singletonCImpl.provideAddressLevelRepo();

        case 25: // com.briretia.paylater.moudle.auditing.AuditingRepo
        return (T) singletonCImpl.provideAuditingRepo();

        case 26: // com.briretia.paylater.moudle.main.data.BillsRepo
        return (T) singletonCImpl.provideBillsRepo();

        case 27: // com.briretia.paylater.moudle.paymentMethod.bind.data.BindBankAccountRepo
        return (T) singletonCImpl.provideBindBankAccountRepo();

        case 28: // com.briretia.paylater.moudle.paymentMethod.bind.data.BindCardRepo
        return (T) singletonCImpl.provideBindCardRepo();

        case 29: // com.briretia.paylater.moudle.payment.repo.PaymentRepo
        return (T) singletonCImpl.providePaymentRepo();

        case 30: // com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodRepo
        return (T) singletonCImpl.providePaymentMethodRepo();

        case 31: // com.briretia.paylater.moudle.promotion.data.PromotionRepo
        return (T) singletonCImpl.providePromotionRepo();

        case 32: // com.briretia.paylater.moudle.deals.data.DealsRepo
        return (T) singletonCImpl.provideDealsRepo();

        case 33: // com.briretia.paylater.moudle.address.data.EditAddressRepo
        return (T) singletonCImpl.provideEditAddressRepo();

        case 34: // com.briretia.paylater.moudle.favorites.FavoriteRepo
        return (T) singletonCImpl.provideFavoriteRepo();

        // No dependencies. Two consumers read it through loginDataSourceProvider: LoginRepo here,
        // and each PasswordRepo the ViewModel scope builds.
        case 35: // com.briretia.paylater.moudle.login.data.LoginDataSource
        return (T) new com.briretia.paylater.moudle.login.data.LoginDataSource();

        // A different class from id 23: this InspirationRepo lives in the main data package, while
        // id 23 returns the merchant inspiration one. The two ids and fields must not be swapped,
        // as their types differ.
        case 36: // com.briretia.paylater.moudle.main.data.InspirationRepo
        return (T) singletonCImpl.provideMainInspirationRepo();

        case 37: // com.briretia.paylater.moudle.login.data.LoginRepo
        return (T) singletonCImpl.provideLoginRepo();

        case 38: // com.briretia.paylater.moudle.main.data.MeRepo
        return (T) singletonCImpl.provideMeRepo();

        case 39: // com.briretia.paylater.moudle.main.data.NewHomeRepo
        return (T) singletonCImpl.provideNewHomeRepo();

        case 40: // com.briretia.paylater.moudle.merchant.data.MerchantRepo
        return (T) singletonCImpl.provideMerchantRepo();

        case 41: // com.briretia.paylater.moudle.main.data.HomeRepo
        return (T) singletonCImpl.provideHomeRepo();

        case 42: // com.briretia.paylater.moudle.order.data.OrderRepo
        return (T) singletonCImpl.provideOrderRepo();

        // HttpService takes only the context value, not the retrofit client; in this file its only
        // consumer is the payment code data source built in the ViewModel scope.
        case 43: // http.HttpService
        return (T) singletonCImpl.provideHttpService();

        case 44: // com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo
        return (T) singletonCImpl.providePaymentRecommendationRepo();

        case 45: // com.briretia.paylater.moudle.credit.data.PersonalInfoRepo
        return (T) singletonCImpl.providePersonalInfoRepo();

        case 46: // com.briretia.commonbiz.user.ProcessCreditApplicationRepo
        return (T) singletonCImpl.provideProcessCreditApplicationRepo();

        case 47: // com.briretia.paylater.moudle.search.SearchRepo
        return (T) singletonCImpl.provideSearchRepo();

        case 48: // com.briretia.paylater.moudle.credit.ui.camera.CameraRepo
        return (T) singletonCImpl.provideCameraRepo();

        // Reached only when the provider was constructed with an id outside 0 to 48; the
        // AssertionError carries that id so the bad wiring can be found.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Each provider field below is assigned once in initialize and never reassigned. provideX and
   * injectX methods, and every child scope, call get() on these fields instead of creating
   * dependencies themselves, so reading any of them before initialize has run would find null.
   */
  private oj.a_2<InspirationRepo> inspirationRepoProvider;

  private oj.a_2<AddressLevelRepo> addressLevelRepoProvider;

  private oj.a_2<AuditingRepo> auditingRepoProvider;

  private oj.a_2<BillsRepo> billsRepoProvider;

  private oj.a_2<BindBankAccountRepo> bindBankAccountRepoProvider;

  private oj.a_2<BindCardRepo> bindCardRepoProvider;

  private oj.a_2<PaymentRepo> paymentRepoProvider;

  private oj.a_2<PaymentMethodRepo> paymentMethodRepoProvider;

  private oj.a_2<PromotionRepo> promotionRepoProvider;

  private oj.a_2<DealsRepo> dealsRepoProvider;

  private oj.a_2<EditAddressRepo> editAddressRepoProvider;

  private oj.a_2<FavoriteRepo> favoriteRepoProvider;

  /**
   * Shared source of LoginDataSource for LoginRepo and for every PasswordRepo the ViewModel scope
   * creates.
   */
  private oj.a_2<com.briretia.paylater.moudle.login.data.LoginDataSource> loginDataSourceProvider;

  /**
   * Written fully qualified because its simple name clashes with the imported merchant
   * InspirationRepo held in inspirationRepoProvider.
   */
  private oj.a_2<com.briretia.paylater.moudle.main.data.InspirationRepo> mainInspirationRepoProvider;

  private oj.a_2<LoginRepo> loginRepoProvider;

  private oj.a_2<com.briretia.paylater.moudle.main.data.MeRepo> meRepoProvider;

  private oj.a_2<NewHomeRepo> newHomeRepoProvider;

  private oj.a_2<MerchantRepo> merchantRepoProvider;

  private oj.a_2<HomeRepo> homeRepoProvider;

  private oj.a_2<OrderRepo> orderRepoProvider;

  /**
   * Read only inside the ViewModel scope, where it feeds the payment code data source.
   */
  private oj.a_2<http.HttpService> httpServiceProvider;

  private oj.a_2<PaymentRecommendationRepo> paymentRecommendationRepoProvider;

  private oj.a_2<PersonalInfoRepo> personalInfoRepoProvider;

  private oj.a_2<ProcessCreditApplicationRepo> processCreditApplicationRepoProvider;

  private oj.a_2<SearchRepo> searchRepoProvider;

  private oj.a_2<CameraRepo> cameraRepoProvider;

  /**
   * Its readers are provideRetrofit, provideGoogleAds, and the injections for BaseSettingActivity,
   * SettingActivity and MessagesActivity.
   */
  private oj.a_2<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider;

  /**
   * Every repository the root scope provides, except MeRepo, takes its network client from this
   * field. It is also injected into the application object, GoogleAds, the method call handler,
   * PaymentIntentImpl and MainActivity, and passed to MainViewModel's constructor.
   */
  private oj.a_2<com.briretia.core.network.RetrofitClient> retrofitProvider;

  private oj.a_2<storage.Storage> storageProvider;

  private oj.a_2<ConfigRepo> configRepoProvider;

  private oj.a_2<GlobalConfigUtil> globalConfigUtilProvider;

  private oj.a_2<UserRepo> userRepoProvider;

  private oj.a_2<GoogleAds> googleAdsProvider;

  private oj.a_2<com.briretia.commonbiz.service.CommonService> commonServiceProvider;

  private oj.a_2<MainRepo> mainRepoProvider;

  private oj.a_2<DeviceInfoService> deviceInfoServiceProvider;

  private oj.a_2<PaymentIntentImpl> paymentIntentProvider;

  private oj.a_2<PaylaterMethodCallHandler> methodCallHandlerProvider;

  private oj.a_2<WebViewRepo> webViewRepoProvider;

  private oj.a_2<BusinessLogic> businessLogicProvider;

  private oj.a_2<com.briretia.commonbiz.router.AppRouter> routerProvider;

  private oj.a_2<DeepLinkHandler> deepLinkHandlerProvider;

  private oj.a_2<MessagesRepo> messagesRepoProvider;

  private oj.a_2<HomePopupHelper> homePopupHelperProvider;

  private oj.a_2<UpdateCheckService> updateCheckServiceProvider;

  private oj.a_2<createpayment.CreatePaymentHelperImpl> createPaymentHelperProvider;

  /**
   * Supplies the push data source only to providePushMessageRepo.
   */
  private oj.a_2<com.briretia.paylater.service.message.data.PushMessageDataSource> messageDataProvider;

  private oj.a_2<PushMessageRepo> pushMessageRepoProvider;

  /**
   * Read by SplashViewModel, VerifyViewModel and SplashActivity; the messaging service in the
   * service scope takes the underlying PushMessageRepo instead.
   */
  private oj.a_2<com.briretia.paylater.service.message.PushMessageManager> messageServiceProvider;

  /**
   * Self-reference handed to providers and builders. They are static nested classes with no
   * implicit outer instance, so they need the root passed to them explicitly.
   */
  private final ApplicationComponent singletonCImpl = this;

  /**
   * Kept after construction because provideRetrofit, provideStorage, provideCommonService,
   * provideHttpService, provideGoogleAds and the activity scope's a() pass it to bj.b_2.a every
   * time they run.
   */
  private final bj.a_2 applicationContextModule;

  /**
   * Read only by provideStorage, and only when storageProvider's get() reaches case 3.
   */
  private final storagemodule.StorageModule storageModule;

  /**
   * Stores both modules before initialize, so that whenever a provider later runs, the provideX
   * methods find them set. Nothing is created here except the providers themselves.
   */
  private ApplicationComponent(bj.a_2 applicationContextModuleParam,
      storagemodule.StorageModule storageModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    this.storageModule = storageModuleParam;
    // Runs last, so the component is fully wired before Builder.build() returns it.
    initialize(applicationContextModuleParam, storageModuleParam);
  }

  /**
   * Only called from SwitchingProvider case 9. Callers should go through mainRepoProvider; calling
   * this method directly skips whatever initialize wrapped around the provider and always makes
   * another MainRepo.
   */
  private MainRepo provideMainRepo() {
    return new MainRepo(retrofitProvider.get());
  }

  /**
   * The one repository here built from GlobalConfigUtil instead of the retrofit client.
   */
  private com.briretia.paylater.moudle.main.data.MeRepo provideMeRepo() {
    return new com.briretia.paylater.moudle.main.data.MeRepo(globalConfigUtilProvider.get());
  }

  private MerchantRepo provideMerchantRepo() {
    return new MerchantRepo(retrofitProvider.get());
  }

  private MessagesRepo provideMessagesRepo() {
    return new MessagesRepo(retrofitProvider.get());
  }

  private NewHomeRepo provideNewHomeRepo() {
    return new NewHomeRepo(retrofitProvider.get());
  }

  private OrderRepo provideOrderRepo() {
    return new OrderRepo(retrofitProvider.get());
  }

  /**
   * Two steps: the factory makes a bare handler, then injectMethodCallHandler sets its five
   * members before it is returned, so nothing receives a half-filled handler through this method.
   */
  private PaylaterMethodCallHandler provideMethodCallHandler() {
    return injectMethodCallHandler(com.briretia.commonbiz.router.PaylaterMethodCallHandlerFactory.newInstance());
  }

  /**
   * UserRepo is fetched before the factory call because it is a constructor argument; the retrofit
   * client, global config and device info service follow in injectPaymentIntent.
   */
  private PaymentIntentImpl providePaymentIntent() {
    return injectPaymentIntent(PaymentIntentImplFactory.newInstance(this.userRepoProvider.get()));
  }

  private PaymentMethodRepo providePaymentMethodRepo() {
    return new PaymentMethodRepo(retrofitProvider.get());
  }

  private PaymentRecommendationRepo providePaymentRecommendationRepo() {
    return new PaymentRecommendationRepo(retrofitProvider.get());
  }

  private PaymentRepo providePaymentRepo() {
    return new PaymentRepo(retrofitProvider.get());
  }

  private PersonalInfoRepo providePersonalInfoRepo() {
    return new PersonalInfoRepo(retrofitProvider.get());
  }

  private ProcessCreditApplicationRepo provideProcessCreditApplicationRepo() {
    return new ProcessCreditApplicationRepo(retrofitProvider.get());
  }

  private PromotionRepo providePromotionRepo() {
    return new PromotionRepo(retrofitProvider.get());
  }

  /**
   * Argument order must stay retrofit client, data source, user repo to match PushMessageRepo's
   * constructor. Each get() may build its dependency first, so this one call can start the whole
   * UserRepo chain.
   */
  private PushMessageRepo providePushMessageRepo() {
    return new PushMessageRepo(retrofitProvider.get(), messageDataProvider.get(), userRepoProvider.get());
  }

  private SearchRepo provideSearchRepo() {
    return new SearchRepo(retrofitProvider.get());
  }

  private AddressLevelRepo provideAddressLevelRepo() {
    return new AddressLevelRepo(retrofitProvider.get());
  }

  /**
   * The factory's instance goes to injectUpdateCheckService, which sets HomePopupHelper before
   * GlobalConfigUtil.
   */
  private UpdateCheckService provideUpdateCheckService() {
    return injectUpdateCheckService(com.briretia.paylater.update.UpdateCheckServiceFactory.newInstance());
  }

  /**
   * Fetches the interceptor through its provider and passes it with the value bj.b_2.a gives for
   * the stored context module; both are read at call time, not at construction.
   */
  private com.briretia.core.network.RetrofitClient provideRetrofit() {
    return new com.briretia.core.network.RetrofitClient(bj.b_2.a(applicationContextModule), chuckInterceptorSingletonProvider.get());
  }

  /**
   * Creation is left to StorageFactory.provide with the builder's storage module and the context
   * value, so changing how storage is made means changing that module or factory, not this method.
   */
  private storage.Storage provideStorage() {
    return storagemodule.StorageFactory.provide(storageModule, bj.b_2.a(applicationContextModule));
  }

  /**
   * The factory receives the context value; GoogleAds is attached afterwards in
   * injectCommonService. That GoogleAds build in turn sets the retrofit client on it, so one
   * CommonService request can touch ids 0, 1 and 6.
   */
  private com.briretia.commonbiz.service.CommonService provideCommonService() {
    return injectCommonService(com.briretia.commonbiz.service.CommonServiceFactory.newInstance(bj.b_2.a(applicationContextModule)));
  }

  /**
   * Constructor argument order must stay retrofit client, storage, global config. A get() on
   * userRepoProvider therefore reaches ids 0, 1, 3, 4 and 5 before UserRepo itself exists.
   */
  private UserRepo provideUserRepo() {
    return new UserRepo(retrofitProvider.get(), storageProvider.get(), globalConfigUtilProvider.get());
  }

  /**
   * Has no provider field and no SwitchingProvider case. injectPaylaterAppMembers calls it
   * directly, so each call creates a new AtomeFlutterBoost and injects a deep-link handler and a
   * router into it.
   */
  private AtomeFlutterBoost provideAtomeFlutterBoost() {
    return injectFlutterBoost(com.briretia.commonbiz.router.AtomeFlutterBoostFactory.newInstance());
  }

  /**
   * Built from the context value alone; no member injection follows.
   */
  private http.HttpService provideHttpService() {
    return new http.HttpService(bj.b_2.a(applicationContextModule));
  }

  private AuditingRepo provideAuditingRepo() {
    return new AuditingRepo(retrofitProvider.get());
  }

  private WebViewRepo provideWebViewRepo() {
    return new WebViewRepo(retrofitProvider.get());
  }

  private BillsRepo provideBillsRepo() {
    return new BillsRepo(retrofitProvider.get());
  }

  private BindBankAccountRepo provideBindBankAccountRepo() {
    return new BindBankAccountRepo(retrofitProvider.get());
  }

  private BindCardRepo provideBindCardRepo() {
    return new BindCardRepo(retrofitProvider.get());
  }

  /**
   * Entry point for creating the root component; each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches PaymentIntentImpl before WebViewRepo, matching BusinessLogic's constructor order.
   */
  private BusinessLogic provideBusinessLogic() {
    return new BusinessLogic(paymentIntentProvider.get(), webViewRepoProvider.get());
  }

  private CameraRepo provideCameraRepo() {
    return new CameraRepo(retrofitProvider.get());
  }

  private ConfigRepo provideConfigRepo() {
    return new ConfigRepo(retrofitProvider.get());
  }

  private DealsRepo provideDealsRepo() {
    return new DealsRepo(retrofitProvider.get());
  }

  /**
   * The factory takes the retrofit client and PaymentIntentImpl; injectDeepLinkHandler then adds
   * user repo, business logic, common service and router. BusinessLogic also asks for
   * PaymentIntentImpl, so paymentIntentProvider is called twice while one DeepLinkHandler is
   * built.
   */
  private DeepLinkHandler provideDeepLinkHandler() {
    return injectDeepLinkHandler(com.briretia.paylater.deeplink.DeepLinkHandlerFactory.newInstance(retrofitProvider.get(), paymentIntentProvider.get()));
  }

  private DeviceInfoService provideDeviceInfoService() {
    return new DeviceInfoService(retrofitProvider.get());
  }

  private EditAddressRepo provideEditAddressRepo() {
    return new EditAddressRepo(retrofitProvider.get());
  }

  private FavoriteRepo provideFavoriteRepo() {
    return new FavoriteRepo(retrofitProvider.get());
  }

  /**
   * Wraps PushMessageRepo from its provider; SplashActivity and two ViewModels use this manager
   * rather than the repo.
   */
  private com.briretia.paylater.service.message.PushMessageManager provideMessageService() {
    return new com.briretia.paylater.service.message.PushMessageManager(pushMessageRepoProvider.get());
  }

  /**
   * The router comes bare from its factory; injectRouter then gives it GlobalConfigUtil.
   */
  private com.briretia.commonbiz.router.AppRouter provideRouter() {
    return injectRouter(com.briretia.commonbiz.router.AppRouterFactory.newInstance());
  }

  /**
   * Built from ConfigRepo alone, and ConfigRepo takes the retrofit client, so a first
   * GlobalConfigUtil request also runs ids 5, 0 and 1.
   */
  private GlobalConfigUtil provideGlobalConfigUtil() {
    return new GlobalConfigUtil(configRepoProvider.get());
  }

  /**
   * The factory takes the context value and the interceptor; the retrofit client is added after
   * construction. The interceptor provider is therefore asked twice on this path: once here and
   * once inside provideRetrofit.
   */
  private GoogleAds provideGoogleAds() {
    return injectGoogleAds(com.briretia.commonbiz.service.GoogleAdsFactory.newInstance(bj.b_2.a(applicationContextModule), chuckInterceptorSingletonProvider.get()));
  }

  /**
   * Needs UserRepo, DeepLinkHandler and GlobalConfigUtil in that constructor order; the
   * DeepLinkHandler request is the costly one, as traced at case 12.
   */
  private HomePopupHelper provideHomePopupHelper() {
    return new HomePopupHelper(userRepoProvider.get(), deepLinkHandlerProvider.get(), globalConfigUtilProvider.get());
  }

  private HomeRepo provideHomeRepo() {
    return new HomeRepo(retrofitProvider.get());
  }

  /**
   * Fills all 49 root provider fields, each from a SwitchingProvider whose id selects the matching
   * case. The order of these lines does not decide creation order, because a SwitchingProvider
   * reads other fields only inside get(); what matters is that every field is set before the first
   * get() anywhere, which holds since the constructor finishes this method before build() returns.
   */
  private void initialize(final bj.a_2 applicationContextModuleParam,
      final storagemodule.StorageModule storageModuleParam) {
    // Each line passes a new SwitchingProvider to dagger.internal.d_2.b and stores what it
    // returns. The id argument, 1 here for the interceptor, must equal the case that builds the
    // field's declared type.
    this.chuckInterceptorSingletonProvider = dagger.internal.d_2.b(new SwitchingProvider<ChuckInterceptorSingleton>(singletonCImpl, 1));
    this.retrofitProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.core.network.RetrofitClient>(singletonCImpl, 0));
    this.storageProvider = dagger.internal.d_2.b(new SwitchingProvider<storage.Storage>(singletonCImpl, 3));
    this.configRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<ConfigRepo>(singletonCImpl, 5));
    this.globalConfigUtilProvider = dagger.internal.d_2.b(new SwitchingProvider<GlobalConfigUtil>(singletonCImpl, 4));
    // UserRepo uses id 2 although it is assigned after ids 3, 5 and 4; ids are case labels, not
    // positions in this list.
    this.userRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<UserRepo>(singletonCImpl, 2));
    this.googleAdsProvider = dagger.internal.d_2.b(new SwitchingProvider<GoogleAds>(singletonCImpl, 6));
    this.commonServiceProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.commonbiz.service.CommonService>(singletonCImpl, 7));
    this.mainRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<MainRepo>(singletonCImpl, 9));
    this.deviceInfoServiceProvider = dagger.internal.d_2.b(new SwitchingProvider<DeviceInfoService>(singletonCImpl, 11));
    // PaymentIntentImpl has id 10 and is assigned after device info service (id 11), which it
    // needs; as above, the order only has to leave every field set before use.
    this.paymentIntentProvider = dagger.internal.d_2.b(new SwitchingProvider<PaymentIntentImpl>(singletonCImpl, 10));
    this.methodCallHandlerProvider = dagger.internal.d_2.b(new SwitchingProvider<PaylaterMethodCallHandler>(singletonCImpl, 8));
    this.webViewRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<WebViewRepo>(singletonCImpl, 14));
    this.businessLogicProvider = dagger.internal.d_2.b(new SwitchingProvider<BusinessLogic>(singletonCImpl, 13));
    this.routerProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.commonbiz.router.AppRouter>(singletonCImpl, 15));
    // DeepLinkHandler (id 12) is assigned after its dependencies business logic (13) and router
    // (15), but before HomePopupHelper (17), which needs it.
    this.deepLinkHandlerProvider = dagger.internal.d_2.b(new SwitchingProvider<DeepLinkHandler>(singletonCImpl, 12));
    this.messagesRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<MessagesRepo>(singletonCImpl, 16));
    this.homePopupHelperProvider = dagger.internal.d_2.b(new SwitchingProvider<HomePopupHelper>(singletonCImpl, 17));
    this.updateCheckServiceProvider = dagger.internal.d_2.b(new SwitchingProvider<UpdateCheckService>(singletonCImpl, 18));
    this.createPaymentHelperProvider = dagger.internal.d_2.b(new SwitchingProvider<createpayment.CreatePaymentHelperImpl>(singletonCImpl, 19));
    this.messageDataProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.paylater.service.message.data.PushMessageDataSource>(singletonCImpl, 22));
    this.pushMessageRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<PushMessageRepo>(singletonCImpl, 21));
    this.messageServiceProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.paylater.service.message.PushMessageManager>(singletonCImpl, 20));
    // From here on ids 23 to 48 run in the same order as the assignments, one per remaining
    // repository or data source.
    this.inspirationRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<InspirationRepo>(singletonCImpl, 23));
    this.addressLevelRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<AddressLevelRepo>(singletonCImpl, 24));
    this.auditingRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<AuditingRepo>(singletonCImpl, 25));
    this.billsRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<BillsRepo>(singletonCImpl, 26));
    this.bindBankAccountRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<BindBankAccountRepo>(singletonCImpl, 27));
    this.bindCardRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<BindCardRepo>(singletonCImpl, 28));
    this.paymentRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<PaymentRepo>(singletonCImpl, 29));
    this.paymentMethodRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<PaymentMethodRepo>(singletonCImpl, 30));
    this.promotionRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<PromotionRepo>(singletonCImpl, 31));
    this.dealsRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<DealsRepo>(singletonCImpl, 32));
    this.editAddressRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<EditAddressRepo>(singletonCImpl, 33));
    this.favoriteRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<FavoriteRepo>(singletonCImpl, 34));
    this.loginDataSourceProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.paylater.moudle.login.data.LoginDataSource>(singletonCImpl, 35));
    this.mainInspirationRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.paylater.moudle.main.data.InspirationRepo>(singletonCImpl, 36));
    this.loginRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<LoginRepo>(singletonCImpl, 37));
    this.meRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<com.briretia.paylater.moudle.main.data.MeRepo>(singletonCImpl, 38));
    this.newHomeRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<NewHomeRepo>(singletonCImpl, 39));
    this.merchantRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<MerchantRepo>(singletonCImpl, 40));
    this.homeRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<HomeRepo>(singletonCImpl, 41));
    this.orderRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<OrderRepo>(singletonCImpl, 42));
    this.httpServiceProvider = dagger.internal.d_2.b(new SwitchingProvider<http.HttpService>(singletonCImpl, 43));
    this.paymentRecommendationRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<PaymentRecommendationRepo>(singletonCImpl, 44));
    this.personalInfoRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<PersonalInfoRepo>(singletonCImpl, 45));
    this.processCreditApplicationRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<ProcessCreditApplicationRepo>(singletonCImpl, 46));
    this.searchRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<SearchRepo>(singletonCImpl, 47));
    // Last root provider; once this line runs, every case from 0 to 48 is reachable through a
    // field.
    this.cameraRepoProvider = dagger.internal.d_2.b(new SwitchingProvider<CameraRepo>(singletonCImpl, 48));
  }

  /**
   * Member step for CommonService: only GoogleAds is set. It returns the instance it received, so
   * provideCommonService can return the filled object in one expression.
   */
  private com.briretia.commonbiz.service.CommonService injectCommonService(com.briretia.commonbiz.service.CommonService instance) {
    com.briretia.commonbiz.service.CommonServiceInjector.injectGoogleAds(instance, googleAdsProvider.get());
    return instance;
  }

  /**
   * Sets the deep-link handler before the router. Both come from providers, so a first call can
   * run the whole DeepLinkHandler chain, which itself also asks for the router.
   */
  private AtomeFlutterBoost injectFlutterBoost(AtomeFlutterBoost instance) {
    com.briretia.commonbiz.router.AtomeFlutterBoostInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    com.briretia.commonbiz.router.AtomeFlutterBoostInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Sets user repo, business logic, common service and router, in that order, after the factory
   * has already used the retrofit client and PaymentIntentImpl; the handler's constructor cannot
   * rely on these four.
   */
  private DeepLinkHandler injectDeepLinkHandler(DeepLinkHandler instance) {
    com.briretia.paylater.deeplink.DeepLinkHandlerInjector.injectUserRepo(instance, userRepoProvider.get());
    com.briretia.paylater.deeplink.DeepLinkHandlerInjector.injectBusinessLogic(instance, businessLogicProvider.get());
    com.briretia.paylater.deeplink.DeepLinkHandlerInjector.injectCommonService(instance, commonServiceProvider.get());
    com.briretia.paylater.deeplink.DeepLinkHandlerInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Gives the router GlobalConfigUtil; it is the router's only injected member here.
   */
  private com.briretia.commonbiz.router.AppRouter injectRouter(com.briretia.commonbiz.router.AppRouter instance) {
    com.briretia.commonbiz.router.AppRouterInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    return instance;
  }

  /**
   * The retrofit client is kept out of GoogleAds' factory call and set here, so GoogleAds must not
   * need it during construction.
   */
  private GoogleAds injectGoogleAds(GoogleAds instance) {
    com.briretia.commonbiz.service.GoogleAdsInjector.injectRetrofitClient(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Fills the application object in two groups: four members declared on the base application
   * class through BaseApplicationInjector, then five declared on PaylaterApp through
   * PaylaterAppInjector. The FlutterBoost member is created on the spot rather than fetched from a
   * provider.
   */
  private PaylaterApp injectPaylaterAppMembers(PaylaterApp instance) {
    com.briretia.commonbiz.application.BaseApplicationInjector.injectRetrofitClient(instance, retrofitProvider.get());
    com.briretia.commonbiz.application.BaseApplicationInjector.injectUserRepo(instance, userRepoProvider.get());
    com.briretia.commonbiz.application.BaseApplicationInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    com.briretia.commonbiz.application.BaseApplicationInjector.injectGoogleAds(instance, googleAdsProvider.get());
    PaylaterAppInjector.injectCommonService(instance, commonServiceProvider.get());
    PaylaterAppInjector.injectMethodCallHandler(instance, methodCallHandlerProvider.get());
    PaylaterAppInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    PaylaterAppInjector.injectRouter(instance, routerProvider.get());
    // The only caller of provideAtomeFlutterBoost; running this injection again would attach a new
    // FlutterBoost instance.
    PaylaterAppInjector.injectFlutterBoost(instance, provideAtomeFlutterBoost());
    return instance;
  }

  /**
   * Sets main repo, user repo, global config, payment intent and retrofit client in turn. Payment
   * intent brings its own chain through user repo and device info service.
   */
  private PaylaterMethodCallHandler injectMethodCallHandler(PaylaterMethodCallHandler instance) {
    com.briretia.commonbiz.router.PaylaterMethodCallHandlerInjector.injectMainRepo(instance, mainRepoProvider.get());
    com.briretia.commonbiz.router.PaylaterMethodCallHandlerInjector.injectUserRepo(instance, userRepoProvider.get());
    com.briretia.commonbiz.router.PaylaterMethodCallHandlerInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    com.briretia.commonbiz.router.PaylaterMethodCallHandlerInjector.injectPaymentIntent(instance, paymentIntentProvider.get());
    com.briretia.commonbiz.router.PaylaterMethodCallHandlerInjector.injectRetrofitClient(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Sets retrofit client, global config and device info service after construction; UserRepo was
   * already given to the constructor in providePaymentIntent.
   */
  private PaymentIntentImpl injectPaymentIntent(PaymentIntentImpl instance) {
    PaymentIntentImplInjector.injectRetrofitClient(instance, retrofitProvider.get());
    PaymentIntentImplInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    PaymentIntentImplInjector.injectDeviceInfoService(instance, deviceInfoServiceProvider.get());
    return instance;
  }

  /**
   * Sets HomePopupHelper first, then GlobalConfigUtil; the first call is the expensive one, since
   * it pulls in DeepLinkHandler.
   */
  private UpdateCheckService injectUpdateCheckService(UpdateCheckService instance) {
    com.briretia.paylater.update.UpdateCheckServiceInjector.injectHomePopupHelper(instance, homePopupHelperProvider.get());
    com.briretia.paylater.update.UpdateCheckServiceInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    return instance;
  }

  private InspirationRepo provideInspirationRepo() {
    return new InspirationRepo(retrofitProvider.get());
  }

  private com.briretia.paylater.moudle.main.data.InspirationRepo provideMainInspirationRepo() {
    return new com.briretia.paylater.moudle.main.data.InspirationRepo(retrofitProvider.get());
  }

  /**
   * LoginRepo takes the retrofit client and the LoginDataSource from their providers, in that
   * constructor order.
   */
  private LoginRepo provideLoginRepo() {
    return new LoginRepo(retrofitProvider.get(), loginDataSourceProvider.get());
  }

  /**
   * Public entry point for filling the application object. The instance passed in is the one that
   * is filled; nothing is returned.
   */
  @Override
  public void injectPaylaterApp(PaylaterApp paylaterApp) {
    injectPaylaterAppMembers(paylaterApp);
  }

  /**
   * Each call returns a new activity-retained builder bound to this component. Each
   * ActivityRetainedCImpl it builds has its own lifecycle provider.
   */
  @Override
  public zi.b_2 d() {
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * Each call returns a new service-scope builder bound to this component.
   */
  @Override
  public zi.d_2 a() {
    return new ServiceComponentBuilder(singletonCImpl);
  }

  /**
   * Always returns an empty set.
   */
  @Override
  public Set<Boolean> c() {
    return ImmutableSet.of();
  }

  /**
   * Two-step builder for the service scope: a(...) records the Service, then build() creates
   * ServiceCImpl. a(...) must come first.
   */
  private static final class ServiceComponentBuilder implements zi.d_2 {
    private final ApplicationComponent singletonCImpl;

    /**
     * Set only by a(...); null until then.
     */
    private Service service;

    private ServiceComponentBuilder(ApplicationComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the service after passing it through dagger.internal.h_2.b and returns this for
     * chaining.
     */
    @Override
    public ServiceComponentBuilder a(Service serviceParam) {
      this.service = dagger.internal.h_2.b(serviceParam);
      return this;
    }

    /**
     * Passes the service field and Service.class to dagger.internal.h_2.a before constructing the
     * scope.
     */
    @Override
    public com.briretia.paylater.ServiceC build() {
      dagger.internal.h_2.a(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds a ViewModel scope for one SavedStateHandle. It carries the root and activity-retained
   * scopes so the resulting ViewModelCImpl can read root providers. The activity scope's a()
   * creates a new one of these on each call.
   */
  private static final class ViewModelCBuilder implements zi.e_2 {
    private final ApplicationComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by savedStateHandle(...), which must be called before build().
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(ApplicationComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after passing it through dagger.internal.h_2.b and returns this for
     * chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.h_2.b(handle);
      return this;
    }

    /**
     * Passes the handle and SavedStateHandle.class to dagger.internal.h_2.a, then builds the scope
     * with both parent scopes.
     */
    @Override
    public com.briretia.paylater.ViewModelC build() {
      dagger.internal.h_2.a(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Creates ViewModels for one SavedStateHandle. Its 49 provider fields hold plain
   * SwitchingProviders with no wrapper, so each get() runs a createX method or constructor and
   * returns a new ViewModel. Repositories and services come from the root's provider fields; only
   * PasswordRepo and the payment code repo and data source are built here, new for each ViewModel.
   */
  private static final class ViewModelCImpl extends com.briretia.paylater.ViewModelC {
    private oj.a_2<MessagesViewModel> messagesViewModelProvider;

    private oj.a_2<MyVoucherViewModel> myVoucherViewModelProvider;

    private oj.a_2<NewHomeViewModel> newHomeViewModelProvider;

    private oj.a_2<NewMerchantHomePageViewModel> newMerchantHomePageViewModelProvider;

    private oj.a_2<NewSkuViewModel> newSkuViewModelProvider;

    private oj.a_2<NoMerchantHomeViewModel> noMerchantHomeViewModelProvider;

    private oj.a_2<OfflineOutletsViewModel> offlineOutletsViewModelProvider;

    private oj.a_2<OpsCategoryViewModel> opsCategoryViewModelProvider;

    private oj.a_2<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private oj.a_2<OverduePaymentViewModel> overduePaymentViewModelProvider;

    private oj.a_2<PasswordViewModel> passwordViewModelProvider;

    private oj.a_2<PaymentCodeViewModel> paymentCodeViewModelProvider;

    private oj.a_2<PaymentSuccessViewModel> paymentSuccessViewModelProvider;

    private oj.a_2<PersonalInfoViewModel> personalInfoViewModelProvider;

    private oj.a_2<PreConfirmPaymentViewModel> preConfirmPaymentViewModelProvider;

    private oj.a_2<PrePaymentSuccessViewModel> prePaymentSuccessViewModelProvider;

    private oj.a_2<ProcessCreditApplicationViewModel> processCreditApplicationViewModelProvider;

    private oj.a_2<QRCaptureViewModel> qRCaptureViewModelProvider;

    private oj.a_2<SearchModel> searchModelProvider;

    private oj.a_2<SettingViewModel> settingViewModelProvider;

    private oj.a_2<SplashViewModel> splashViewModelProvider;

    private oj.a_2<SubInspirationViewModel> subInspirationViewModelProvider;

    private oj.a_2<VerifyIdentityViewModel> verifyIdentityViewModelProvider;

    private oj.a_2<VerifyViewModel> verifyViewModelProvider;

    private oj.a_2<VisitHistoryViewModel> visitHistoryViewModelProvider;

    private oj.a_2<VoucherHistoryViewModel> voucherHistoryViewModelProvider;

    private oj.a_2<WebViewModel> webViewModelProvider;

    private oj.a_2<AddressLevelViewModel> addressLevelViewModelProvider;

    private oj.a_2<AuditingViewModel> auditingViewModelProvider;

    private oj.a_2<BaseAddPaymentMethodViewModel> baseAddPaymentMethodViewModelProvider;

    private oj.a_2<BasicInfoViewModel> basicInfoViewModelProvider;

    private oj.a_2<BillsIdViewModel> billsIdViewModelProvider;

    private oj.a_2<BillsViewModel> billsViewModelProvider;

    private oj.a_2<BindBankAccountViewModel> bindBankAccountViewModelProvider;

    private oj.a_2<BindCardViewModel> bindCardViewModelProvider;

    private oj.a_2<ConfirmPaymentViewModel> confirmPaymentViewModelProvider;

    private oj.a_2<CreatePaymentViewModel> createPaymentViewModelProvider;

    private oj.a_2<DealsViewModel> dealsViewModelProvider;

    private oj.a_2<EditAddressViewModel> editAddressViewModelProvider;

    private oj.a_2<EditProfileViewModel> editProfileViewModelProvider;

    private oj.a_2<FavoriteViewModel> favoriteViewModelProvider;

    private oj.a_2<FindPwdModel> findPwdModelProvider;

    private oj.a_2<FlutterMeViewModel> flutterMeViewModelProvider;

    private oj.a_2<InspirationViewModel> inspirationViewModelProvider;

    private oj.a_2<LoginViewModel> loginViewModelProvider;

    private oj.a_2<MainViewModel> mainViewModelProvider;

    private oj.a_2<ManagePaymentMethodViewModel> managePaymentMethodViewModelProvider;

    private oj.a_2<MeViewModel> meViewModelProvider;

    private oj.a_2<MerchantInspirationViewModel> merchantInspirationViewModelProvider;

    /**
     * Self-reference passed to the nested SwitchingProvider so its cases can call the private
     * createX methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final ApplicationComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed only to VerifyIdentityViewModel and LoginViewModel; the other ViewModels made here do
     * not take it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Stores both parent scopes and the handle, then builds the 49 providers. No ViewModel exists
     * until a provider's get() runs.
     */
    private ViewModelCImpl(ApplicationComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam);

    }

    /**
     * Takes the payment method repo before the payment repo; ConfirmPaymentViewModel takes them in
     * the opposite order, so copying one argument list to the other would be wrong.
     */
    private OverduePaymentViewModel createOverduePaymentViewModel() {
      return new OverduePaymentViewModel(singletonCImpl.paymentMethodRepoProvider.get(), singletonCImpl.paymentRepoProvider.get());
    }

    /**
     * Not held in a field: each call builds a new PasswordRepo from the root retrofit client and
     * login data source. createPasswordViewModel and createFindPwdModel both call it, so those two
     * ViewModels never share a PasswordRepo object.
     */
    private PasswordRepo createPasswordRepo() {
      return new PasswordRepo(singletonCImpl.retrofitProvider.get(), singletonCImpl.loginDataSourceProvider.get());
    }

    /**
     * Builds its own PasswordRepo first, then adds UserRepo from the root.
     */
    private PasswordViewModel createPasswordViewModel() {
      return new PasswordViewModel(createPasswordRepo(), singletonCImpl.userRepoProvider.get());
    }

    /**
     * Bottom of a three-level chain built fresh per ViewModel: createPaymentCodeViewModel calls
     * createPaymentCodeRepo, which calls this method; only the HttpService at the bottom comes
     * from the root scope.
     */
    private paymentcode.PaymentCodeDataSource createPaymentCodeDataSource() {
      return new paymentcode.PaymentCodeDataSource(singletonCImpl.httpServiceProvider.get());
    }

    /**
     * Every PaymentCodeViewModel gets its own repo and data source through createPaymentCodeRepo.
     */
    private PaymentCodeViewModel createPaymentCodeViewModel() {
      return new PaymentCodeViewModel(createPaymentCodeRepo());
    }

    /**
     * Wraps a new data source each call; nothing at this level is shared between ViewModels.
     */
    private paymentcode.PaymentCodeRepo createPaymentCodeRepo() {
      return new paymentcode.PaymentCodeRepo(createPaymentCodeDataSource());
    }

    /**
     * Global config first, recommendation repo second, matching PaymentSuccessViewModel's
     * constructor.
     */
    private PaymentSuccessViewModel createPaymentSuccessViewModel() {
      return new PaymentSuccessViewModel(singletonCImpl.globalConfigUtilProvider.get(), singletonCImpl.paymentRecommendationRepoProvider.get());
    }

    private PersonalInfoViewModel createPersonalInfoViewModel() {
      return new PersonalInfoViewModel(singletonCImpl.personalInfoRepoProvider.get(), singletonCImpl.userRepoProvider.get());
    }

    private PreConfirmPaymentViewModel createPreConfirmPaymentViewModel() {
      return new PreConfirmPaymentViewModel(singletonCImpl.paymentMethodRepoProvider.get(), singletonCImpl.paymentRepoProvider.get(), singletonCImpl.globalConfigUtilProvider.get());
    }

    private PrePaymentSuccessViewModel createPrePaymentSuccessViewModel() {
      return new PrePaymentSuccessViewModel(singletonCImpl.paymentRecommendationRepoProvider.get());
    }

    private ProcessCreditApplicationViewModel createProcessCreditApplicationViewModel() {
      return new ProcessCreditApplicationViewModel(singletonCImpl.processCreditApplicationRepoProvider.get(), singletonCImpl.deviceInfoServiceProvider.get());
    }

    private QRCaptureViewModel createQRCaptureViewModel() {
      return new QRCaptureViewModel(singletonCImpl.globalConfigUtilProvider.get(), singletonCImpl.userRepoProvider.get());
    }

    /**
     * Needs four root objects: search repo, favorite repo, user repo and DeepLinkHandler. The last
     * can start the long chain traced at root case 12.
     */
    private SearchModel createSearchModel() {
      return new SearchModel(singletonCImpl.searchRepoProvider.get(), singletonCImpl.favoriteRepoProvider.get(), singletonCImpl.userRepoProvider.get(), singletonCImpl.deepLinkHandlerProvider.get());
    }

    private SettingViewModel createSettingViewModel() {
      return new SettingViewModel(singletonCImpl.loginRepoProvider.get(), singletonCImpl.userRepoProvider.get(), singletonCImpl.personalInfoRepoProvider.get(), singletonCImpl.pushMessageRepoProvider.get());
    }

    /**
     * Takes the PushMessageManager, not the repo under it.
     */
    private SplashViewModel createSplashViewModel() {
      return new SplashViewModel(singletonCImpl.messageServiceProvider.get());
    }

    private SubInspirationViewModel createSubInspirationViewModel() {
      return new SubInspirationViewModel(singletonCImpl.userRepoProvider.get(), singletonCImpl.mainInspirationRepoProvider.get());
    }

    /**
     * Along with LoginViewModel, one of two ViewModels given this scope's SavedStateHandle, so its
     * saved state is tied to the handle this scope was built with.
     */
    private VerifyIdentityViewModel createVerifyIdentityViewModel() {
      return new VerifyIdentityViewModel(singletonCImpl.cameraRepoProvider.get(), singletonCImpl.userRepoProvider.get(), savedStateHandle);
    }

    /**
     * Five dependencies: login repo, user repo, push message manager, global config and common
     * service, in constructor order.
     */
    private VerifyViewModel createVerifyViewModel() {
      return new VerifyViewModel(singletonCImpl.loginRepoProvider.get(), singletonCImpl.userRepoProvider.get(), singletonCImpl.messageServiceProvider.get(), singletonCImpl.globalConfigUtilProvider.get(), singletonCImpl.commonServiceProvider.get());
    }

    private VisitHistoryViewModel createVisitHistoryViewModel() {
      return new VisitHistoryViewModel(singletonCImpl.merchantRepoProvider.get());
    }

    private VoucherHistoryViewModel createVoucherHistoryViewModel() {
      return new VoucherHistoryViewModel(singletonCImpl.promotionRepoProvider.get());
    }

    private WebViewModel createWebViewModel() {
      return new WebViewModel(singletonCImpl.webViewRepoProvider.get());
    }

    private AddressLevelViewModel createAddressLevelViewModel() {
      return new AddressLevelViewModel(singletonCImpl.addressLevelRepoProvider.get());
    }

    private AuditingViewModel createAuditingViewModel() {
      return new AuditingViewModel(singletonCImpl.auditingRepoProvider.get());
    }

    private BasicInfoViewModel createBasicInfoViewModel() {
      return new BasicInfoViewModel(singletonCImpl.userRepoProvider.get());
    }

    private BillsIdViewModel createBillsIdViewModel() {
      return new BillsIdViewModel(singletonCImpl.billsRepoProvider.get(), singletonCImpl.globalConfigUtilProvider.get());
    }

    private BillsViewModel createBillsViewModel() {
      return new BillsViewModel(singletonCImpl.billsRepoProvider.get());
    }

    private BindBankAccountViewModel createBindBankAccountViewModel() {
      return new BindBankAccountViewModel(singletonCImpl.bindBankAccountRepoProvider.get(), singletonCImpl.userRepoProvider.get());
    }

    private BindCardViewModel createBindCardViewModel() {
      return new BindCardViewModel(singletonCImpl.bindCardRepoProvider.get());
    }

    private ConfirmPaymentViewModel createConfirmPaymentViewModel() {
      return new ConfirmPaymentViewModel(singletonCImpl.paymentRepoProvider.get(), singletonCImpl.paymentMethodRepoProvider.get(), singletonCImpl.promotionRepoProvider.get(), singletonCImpl.deviceInfoServiceProvider.get(), singletonCImpl.globalConfigUtilProvider.get());
    }

    private CreatePaymentViewModel createCreatePaymentViewModel() {
      return new CreatePaymentViewModel(singletonCImpl.paymentRepoProvider.get(), singletonCImpl.globalConfigUtilProvider.get(), singletonCImpl.createPaymentHelperProvider.get());
    }

    private DealsViewModel createDealsViewModel() {
      return new DealsViewModel(singletonCImpl.dealsRepoProvider.get());
    }

    private EditAddressViewModel createEditAddressViewModel() {
      return new EditAddressViewModel(singletonCImpl.editAddressRepoProvider.get(), singletonCImpl.userRepoProvider.get());
    }

    private EditProfileViewModel createEditProfileViewModel() {
      return new EditProfileViewModel(singletonCImpl.userRepoProvider.get());
    }

    private FavoriteViewModel createFavoriteViewModel() {
      return new FavoriteViewModel(singletonCImpl.favoriteRepoProvider.get(), singletonCImpl.deepLinkHandlerProvider.get());
    }

    /**
     * Gets its own new PasswordRepo, plus UserRepo and BusinessLogic from the root.
     */
    private FindPwdModel createFindPwdModel() {
      return new FindPwdModel(createPasswordRepo(), singletonCImpl.userRepoProvider.get(), singletonCImpl.businessLogicProvider.get());
    }

    /**
     * Assigns the 49 ViewModel providers with ids 0 to 48, in alphabetical order of the class
     * names; each id must match a case of the nested SwitchingProvider.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unlike the root's initialize, nothing wraps these providers, which is why each get()
      // produces a new ViewModel.
      this.addressLevelViewModelProvider = new SwitchingProvider<AddressLevelViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.auditingViewModelProvider = new SwitchingProvider<AuditingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // BaseAddPaymentMethodViewModel has id 2; its case constructs it with no arguments and no
      // createX method.
      this.baseAddPaymentMethodViewModelProvider = new SwitchingProvider<BaseAddPaymentMethodViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.basicInfoViewModelProvider = new SwitchingProvider<BasicInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.billsIdViewModelProvider = new SwitchingProvider<BillsIdViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.billsViewModelProvider = new SwitchingProvider<BillsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bindBankAccountViewModelProvider = new SwitchingProvider<BindBankAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bindCardViewModelProvider = new SwitchingProvider<BindCardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.confirmPaymentViewModelProvider = new SwitchingProvider<ConfirmPaymentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.createPaymentViewModelProvider = new SwitchingProvider<CreatePaymentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dealsViewModelProvider = new SwitchingProvider<DealsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.editAddressViewModelProvider = new SwitchingProvider<EditAddressViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editProfileViewModelProvider = new SwitchingProvider<EditProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.favoriteViewModelProvider = new SwitchingProvider<FavoriteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.findPwdModelProvider = new SwitchingProvider<FindPwdModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      // FlutterMeViewModel (id 15) is the other ViewModel built with no arguments.
      this.flutterMeViewModelProvider = new SwitchingProvider<FlutterMeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.inspirationViewModelProvider = new SwitchingProvider<InspirationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.managePaymentMethodViewModelProvider = new SwitchingProvider<ManagePaymentMethodViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.meViewModelProvider = new SwitchingProvider<MeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.merchantInspirationViewModelProvider = new SwitchingProvider<MerchantInspirationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.messagesViewModelProvider = new SwitchingProvider<MessagesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.myVoucherViewModelProvider = new SwitchingProvider<MyVoucherViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newHomeViewModelProvider = new SwitchingProvider<NewHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.newMerchantHomePageViewModelProvider = new SwitchingProvider<NewMerchantHomePageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.newSkuViewModelProvider = new SwitchingProvider<NewSkuViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.noMerchantHomeViewModelProvider = new SwitchingProvider<NoMerchantHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.offlineOutletsViewModelProvider = new SwitchingProvider<OfflineOutletsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.opsCategoryViewModelProvider = new SwitchingProvider<OpsCategoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.orderDetailsViewModelProvider = new SwitchingProvider<OrderDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.overduePaymentViewModelProvider = new SwitchingProvider<OverduePaymentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.passwordViewModelProvider = new SwitchingProvider<PasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.paymentCodeViewModelProvider = new SwitchingProvider<PaymentCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.paymentSuccessViewModelProvider = new SwitchingProvider<PaymentSuccessViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.personalInfoViewModelProvider = new SwitchingProvider<PersonalInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.preConfirmPaymentViewModelProvider = new SwitchingProvider<PreConfirmPaymentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.prePaymentSuccessViewModelProvider = new SwitchingProvider<PrePaymentSuccessViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.processCreditApplicationViewModelProvider = new SwitchingProvider<ProcessCreditApplicationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.qRCaptureViewModelProvider = new SwitchingProvider<QRCaptureViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.searchModelProvider = new SwitchingProvider<SearchModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.settingViewModelProvider = new SwitchingProvider<SettingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.subInspirationViewModelProvider = new SwitchingProvider<SubInspirationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.verifyIdentityViewModelProvider = new SwitchingProvider<VerifyIdentityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.verifyViewModelProvider = new SwitchingProvider<VerifyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.visitHistoryViewModelProvider = new SwitchingProvider<VisitHistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.voucherHistoryViewModelProvider = new SwitchingProvider<VoucherHistoryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.webViewModelProvider = new SwitchingProvider<WebViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
    }

    private InspirationViewModel createInspirationViewModel() {
      return new InspirationViewModel(singletonCImpl.mainInspirationRepoProvider.get());
    }

    /**
     * Passes the login repo and this scope's SavedStateHandle.
     */
    private LoginViewModel createLoginViewModel() {
      return new LoginViewModel(singletonCImpl.loginRepoProvider.get(), savedStateHandle);
    }

    /**
     * The only ViewModel here that takes the retrofit client itself, alongside main repo, messages
     * repo and user repo.
     */
    private MainViewModel createMainViewModel() {
      return new MainViewModel(singletonCImpl.mainRepoProvider.get(), singletonCImpl.messagesRepoProvider.get(), singletonCImpl.userRepoProvider.get(), singletonCImpl.retrofitProvider.get());
    }

    private ManagePaymentMethodViewModel createManagePaymentMethodViewModel() {
      return new ManagePaymentMethodViewModel(singletonCImpl.paymentMethodRepoProvider.get());
    }

    private MeViewModel createMeViewModel() {
      return new MeViewModel(singletonCImpl.meRepoProvider.get(), singletonCImpl.userRepoProvider.get());
    }

    private MerchantInspirationViewModel createMerchantInspirationViewModel() {
      return new MerchantInspirationViewModel(singletonCImpl.inspirationRepoProvider.get(), singletonCImpl.userRepoProvider.get());
    }

    private MessagesViewModel createMessagesViewModel() {
      return new MessagesViewModel(singletonCImpl.messagesRepoProvider.get());
    }

    private MyVoucherViewModel createMyVoucherViewModel() {
      return new MyVoucherViewModel(singletonCImpl.promotionRepoProvider.get());
    }

    private NewHomeViewModel createNewHomeViewModel() {
      return new NewHomeViewModel(singletonCImpl.newHomeRepoProvider.get(), singletonCImpl.homePopupHelperProvider.get(), singletonCImpl.deepLinkHandlerProvider.get());
    }

    private NewMerchantHomePageViewModel createNewMerchantHomePageViewModel() {
      return new NewMerchantHomePageViewModel(singletonCImpl.favoriteRepoProvider.get(), singletonCImpl.promotionRepoProvider.get(), singletonCImpl.merchantRepoProvider.get());
    }

    private NewSkuViewModel createNewSkuViewModel() {
      return new NewSkuViewModel(singletonCImpl.merchantRepoProvider.get());
    }

    private NoMerchantHomeViewModel createNoMerchantHomeViewModel() {
      return new NoMerchantHomeViewModel(singletonCImpl.userRepoProvider.get(), singletonCImpl.homeRepoProvider.get(), singletonCImpl.deepLinkHandlerProvider.get(), singletonCImpl.homePopupHelperProvider.get());
    }

    private OfflineOutletsViewModel createOfflineOutletsViewModel() {
      return new OfflineOutletsViewModel(singletonCImpl.merchantRepoProvider.get());
    }

    private OpsCategoryViewModel createOpsCategoryViewModel() {
      return new OpsCategoryViewModel(singletonCImpl.merchantRepoProvider.get());
    }

    private OrderDetailsViewModel createOrderDetailsViewModel() {
      return new OrderDetailsViewModel(singletonCImpl.orderRepoProvider.get(), singletonCImpl.globalConfigUtilProvider.get());
    }

    /**
     * Returns a map from each ViewModel's fully qualified class name to its provider, with 49
     * entries in the same alphabetical order as the ids. The keys are string literals, so renaming
     * or moving a ViewModel class needs the matching string changed here as well as in the key
     * providers.
     */
    @Override
    public Map<String, oj.a_2<ViewModel>> a(
         ) {
      // Each provider is cast to raw oj.a_2 so providers of specific ViewModel types fit the map's
      // value type; the expected size of 49 matches the entry count. A new map is assembled on
      // every call.
      return ImmutableMap.<String, oj.a_2<ViewModel>>builderWithExpectedSize(49).put("com.briretia.paylater.moudle.address.ui.AddressLevelViewModel", (oj.a_2) addressLevelViewModelProvider).put("com.briretia.paylater.moudle.auditing.AuditingViewModel", (oj.a_2) auditingViewModelProvider).put("com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel", (oj.a_2) baseAddPaymentMethodViewModelProvider).put("com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModel", (oj.a_2) basicInfoViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel", (oj.a_2) billsIdViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel", (oj.a_2) billsViewModelProvider).put("com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModel", (oj.a_2) bindBankAccountViewModelProvider).put("com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModel", (oj.a_2) bindCardViewModelProvider).put("com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel", (oj.a_2) confirmPaymentViewModelProvider).put("com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel", (oj.a_2) createPaymentViewModelProvider).put("com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel", (oj.a_2) dealsViewModelProvider).put("com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel", (oj.a_2) editAddressViewModelProvider).put("com.briretia.paylater.moudle.me.edit.EditProfileViewModel", (oj.a_2) editProfileViewModelProvider).put("com.briretia.paylater.moudle.favorites.FavoriteViewModel", (oj.a_2) favoriteViewModelProvider).put("com.briretia.paylater.moudle.paypassword.forget.FindPwdModel", (oj.a_2) findPwdModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel", (oj.a_2) flutterMeViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel", (oj.a_2) inspirationViewModelProvider).put("com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel", (oj.a_2) loginViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel", (oj.a_2) mainViewModelProvider).put("com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModel", (oj.a_2) managePaymentMethodViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.MeViewModel", (oj.a_2) meViewModelProvider).put("com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel", (oj.a_2) merchantInspirationViewModelProvider).put("com.briretia.paylater.moudle.me.message.MessagesViewModel", (oj.a_2) messagesViewModelProvider).put("com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel", (oj.a_2) myVoucherViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel", (oj.a_2) newHomeViewModelProvider).put("com.briretia.paylater.moudle.merchant.ui.viewModel.NewMerchantHomePageViewModel", (oj.a_2) newMerchantHomePageViewModelProvider).put("com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel", (oj.a_2) newSkuViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel", (oj.a_2) noMerchantHomeViewModelProvider).put("com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel", (oj.a_2) offlineOutletsViewModelProvider).put("com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel", (oj.a_2) opsCategoryViewModelProvider).put("com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel", (oj.a_2) orderDetailsViewModelProvider).put("com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel", (oj.a_2) overduePaymentViewModelProvider).put("com.briretia.paylater.moudle.paypassword.PasswordViewModel", (oj.a_2) passwordViewModelProvider).put("com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel", (oj.a_2) paymentCodeViewModelProvider).put("com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel", (oj.a_2) paymentSuccessViewModelProvider).put("com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel", (oj.a_2) personalInfoViewModelProvider).put("com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel", (oj.a_2) preConfirmPaymentViewModelProvider).put("com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel", (oj.a_2) prePaymentSuccessViewModelProvider).put("com.briretia.commonbiz.user.ProcessCreditApplicationViewModel", (oj.a_2) processCreditApplicationViewModelProvider).put("com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel", (oj.a_2) qRCaptureViewModelProvider).put("com.briretia.paylater.moudle.search.SearchModel", (oj.a_2) searchModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel", (oj.a_2) settingViewModelProvider).put("com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel", (oj.a_2) splashViewModelProvider).put("com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel", (oj.a_2) subInspirationViewModelProvider).put("com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel", (oj.a_2) verifyIdentityViewModelProvider).put("com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel", (oj.a_2) verifyViewModelProvider).put("com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel", (oj.a_2) visitHistoryViewModelProvider).put("com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel", (oj.a_2) voucherHistoryViewModelProvider).put("com.briretia.paylater.widget.webview.ui.WebViewModel", (oj.a_2) webViewModelProvider).a();
    }

    /**
     * Same id-dispatch scheme as the root's, but each case calls a createX method on
     * viewModelCImpl or a no-argument constructor.
     */
    private static final class SwitchingProvider<T> implements oj.a_2<T> {
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 48; as at the root, it must match the type parameter given in
       * initialize, because the casts are unchecked.
       */
      private final int id;

      /**
       * Of its arguments, only viewModelCImpl and the id are stored.
       */
      SwitchingProvider(ApplicationComponent singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Keeps nothing between calls, and its fields hold it unwrapped, so each get() yields a new
       * ViewModel, while the repositories inside come from the root providers.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.briretia.paylater.moudle.address.ui.AddressLevelViewModel
          return (T) viewModelCImpl.createAddressLevelViewModel();

          case 1: // com.briretia.paylater.moudle.auditing.AuditingViewModel
          return (T) viewModelCImpl.createAuditingViewModel();

          // No dependencies, so it is built with new rather than a createX method.
          case 2: // com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel
          return (T) new BaseAddPaymentMethodViewModel();

          case 3: // com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModel
          return (T) viewModelCImpl.createBasicInfoViewModel();

          case 4: // com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel
          return (T) viewModelCImpl.createBillsIdViewModel();

          case 5: // com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel
          return (T) viewModelCImpl.createBillsViewModel();

          case 6: // com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModel
          return (T) viewModelCImpl.createBindBankAccountViewModel();

          case 7: // com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModel
          return (T) viewModelCImpl.createBindCardViewModel();

          case 8: // com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel
          return (T) viewModelCImpl.createConfirmPaymentViewModel();

          case 9: // com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel
          return (T) viewModelCImpl.createCreatePaymentViewModel();

          case 10: // com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel
          return (T) viewModelCImpl.createDealsViewModel();

          case 11: // com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel
          return (T) viewModelCImpl.createEditAddressViewModel();

          case 12: // com.briretia.paylater.moudle.me.edit.EditProfileViewModel
          return (T) viewModelCImpl.createEditProfileViewModel();

          case 13: // com.briretia.paylater.moudle.favorites.FavoriteViewModel
          return (T) viewModelCImpl.createFavoriteViewModel();

          case 14: // com.briretia.paylater.moudle.paypassword.forget.FindPwdModel
          return (T) viewModelCImpl.createFindPwdModel();

          // Second of the two ViewModels built with a no-argument constructor.
          case 15: // com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel
          return (T) new FlutterMeViewModel();

          case 16: // com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel
          return (T) viewModelCImpl.createInspirationViewModel();

          case 17: // com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
          return (T) viewModelCImpl.createLoginViewModel();

          case 18: // com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
          return (T) viewModelCImpl.createMainViewModel();

          case 19: // com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModel
          return (T) viewModelCImpl.createManagePaymentMethodViewModel();

          case 20: // com.briretia.paylater.moudle.main.ui.viewModel.MeViewModel
          return (T) viewModelCImpl.createMeViewModel();

          case 21: // com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel
          return (T) viewModelCImpl.createMerchantInspirationViewModel();

          case 22: // com.briretia.paylater.moudle.me.message.MessagesViewModel
          return (T) viewModelCImpl.createMessagesViewModel();

          case 23: // com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel
          return (T) viewModelCImpl.createMyVoucherViewModel();

          case 24: // com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModel
          return (T) viewModelCImpl.createNewHomeViewModel();

          case 25: // com.briretia.paylater.moudle.merchant.ui.viewModel.NewMerchantHomePageViewModel
          return (T) viewModelCImpl.createNewMerchantHomePageViewModel();

          case 26: // com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel
          return (T) viewModelCImpl.createNewSkuViewModel();

          case 27: // com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel
          return (T) viewModelCImpl.createNoMerchantHomeViewModel();

          case 28: // com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel
          return (T) viewModelCImpl.createOfflineOutletsViewModel();

          case 29: // com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel
          return (T) viewModelCImpl.createOpsCategoryViewModel();

          case 30: // com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel
          return (T) viewModelCImpl.createOrderDetailsViewModel();

          case 31: // com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel
          return (T) viewModelCImpl.createOverduePaymentViewModel();

          case 32: // com.briretia.paylater.moudle.paypassword.PasswordViewModel
          return (T) viewModelCImpl.createPasswordViewModel();

          case 33: // com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel
          return (T) viewModelCImpl.createPaymentCodeViewModel();

          case 34: // com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModel
          return (T) viewModelCImpl.createPaymentSuccessViewModel();

          case 35: // com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel
          return (T) viewModelCImpl.createPersonalInfoViewModel();

          case 36: // com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel
          return (T) viewModelCImpl.createPreConfirmPaymentViewModel();

          case 37: // com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel
          return (T) viewModelCImpl.createPrePaymentSuccessViewModel();

          case 38: // com.briretia.commonbiz.user.ProcessCreditApplicationViewModel
          return (T) viewModelCImpl.createProcessCreditApplicationViewModel();

          case 39: // com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel
          return (T) viewModelCImpl.createQRCaptureViewModel();

          case 40: // com.briretia.paylater.moudle.search.SearchModel
          return (T) viewModelCImpl.createSearchModel();

          case 41: // com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel
          return (T) viewModelCImpl.createSettingViewModel();

          case 42: // com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel
          return (T) viewModelCImpl.createSplashViewModel();

          case 43: // com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel
          return (T) viewModelCImpl.createSubInspirationViewModel();

          case 44: // com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel
          return (T) viewModelCImpl.createVerifyIdentityViewModel();

          case 45: // com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel
          return (T) viewModelCImpl.createVerifyViewModel();

          case 46: // com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel
          return (T) viewModelCImpl.createVisitHistoryViewModel();

          case 47: // com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel
          return (T) viewModelCImpl.createVoucherHistoryViewModel();

          case 48: // com.briretia.paylater.widget.webview.ui.WebViewModel
          return (T) viewModelCImpl.createWebViewModel();

          // Reached only for an id outside 0 to 48; the error carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes no inputs; build() alone creates a new ActivityRetainedCImpl bound to the root.
   */
  private static final class ActivityRetainedCBuilder implements zi.b_2 {
    private final ApplicationComponent singletonCImpl;

    private ActivityRetainedCBuilder(ApplicationComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call makes a separate retained scope with its own lifecycle provider.
     */
    @Override
    public com.briretia.paylater.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Scope between the application and single activities. It holds one provider for the object
   * returned by a(), and b() starts activity scopes bound to this instance, so activities built
   * from the same retained scope share it and its ViewModel builders.
   */
  private static final class ActivityRetainedCImpl extends com.briretia.paylater.ActivityRetainedC {
    /**
     * Raw provider type, which is why a() must cast its result.
     */
    private oj.a_2 activityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final ApplicationComponent singletonCImpl;

    /**
     * Stores the root, then creates the lifecycle provider; nothing else is built here.
     */
    private ActivityRetainedCImpl(ApplicationComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Passes a SwitchingProvider with id 0 through dagger.internal.d_2.b, as the root does for its
     * own fields.
     */
    private void initialize() {
      this.activityRetainedLifecycleProvider = dagger.internal.d_2.b(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Casts the raw provider's result to vi.a_2, the type this method declares.
     */
    @Override
    public vi.a_2 a(
         ) {
      return (vi.a_2) activityRetainedLifecycleProvider.get();
    }

    /**
     * Each call returns a new activity builder bound to this retained scope and the root.
     */
    @Override
    public zi.a_2 b() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Handles one id, 0; it keeps only the id from its constructor arguments.
     */
    private static final class SwitchingProvider<T> implements oj.a_2<T> {
      private final int id;

      SwitchingProvider(ApplicationComponent singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @Override
      public T get() {
        // Case 0 returns what dagger.hilt.android.internal.managers.c_2.a() gives; any other id
        // throws with that id.
        switch (id) {
          case 0: // vi.a_2
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * a(...) must be called with the Activity before build(). The builder keeps the retained scope
   * so ActivityCImpl can later create ViewModel and fragment builders bound to it.
   */
  private static final class ActivityCBuilder implements zi.a_2 {
    private final ApplicationComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(ApplicationComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity after passing it through dagger.internal.h_2.b and returns this for
     * chaining.
     */
    @Override
    public ActivityCBuilder a(Activity activityParam) {
      this.activity = dagger.internal.h_2.b(activityParam);
      return this;
    }

    /**
     * Passes the activity and Activity.class to dagger.internal.h_2.a, then creates the scope with
     * both parents.
     */
    @Override
    public com.briretia.paylater.ActivityC build() {
      dagger.internal.h_2.a(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity scope. Its public injectX methods fill activity fields from root providers;
   * several activities share one injector class because they share a base class, and some inject
   * methods set nothing. It also supplies ViewModel keys and a ViewModel builder, and starts
   * fragment scopes.
   */
  private static final class ActivityCImpl extends com.briretia.paylater.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final ApplicationComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Held so processKycResultHandle can build a handler for this particular activity.
     */
    private final Activity activity;

    /**
     * Stores the parents and the activity; no members are created until an inject method runs.
     */
    private ActivityCImpl(ApplicationComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;

    }

    /**
     * The public inject methods only forward to private injectXMembers helpers; the helpers return
     * the instance, which these void methods discard.
     */
    @Override
    public void injectBaseSettingActivity(BaseSettingActivity baseSettingActivity) {
      injectBaseSettingActivityMembers(baseSettingActivity);
    }

    @Override
    public void injectPaymentRequestMiddlePageActivity(PaymentRequestMiddlePageActivity paymentRequestMiddlePageActivity) {
      injectPaymentRequestMiddlePageActivityMembers(paymentRequestMiddlePageActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivityMembers(settingActivity);
    }

    @Override
    public void injectEditAddressActivity(EditAddressActivity editAddressActivity) {
    }

    @Override
    public void injectApplicationDisplayInfoActivity(ApplicationDisplayInfoActivity applicationDisplayInfoActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivityMembers(webViewActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivityMembers(launchActivity);
    }

    @Override
    public void injectCreatePaymentActivity(CreatePaymentActivity createPaymentActivity) {
      injectCreatePaymentActivityMembers(createPaymentActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity) {
      injectPersonalInfoActivityMembers(personalInfoActivity);
    }

    @Override
    public void injectPreConfirmPaymentActivity(PreConfirmPaymentActivity preConfirmPaymentActivity) {
    }

    @Override
    public void injectPersonalInformationEditActivity(PersonalInformationEditActivity personalInformationEditActivity) {
      injectPersonalInformationEditActivityMembers(personalInformationEditActivity);
    }

    @Override
    public void injectOfflineOutletsActivity(OfflineOutletsActivity offlineOutletsActivity) {
    }

    @Override
    public void injectFindPwdActivity(FindPwdActivity findPwdActivity) {
    }

    @Override
    public void injectVerifyIdentityActivity(VerifyIdentityActivity verifyIdentityActivity) {
      injectVerifyIdentityActivityMembers(verifyIdentityActivity);
    }

    @Override
    public void injectDealsActivity(DealsActivity dealsActivity) {
    }

    @Override
    public void injectMultiPaymentMethodTypeActivity(MultiPaymentMethodTypeActivity multiPaymentMethodTypeActivity) {
      injectMultiPaymentMethodTypeActivityMembers(multiPaymentMethodTypeActivity);
    }

    @Override
    public void injectBindBankCardActivity(BindBankCardActivity bindBankCardActivity) {
      injectBindBankCardActivityMembers(bindBankCardActivity);
    }

    @Override
    public void injectNewMerchantHomePageActivity(NewMerchantHomePageActivity newMerchantHomePageActivity) {
      injectNewMerchantHomePageActivityMembers(newMerchantHomePageActivity);
    }

    @Override
    public void injectInspirationDetailsActivity(InspirationDetailsActivity inspirationDetailsActivity) {
      injectInspirationDetailsActivityMembers(inspirationDetailsActivity);
    }

    @Override
    public void injectNewPaymentSuccessActivity(NewPaymentSuccessActivity newPaymentSuccessActivity) {
      injectNewPaymentSuccessActivityMembers(newPaymentSuccessActivity);
    }

    @Override
    public void injectQRCaptureActivity(QRCaptureActivity qRCaptureActivity) {
      injectQRCaptureActivityMembers(qRCaptureActivity);
    }

    @Override
    public void injectDebugActivity(DebugActivity debugActivity) {
      injectDebugActivityMembers(debugActivity);
    }

    @Override
    public void injectPersonalInfoEntryActivity(PersonalInfoEntryActivity personalInfoEntryActivity) {
      injectPersonalInfoEntryActivityMembers(personalInfoEntryActivity);
    }

    @Override
    public void injectPayPasswordSettingActivity(PayPasswordSettingActivity payPasswordSettingActivity) {
      injectPayPasswordSettingActivityMembers(payPasswordSettingActivity);
    }

    @Override
    public void injectMessagesActivity(MessagesActivity messagesActivity) {
      injectMessagesActivityMembers(messagesActivity);
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivityMembers(orderDetailsActivity);
    }

    @Override
    public void injectBasicInfoActivity(BasicInfoActivity basicInfoActivity) {
      injectBasicInfoActivityMembers(basicInfoActivity);
    }

    @Override
    public void injectVoucherHistoryActivity(VoucherHistoryActivity voucherHistoryActivity) {
    }

    @Override
    public void injectManageBankAccountActivity(ManageBankAccountActivity manageBankAccountActivity) {
      injectManageBankAccountActivityMembers(manageBankAccountActivity);
    }

    @Override
    public void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity) {
      injectMessageDetailActivityMembers(messageDetailActivity);
    }

    @Override
    public void injectBindDebitCardActivity(BindDebitCardActivity bindDebitCardActivity) {
      injectBindDebitCardActivityMembers(bindDebitCardActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivityMembers(mainActivity);
    }

    @Override
    public void injectMyVoucherActivity(MyVoucherActivity myVoucherActivity) {
      injectMyVoucherActivityMembers(myVoucherActivity);
    }

    @Override
    public void injectAuditingActivity(AuditingActivity auditingActivity) {
    }

    @Override
    public void injectPaymentCodeActivity(PaymentCodeActivity paymentCodeActivity) {
      injectPaymentCodeActivityMembers(paymentCodeActivity);
    }

    @Override
    public void injectConfirmPaymentActivity(ConfirmPaymentActivity confirmPaymentActivity) {
      injectConfirmPaymentActivityMembers(confirmPaymentActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectPaymentMethodListActivity(PaymentMethodListActivity paymentMethodListActivity) {
      injectPaymentMethodListActivityMembers(paymentMethodListActivity);
    }

    @Override
    public void injectEnhancedKycActivity(EnhancedKycActivity enhancedKycActivity) {
      injectEnhancedKycActivityMembers(enhancedKycActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivityMembers(splashActivity);
    }

    @Override
    public void injectPayPassWordActivity(PayPassWordActivity payPassWordActivity) {
    }

    @Override
    public void injectVisitHistoryActivity(VisitHistoryActivity visitHistoryActivity) {
    }

    @Override
    public void injectNewPrePaymentSuccessActivity(NewPrePaymentSuccessActivity newPrePaymentSuccessActivity) {
      injectNewPrePaymentSuccessActivityMembers(newPrePaymentSuccessActivity);
    }

    @Override
    public void injectBindBankAccountActivity(BindBankAccountActivity bindBankAccountActivity) {
      injectBindBankAccountActivityMembers(bindBankAccountActivity);
    }

    @Override
    public void injectOverduePaymentActivity(OverduePaymentActivity overduePaymentActivity) {
      injectOverduePaymentActivityMembers(overduePaymentActivity);
    }

    @Override
    public void injectManageBankCardActivity(ManageBankCardActivity manageBankCardActivity) {
      injectManageBankCardActivityMembers(manageBankCardActivity);
    }

    @Override
    public void injectOpsCategoryActivity(OpsCategoryActivity opsCategoryActivity) {
      injectOpsCategoryActivityMembers(opsCategoryActivity);
    }

    @Override
    public void injectFavoriteListActivity(FavoriteListActivity favoriteListActivity) {
    }

    /**
     * Each call starts a new fragment-scope builder bound to this activity scope and the retained
     * scope above it.
     */
    @Override
    public zi.c_2 Z() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Passes three inputs to aj.b_2.a: the value bj.b_2.a gives for the root's context module, the
     * key set from getViewModelKeys, and a new ViewModelCBuilder bound to the retained scope. A
     * fresh builder is made on each call.
     */
    @Override
    public aj.a_2.c_2 a() {
      return aj.b_2.a(bj.b_2.a(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Collects one key from each of the 49 ViewModel key providers, in the same alphabetical order
     * as the ViewModel map, and builds a new set on every call.
     */
    public Set<String> getViewModelKeys() {
      // Guava's ImmutableSet.of takes six single elements and then a varargs array, which is why
      // the list switches to new String[]{...} after the sixth key. If two providers returned
      // equal strings, the set would keep only one of them.
      return ImmutableSet.of(com.briretia.paylater.moudle.address.ui.AddressLevelViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.auditing.AuditingViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModelKeyProvider.provide(),
          new String[]{com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.payment.create.CreatePaymentViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.me.edit.EditProfileViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.favorites.FavoriteViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.paypassword.forget.FindPwdModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.MainViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.MeViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModelKeyProvider.provide(),
          MessagesViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.NewHomeViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.merchant.ui.viewModel.NewMerchantHomePageViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.paypassword.PasswordViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.payment.result.ui.viewModel.PaymentSuccessViewModelKeyProvider.provide(),
          com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModelKeyProvider.provide(),
          PreConfirmPaymentViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModelKeyProvider.provide(),
          com.briretia.commonbiz.user.ProcessCreditApplicationViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.scan.vm.QRCaptureViewModelKeyProvider.provide(),
          SearchModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModelKeyProvider.provide(),
          com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModelKeyProvider.provide(),
          com.briretia.paylater.widget.webview.ui.WebViewModelKeyProvider.provide()});
    }

    /**
     * BaseSettingActivity and SettingActivity get identical injection through
     * BaseSettingActivityInjector: interceptor, global config and user repo.
     */
    private BaseSettingActivity injectBaseSettingActivityMembers(BaseSettingActivity instance) {
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityInjector.injectChuckInterceptor(instance, singletonCImpl.chuckInterceptorSingletonProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      return instance;
    }

    private BasicInfoActivity injectBasicInfoActivityMembers(BasicInfoActivity instance) {
      com.briretia.paylater.moudle.basicinfo.ui.BasicInfoActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      com.briretia.paylater.moudle.basicinfo.ui.BasicInfoActivityInjector.injectDeviceInfoService(instance, singletonCImpl.deviceInfoServiceProvider.get());
      com.briretia.paylater.moudle.basicinfo.ui.BasicInfoActivityInjector.injectCommonService(instance, singletonCImpl.commonServiceProvider.get());
      return instance;
    }

    /**
     * The three bind-payment-method activities all use BaseBindPaymentMethodActivityInjector,
     * which sets payment intent and global config on their shared base.
     */
    private BindBankAccountActivity injectBindBankAccountActivityMembers(BindBankAccountActivity instance) {
      com.briretia.paylater.moudle.paymentMethod.bind.ui.base.BaseBindPaymentMethodActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      com.briretia.paylater.moudle.paymentMethod.bind.ui.base.BaseBindPaymentMethodActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private BindBankCardActivity injectBindBankCardActivityMembers(BindBankCardActivity instance) {
      com.briretia.paylater.moudle.paymentMethod.bind.ui.base.BaseBindPaymentMethodActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      com.briretia.paylater.moudle.paymentMethod.bind.ui.base.BaseBindPaymentMethodActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private BindDebitCardActivity injectBindDebitCardActivityMembers(BindDebitCardActivity instance) {
      com.briretia.paylater.moudle.paymentMethod.bind.ui.base.BaseBindPaymentMethodActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      com.briretia.paylater.moudle.paymentMethod.bind.ui.base.BaseBindPaymentMethodActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private ConfirmPaymentActivity injectConfirmPaymentActivityMembers(ConfirmPaymentActivity instance) {
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentActivityInjector.injectCommonService(instance, singletonCImpl.commonServiceProvider.get());
      return instance;
    }

    private CreatePaymentActivity injectCreatePaymentActivityMembers(CreatePaymentActivity instance) {
      com.briretia.paylater.moudle.payment.create.CreatePaymentActivityInjector.injectCreatePaymentHelper(instance, singletonCImpl.createPaymentHelperProvider.get());
      com.briretia.paylater.moudle.payment.create.CreatePaymentActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    private DebugActivity injectDebugActivityMembers(DebugActivity instance) {
      com.briretia.paylater.moudle.debug.DebugActivityInjector.injectDeviceInfoService(instance, singletonCImpl.deviceInfoServiceProvider.get());
      com.briretia.paylater.moudle.debug.DebugActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      return instance;
    }

    private EnhancedKycActivity injectEnhancedKycActivityMembers(EnhancedKycActivity instance) {
      EnhancedKycActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      EnhancedKycActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private InspirationDetailsActivity injectInspirationDetailsActivityMembers(
        InspirationDetailsActivity instance) {
      com.briretia.paylater.moudle.inspiration.InspirationDetailsActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private LaunchActivity injectLaunchActivityMembers(LaunchActivity instance) {
      com.briretia.paylater.moudle.launcher.LaunchActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.launcher.LaunchActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      com.briretia.paylater.moudle.launcher.LaunchActivityInjector.injectMessagesRepo(instance, singletonCImpl.messagesRepoProvider.get());
      com.briretia.paylater.moudle.launcher.LaunchActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    /**
     * MainActivity receives eight members, more than any other activity here. The update check
     * service pulls in HomePopupHelper and DeepLinkHandler, both of which are also injected
     * directly, before it.
     */
    private MainActivity injectMainActivityMembers(MainActivity instance) {
      MainActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      MainActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      MainActivityInjector.injectHomePopupHelper(instance, singletonCImpl.homePopupHelperProvider.get());
      MainActivityInjector.injectUpdateCheckService(instance, singletonCImpl.updateCheckServiceProvider.get());
      MainActivityInjector.injectCommonService(instance, singletonCImpl.commonServiceProvider.get());
      MainActivityInjector.injectRetrofitClient(instance, singletonCImpl.retrofitProvider.get());
      MainActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      MainActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      return instance;
    }

    /**
     * Both manage-payment-method activities share ManagePaymentMethodActivityInjector, which sets
     * only the user repo.
     */
    private ManageBankAccountActivity injectManageBankAccountActivityMembers(
        ManageBankAccountActivity instance) {
      com.briretia.paylater.moudle.paymentMethod.list.ui.ManagePaymentMethodActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      return instance;
    }

    private ManageBankCardActivity injectManageBankCardActivityMembers(ManageBankCardActivity instance) {
      com.briretia.paylater.moudle.paymentMethod.list.ui.ManagePaymentMethodActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      return instance;
    }

    private MessageDetailActivity injectMessageDetailActivityMembers(MessageDetailActivity instance) {
      com.briretia.paylater.moudle.me.message.MessageDetailActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private MessagesActivity injectMessagesActivityMembers(MessagesActivity instance) {
      MessagesActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      MessagesActivityInjector.injectChuckInterceptor(instance, singletonCImpl.chuckInterceptorSingletonProvider.get());
      return instance;
    }

    private MultiPaymentMethodTypeActivity injectMultiPaymentMethodTypeActivityMembers(
        MultiPaymentMethodTypeActivity instance) {
      MultiPaymentMethodTypeActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    private MyVoucherActivity injectMyVoucherActivityMembers(MyVoucherActivity instance) {
      com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private NewMerchantHomePageActivity injectNewMerchantHomePageActivityMembers(
        NewMerchantHomePageActivity instance) {
      NewMerchantHomePageActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      NewMerchantHomePageActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    /**
     * Both success activities use PaymentSuccessActivityInjector, which sets only the deep-link
     * handler.
     */
    private NewPaymentSuccessActivity injectNewPaymentSuccessActivityMembers(
        NewPaymentSuccessActivity instance) {
      com.briretia.paylater.moudle.payment.result.PaymentSuccessActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private NewPrePaymentSuccessActivity injectNewPrePaymentSuccessActivityMembers(
        NewPrePaymentSuccessActivity instance) {
      com.briretia.paylater.moudle.payment.result.PaymentSuccessActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private OpsCategoryActivity injectOpsCategoryActivityMembers(OpsCategoryActivity instance) {
      OpsCategoryActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      OpsCategoryActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private OrderDetailsActivity injectOrderDetailsActivityMembers(OrderDetailsActivity instance) {
      com.briretia.paylater.moudle.order.ui.OrderDetailsActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private OverduePaymentActivity injectOverduePaymentActivityMembers(OverduePaymentActivity instance) {
      com.briretia.paylater.moudle.payment.overdue.ui.OverduePaymentActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private PayPasswordSettingActivity injectPayPasswordSettingActivityMembers(
        PayPasswordSettingActivity instance) {
      com.briretia.paylater.moudle.paypassword.setting.PayPasswordSettingActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      return instance;
    }

    private PaymentCodeActivity injectPaymentCodeActivityMembers(PaymentCodeActivity instance) {
      com.briretia.paylater.moudle.scan.PaymentCodeActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.scan.PaymentCodeActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.scan.PaymentCodeActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    private PaymentMethodListActivity injectPaymentMethodListActivityMembers(
        PaymentMethodListActivity instance) {
      PaymentMethodListActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    private PaymentRequestMiddlePageActivity injectPaymentRequestMiddlePageActivityMembers(
        PaymentRequestMiddlePageActivity instance) {
      com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      com.briretia.commonbiz.deeplink.PaymentRequestMiddlePageActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    /**
     * The KYC handle is built new for this activity; the other two members come from root
     * providers.
     */
    private PersonalInfoActivity injectPersonalInfoActivityMembers(PersonalInfoActivity instance) {
      com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivityInjector.injectProcessKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      com.briretia.paylater.moudle.kyc.personalinfo.ui.PersonalInfoActivityInjector.injectCommonService(instance, singletonCImpl.commonServiceProvider.get());
      return instance;
    }

    private PersonalInfoEntryActivity injectPersonalInfoEntryActivityMembers(
        PersonalInfoEntryActivity instance) {
      PersonalInfoEntryActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      PersonalInfoEntryActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private PersonalInformationEditActivity injectPersonalInformationEditActivityMembers(
        PersonalInformationEditActivity instance) {
      com.briretia.moudle.credit.ui.PersonalInformationEditActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    private QRCaptureActivity injectQRCaptureActivityMembers(QRCaptureActivity instance) {
      com.briretia.paylater.moudle.scan.QRCaptureActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.scan.QRCaptureActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    /**
     * Same three members and injector as BaseSettingActivity.
     */
    private SettingActivity injectSettingActivityMembers(SettingActivity instance) {
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityInjector.injectChuckInterceptor(instance, singletonCImpl.chuckInterceptorSingletonProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      com.briretia.paylater.moudle.main.ui.BaseSettingActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      return instance;
    }

    /**
     * SplashActivity gets user repo, push message manager and global config, in that order.
     */
    private SplashActivity injectSplashActivityMembers(SplashActivity instance) {
      com.briretia.paylater.moudle.splash.SplashActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      com.briretia.paylater.moudle.splash.SplashActivityInjector.injectPushMessageManager(instance, singletonCImpl.messageServiceProvider.get());
      com.briretia.paylater.moudle.splash.SplashActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    /**
     * Four members: device info service, payment intent, a new KYC handle bound to this activity,
     * and common service.
     */
    private VerifyIdentityActivity injectVerifyIdentityActivityMembers(VerifyIdentityActivity instance) {
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivityInjector.injectDeviceInfoService(instance, singletonCImpl.deviceInfoServiceProvider.get());
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivityInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivityInjector.injectProcessKycResultHandle(instance, processKycResultHandle());
      com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityActivityInjector.injectCommonService(instance, singletonCImpl.commonServiceProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivityMembers(WebViewActivity instance) {
      com.briretia.paylater.widget.webview.ui.WebViewActivityInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      com.briretia.paylater.widget.webview.ui.WebViewActivityInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      com.briretia.paylater.widget.webview.ui.WebViewActivityInjector.injectBusinessLogic(instance, singletonCImpl.businessLogicProvider.get());
      com.briretia.paylater.widget.webview.ui.WebViewActivityInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    /**
     * Builds a new handler on each call from this scope's activity plus payment intent and common
     * service, so PersonalInfoActivity and VerifyIdentityActivity each get their own.
     */
    private ProcessKycResultHandle processKycResultHandle() {
      return new ProcessKycResultHandle(activity, singletonCImpl.paymentIntentProvider.get(), singletonCImpl.commonServiceProvider.get());
    }
  }

  /**
   * a(...) must supply the Fragment before build(); the builder carries root, retained and
   * activity scopes into the new FragmentCImpl.
   */
  private static final class FragmentCBuilder implements zi.c_2 {
    private final ApplicationComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ApplicationComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the fragment after passing it through dagger.internal.h_2.b and returns this for
     * chaining.
     */
    @Override
    public FragmentCBuilder a(Fragment fragmentParam) {
      this.fragment = dagger.internal.h_2.b(fragmentParam);
      return this;
    }

    /**
     * Passes the fragment and Fragment.class to dagger.internal.h_2.a, then creates the fragment
     * scope.
     */
    @Override
    public com.briretia.paylater.FragmentC build() {
      dagger.internal.h_2.a(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment scope: injected members come from root providers, and ViewModel support is
   * delegated to the owning activity scope.
   */
  private static final class FragmentCImpl extends com.briretia.paylater.FragmentC {
    private final ApplicationComponent singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stores only the root and activity scopes from its arguments.
     */
    private FragmentCImpl(ApplicationComponent singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;

    }

    /**
     * Like the activity scope, each public inject method forwards to a private helper whose return
     * value is discarded.
     */
    @Override
    public void injectNewSkuListFragment(NewSkuListFragment newSkuListFragment) {
      injectNewSkuListFragmentMembers(newSkuListFragment);
    }

    @Override
    public void injectNoMerchantHomeFragment(NoMerchantHomeFragment noMerchantHomeFragment) {
      injectNoMerchantHomeFragmentMembers(noMerchantHomeFragment);
    }

    @Override
    public void injectDiscountDialogFragment(DiscountDialogFragment discountDialogFragment) {
    }

    @Override
    public void injectBillsIdFragment(BillsIdFragment billsIdFragment) {
      injectBillsIdFragmentMembers(billsIdFragment);
    }

    @Override
    public void injectDealsFragment(DealsFragment dealsFragment) {
      injectDealsFragmentMembers(dealsFragment);
    }

    @Override
    public void injectPwdVerifyIdentityFragment(PwdVerifyIdentityFragment pwdVerifyIdentityFragment) {
    }

    @Override
    public void injectBankSelectorDialogFragment(BankSelectorDialogFragment bankSelectorDialogFragment) {
    }

    @Override
    public void injectPwdVerifyOtpFragment(PwdVerifyOtpFragment pwdVerifyOtpFragment) {
    }

    @Override
    public void injectFlutterMeFragment(FlutterMeFragment flutterMeFragment) {
    }

    @Override
    public void injectBillsFragment(BillsFragment billsFragment) {
      injectBillsFragmentMembers(billsFragment);
    }

    @Override
    public void injectBindBankAccountMiddlePage(BindBankAccountMiddlePage bindBankAccountMiddlePage) {
    }

    @Override
    public void injectNewHomeFragment(NewHomeFragment newHomeFragment) {
      injectNewHomeFragmentMembers(newHomeFragment);
    }

    @Override
    public void injectPaymentMethodListDialogFragment(PaymentMethodListDialogFragment paymentMethodListDialogFragment) {
      injectPaymentMethodListDialogFragmentMembers(paymentMethodListDialogFragment);
    }

    @Override
    public void injectInspirationRelatedDialogFragment(InspirationRelatedDialogFragment inspirationRelatedDialogFragment) {
      injectInspirationRelatedDialogFragmentMembers(inspirationRelatedDialogFragment);
    }

    @Override
    public void injectVerifyFragment(VerifyFragment verifyFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMerchantInspirationFragment(MerchantInspirationFragment merchantInspirationFragment) {
      injectMerchantInspirationFragmentMembers(merchantInspirationFragment);
    }

    @Override
    public void injectPaymentMethodSelectorDialogFragment(PaymentMethodSelectorDialogFragment paymentMethodSelectorDialogFragment) {
      injectPaymentMethodSelectorDialogFragmentMembers(paymentMethodSelectorDialogFragment);
    }

    @Override
    public void injectInspirationFragment(InspirationFragment inspirationFragment) {
      injectInspirationFragmentMembers(inspirationFragment);
    }

    @Override
    public void injectSubInspirationFragment(SubInspirationFragment subInspirationFragment) {
      injectSubInspirationFragmentMembers(subInspirationFragment);
    }

    @Override
    public void injectPaymentConfirmFragment(PaymentConfirmFragment fragment) {
    }

    /**
     * Delegates to the activity scope, so a fragment gets the same key set and a ViewModelCBuilder
     * bound to the same retained scope as its activity.
     */
    @Override
    public aj.a_2.c_2 a() {
      return activityCImpl.a();
    }

    /**
     * BillsFragment receives only global config.
     */
    private BillsFragment injectBillsFragmentMembers(BillsFragment instance) {
      com.briretia.paylater.moudle.main.ui.BillsFragmentInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    /**
     * The only fragment here given the router.
     */
    private BillsIdFragment injectBillsIdFragmentMembers(BillsIdFragment instance) {
      BillsIdFragmentInjector.injectRouter(instance, singletonCImpl.routerProvider.get());
      return instance;
    }

    private DealsFragment injectDealsFragmentMembers(DealsFragment instance) {
      com.briretia.paylater.moudle.deals.DealsFragmentInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private InspirationFragment injectInspirationFragmentMembers(InspirationFragment instance) {
      InspirationFragmentInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private InspirationRelatedDialogFragment injectInspirationRelatedDialogFragmentMembers(
        InspirationRelatedDialogFragment instance) {
      InspirationRelatedDialogFragmentInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private MerchantInspirationFragment injectMerchantInspirationFragmentMembers(
        MerchantInspirationFragment instance) {
      com.briretia.paylater.moudle.inspiration.MerchantInspirationFragmentInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      com.briretia.paylater.moudle.inspiration.MerchantInspirationFragmentInjector.injectInspirationRepo(instance, singletonCImpl.inspirationRepoProvider.get());
      return instance;
    }

    /**
     * Four members: deep-link handler, common service, home popup helper and global config.
     */
    private NewHomeFragment injectNewHomeFragmentMembers(NewHomeFragment instance) {
      NewHomeFragmentInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      NewHomeFragmentInjector.injectCommonService(instance, singletonCImpl.commonServiceProvider.get());
      NewHomeFragmentInjector.injectHomePopupHelper(instance, singletonCImpl.homePopupHelperProvider.get());
      NewHomeFragmentInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private NewSkuListFragment injectNewSkuListFragmentMembers(NewSkuListFragment instance) {
      NewSkuListFragmentInjector.injectUserRepo(instance, singletonCImpl.userRepoProvider.get());
      NewSkuListFragmentInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    /**
     * Gets the home popup helper and global config, the same pair NewHomeFragment receives among
     * its four.
     */
    private NoMerchantHomeFragment injectNoMerchantHomeFragmentMembers(NoMerchantHomeFragment instance) {
      NoMerchantHomeFragmentInjector.injectHomePopupHelper(instance, singletonCImpl.homePopupHelperProvider.get());
      NoMerchantHomeFragmentInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }

    private PaymentMethodListDialogFragment injectPaymentMethodListDialogFragmentMembers(
        PaymentMethodListDialogFragment instance) {
      com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragmentInjector.injectPaymentIntent(instance, singletonCImpl.paymentIntentProvider.get());
      return instance;
    }

    private PaymentMethodSelectorDialogFragment injectPaymentMethodSelectorDialogFragmentMembers(
        PaymentMethodSelectorDialogFragment instance) {
      com.briretia.paylater.utils.paymentMethod.PaymentMethodSelectorDialogFragmentInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    /**
     * Deep-link handler first, then global config.
     */
    private SubInspirationFragment injectSubInspirationFragmentMembers(SubInspirationFragment instance) {
      SubInspirationFragmentInjector.injectDeepLinkHandler(instance, singletonCImpl.deepLinkHandlerProvider.get());
      SubInspirationFragmentInjector.injectGlobalConfigUtil(instance, singletonCImpl.globalConfigUtilProvider.get());
      return instance;
    }
  }

  /**
   * Service scope; the only service it fills is AtomeFirebaseMessagingService.
   */
  private static final class ServiceCImpl extends com.briretia.paylater.ServiceC {
    private final ApplicationComponent singletonCImpl;

    /**
     * Keeps only the root from its arguments.
     */
    private ServiceCImpl(ApplicationComponent singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }

    /**
     * Forwards to the private helper, which returns the instance that this void method discards.
     */
    @Override
    public void injectAtomeFirebaseMessagingService(AtomeFirebaseMessagingService atomeFirebaseMessagingService) {
      injectAtomeFirebaseMessagingServiceMembers(atomeFirebaseMessagingService);
    }

    /**
     * Gives the messaging service PushMessageRepo directly, not the PushMessageManager built on
     * that repo.
     */
    private AtomeFirebaseMessagingService injectAtomeFirebaseMessagingServiceMembers(
        AtomeFirebaseMessagingService instance) {
      com.briretia.paylater.service.message.AtomeFirebaseMessagingServiceInjector.injectPushMessageRepo(instance, singletonCImpl.pushMessageRepoProvider.get());
      return instance;
    }
  }
}
