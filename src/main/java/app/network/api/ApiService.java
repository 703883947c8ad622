/*
 * Declares the HTTP endpoints the app calls, as Retrofit annotations from which Retrofit builds an
 * implementation at runtime. Most methods end in a Continuation, so Kotlin callers use them as
 * suspend functions: the returned Object is either the suspension marker or the finished result,
 * and the parsed ApiResponse wrapper arrives through the continuation. A few methods return a
 * LiveData, a Call, a raw Response or a ResponseBody instead. Relative paths resolve against the
 * base URL of the Retrofit instance, while the @Url methods and one absolute path reach other
 * hosts. The nested helper class fills in omitted arguments and then delegates to the matching
 * interface method.
 */
package app.network.api;

import androidx.lifecycle.LiveData;

import com.briretia.commonbiz.network.AddBankCardReq;
import com.briretia.commonbiz.network.AddressReq;
import com.briretia.commonbiz.network.AppEvent;
import com.briretia.commonbiz.network.ApplicationInfo;
import com.briretia.commonbiz.network.ApplyPromotionReq;
import com.briretia.commonbiz.network.ApplyPromotionResp;
import com.briretia.commonbiz.network.Bank;
import com.briretia.commonbiz.network.BankAccount;
import com.briretia.commonbiz.network.BankCardResp;
import com.briretia.commonbiz.network.BillsId;
import com.briretia.commonbiz.network.BindBankAccountReq;
import com.briretia.commonbiz.network.BindBankAccountResp;
import com.briretia.commonbiz.network.BindBankAccountResultResp;
import com.briretia.commonbiz.network.Campaigns;
import com.briretia.commonbiz.network.CardBinResp;
import com.briretia.commonbiz.network.CardNoReq;
import com.briretia.commonbiz.network.Category;
import com.briretia.commonbiz.network.CheckCreditApplicationResult;
import com.briretia.commonbiz.network.ClaimVoucherReq;
import com.briretia.commonbiz.network.ConfirmPaymentReq;
import com.briretia.commonbiz.network.CreatePasswordReq;
import com.briretia.commonbiz.network.CreatePaymentReq;
import com.briretia.commonbiz.network.CreatePaymentResp;
import com.briretia.commonbiz.network.CreditApplicationFlow;
import com.briretia.commonbiz.network.CreditApplicationResult;
import com.briretia.commonbiz.network.Deals;
import com.briretia.commonbiz.network.DeviceTokenRequest;
import com.briretia.commonbiz.network.EditProfileRequestEntity;
import com.briretia.commonbiz.network.EditProfileResponseEntity;
import com.briretia.commonbiz.network.EmailValidateReq;
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq;
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult;
import com.briretia.commonbiz.network.GlobalConfig;
import com.briretia.commonbiz.network.HistoryGroup;
import com.briretia.commonbiz.network.HomePageData;
import com.briretia.commonbiz.network.HotSearch;
import com.briretia.commonbiz.network.InspirationChannel;
import com.briretia.commonbiz.network.InspirationLike;
import com.briretia.commonbiz.network.InspirationResult;
import com.briretia.commonbiz.network.LoginRequest;
import com.briretia.commonbiz.network.LoginResponse;
import com.briretia.commonbiz.network.Merchant;
import com.briretia.commonbiz.network.MerchantBrand;
import com.briretia.commonbiz.network.MerchantInfo;
import com.briretia.commonbiz.network.MessagesInfo;
import com.briretia.commonbiz.network.MultiContainers;
import com.briretia.commonbiz.network.MyInfo;
import com.briretia.commonbiz.network.OfflineOutlet;
import com.briretia.commonbiz.network.Order;
import com.briretia.commonbiz.network.OrderPlan;
import com.briretia.commonbiz.network.OrdersResponseItem;
import com.briretia.commonbiz.network.OverdueInfo;
import com.briretia.commonbiz.network.PasswordStageToken;
import com.briretia.commonbiz.network.PasswordStages;
import com.briretia.commonbiz.network.Payment;
import com.briretia.commonbiz.network.PaymentIntent;
import com.briretia.commonbiz.network.PaymentIntentReq;
import com.briretia.commonbiz.network.PaymentIntentResult;
import com.briretia.commonbiz.network.PaymentMethodBankCard;
import com.briretia.commonbiz.network.PaymentMethodReq;
import com.briretia.commonbiz.network.PaymentMethodsResp;
import com.briretia.commonbiz.network.PaymentRecommendation;
import com.briretia.commonbiz.network.PhotoResponse;
import com.briretia.commonbiz.network.PrePaymentIntentReq;
import com.briretia.commonbiz.network.PwdOTPVerifyRequest;
import com.briretia.commonbiz.network.PwdVerifyIdNumberRequest;
import com.briretia.commonbiz.network.ReminderResp;
import com.briretia.commonbiz.network.SearchMerchantBrandResult;
import com.briretia.commonbiz.network.SendOTPRequest;
import com.briretia.commonbiz.network.Sku;
import com.briretia.commonbiz.network.StripeClientSecret;
import com.briretia.commonbiz.network.ThirdPartyRefInfo;
import com.briretia.commonbiz.network.ThreeDSResultReason;
import com.briretia.commonbiz.network.UnReadCount;
import com.briretia.commonbiz.network.VerifyPasswordReq;
import com.briretia.commonbiz.network.Voucher;
import com.briretia.commonbiz.network.VoucherClaimResult;
import com.briretia.core.network.data.ApiResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit checks each method's annotations and return type when the method is first used, or
 * earlier if eager validation is on. A return type with no matching call adapter or converter
 * therefore fails at that point rather than at compile time.
 */
public interface ApiService {

    /**
     * Only the continuation is passed, so the request carries no query or body, just the GET verb
     * on the fixed path.
     */
    @GET("api/logout")
    Object logout(Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The converter on the Retrofit instance serializes the LoginRequest into the body, and the
     * reply is parsed into ApiResponse<LoginResponse>.
     */
    @POST("api/login")
    Object login(@Body LoginRequest request,
                 Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * Each argument becomes its own query parameter. Retrofit leaves out any null one, so a caller
     * that sets only code sends a single parameter.
     */
    @GET("api/myinfo")
    Object getMyInfo(@Query("code") String code,
                     @Query("attributes") String attributes,
                     @Query("redirectUrl") String redirectUrl,
                     Continuation<? super ApiResponse<MyInfo>> continuation);

    /**
     * The three levels are independent query parameters and a null level is omitted from the URL,
     * so a caller can send level1 alone, the first two, or all three.
     */
    @GET("api/user/area")
    Object getAreas(@Query("level1") String level1, @Query("level2") String level2,
                    @Query("level3") String level3,
                    Continuation<? super ApiResponse<List<String>>> continuation);

    @POST("api/user/address")
    Object saveAddress(@Body AddressReq request,
                       Continuation<? super ApiResponse<Object>> continuation);

    /**
     * This method does not suspend. Retrofit can only build it if a call adapter that produces
     * LiveData is registered, and the request is driven by that adapter, not by the caller.
     */
    @POST("api/user/info/personal-info")
    LiveData<ApiResponse<EditProfileResponseEntity>> uploadPersonalInfo(@Body EditProfileRequestEntity requestEntity);

    @POST("api/credit-applications/submit")
    Object submitCreditApplication(@Body ApplicationInfo applicationInfo,
                                   Continuation<? super ApiResponse<CreditApplicationResult>> continuation);

    /**
     * The id travels as the increaseCreditOrderId query value. A null id drops the parameter
     * rather than failing.
     */
    @GET("api/credit-applications/result")
    Object getCreditApplicationResult(@Query("increaseCreditOrderId") String increaseCreditOrderId,
                                      Continuation<? super ApiResponse<CheckCreditApplicationResult>> continuation);

    @POST("api/credit-applications/pre-validate")
    Object validateEmail(@Body EmailValidateReq request,
                         Continuation<? super ApiResponse<Object>> continuation);

    @GET("api/payment-methods")
    Object queryPaymentMethods(Continuation<? super ApiResponse<PaymentMethodsResp>> continuation);

    /**
     * setAsDefaultPaymentMethod and deletePaymentMethod post the same PaymentMethodReq body, so
     * only the path decides which action the server applies.
     */
    @POST("api/payment-methods/set-as-default")
    Object setAsDefaultPaymentMethod(@Body PaymentMethodReq request,
                                     Continuation<? super ApiResponse<Object>> continuation);

    @POST("api/payment-methods/delete")
    Object deletePaymentMethod(@Body PaymentMethodReq request,
                               Continuation<? super ApiResponse<Object>> continuation);

    @GET("api/content/channels")
    Object getInspirationChannels(Continuation<? super ApiResponse<List<InspirationChannel>>> continuation);

    @GET("api/orders")
    Object getOrders(Continuation<? super ApiResponse<List<OrdersResponseItem>>> continuation);

    /**
     * getOrderSummary, getOrderInfo and fetchOrderDetail all issue the same GET on
     * orders/{id}/detail and parse an Order. They differ only in method name and placeholder name.
     */
    @GET("api/orders/{orderId}/detail")
    Object getOrderSummary(@Path("orderId") String orderId,
                           Continuation<? super ApiResponse<Order>> continuation);

    @GET("api/orders/{id}/detail")
    Object getOrderInfo(@Path("id") String id,
                        Continuation<? super ApiResponse<Order>> continuation);


    /**
     * This POSTs to the order collection path and parses the reply as an Order, unlike the GET
     * detail calls that address one order by id.
     */
    @POST("api/orders")
    Object confirmPayment(@Body ConfirmPaymentReq confirmPaymentReq,
                          Continuation<? super ApiResponse<Order>> continuation);

    /**
     * The id fills the {id} segment after URL encoding. Retrofit rejects a null path value with an
     * exception before any request is sent.
     */
    @POST("api/orders/{id}/cancel")
    Object cancelOrder(
            @Path("id") String id,
            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments the base URL has, unlike the relative paths around it.
     */
    @POST("/api/payment-intent/in-advance")
    Object getPrePaymentIntent(@Body PrePaymentIntentReq prePaymentIntentReq,
                               Continuation<? super ApiResponse<PaymentIntent>> continuation);

    /**
     * A POST on this path creates an intent from the body; getPaymentResult uses GET on the same
     * path with a query to read a result.
     */
    @POST("api/payment-intent")
    Object getPaymentIntent(@Body PaymentIntentReq paymentIntentReq,
                            Continuation<? super ApiResponse<PaymentIntent>> continuation);

    @GET("api/content-operation/histories")
    Object getHistories(Continuation<? super ApiResponse<List<HistoryGroup>>> continuation);

    /**
     * Same path as getHistories; only the DELETE verb distinguishes clearing from reading.
     */
    @DELETE("api/content-operation/histories")
    Object clearHistories(Continuation<? super ApiResponse<Object>> continuation);

    /**
     * offset and limit are primitive ints, so both are always sent. For example, offset 20 and
     * limit 10 yield ?offset=20&limit=10.
     */
    @GET("api/vouchers/history")
    Object getVoucherHistory(@Query("offset") int offset, @Query("limit") int limit,
                             Continuation<? super ApiResponse<List<Voucher>>> continuation);

    @GET("api/vouchers/list")
    Object getVoucherList(@Query("offset") int offset, @Query("limit") int limit,
                          Continuation<? super ApiResponse<List<Voucher>>> continuation);

    /**
     * uploadDeviceInfo and reportDeviceInfo post the same Map body to the same path. Each map
     * entry becomes a field of the serialized body.
     */
    @POST("api/data-collection/device-info")
    Object uploadDeviceInfo(@Body Map<String, Object> data,
                            Continuation<? super ApiResponse<Object>> continuation);

    @POST("api/data-collection/device-info")
    Object reportDeviceInfo(@Body Map<String, Object> data,
                            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Returning Response<Void> discards any body but keeps the status code and headers. A non-2xx
     * reply does not throw here, so callers must check isSuccessful themselves.
     */
    @POST("api/app-event")
    Object uploadRawEventWithFlowName(@Body AppEvent data,
                                      Continuation<? super Response<Void>> continuation);

    @POST("api/otp/send")
    Object sendOtpForPayment(@Body SendOTPRequest otpData,
                                      Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The promotion request goes in the body and the reply is parsed as ApplyPromotionResp.
     */
    @POST("api/vouchers/apply")
    Object applyVoucher(@Body ApplyPromotionReq promotionReq,
                        Continuation<? super ApiResponse<ApplyPromotionResp>> continuation);

    /**
     * Paging uses a scroll cursor string instead of an offset. A null scroll is omitted, while
     * limit, being an int, is always sent.
     */
    @GET("api/messages")
    Object getMessages(
            @Query("limit") int limit,
            @Query("scroll") String scroll,
            Continuation<? super ApiResponse<MessagesInfo>> continuation);

    /**
     * Both strings become path segments. The caller's readOrDelete text picks the last segment,
     * and the reply is parsed as UnReadCount.
     */
    @POST("api/messages/{messageId}/{readOrDelete}")
    Object updateMessageStatus(
            @Path("messageId") String messageId,
            @Path("readOrDelete") String readOrDelete,
            Continuation<? super ApiResponse<UnReadCount>> continuation
    );

    /**
     * Carries no id or body; the path alone names the action.
     */
    @POST("api/messages/readAll")
    Object readAll(
            Continuation<? super ApiResponse<Object>> continuation
    );

    @GET("api/global-config")
    Object getGlobalConfig(Continuation<? super ApiResponse<GlobalConfig>> continuation);

    @Multipart
    @POST("api/images")
    Object uploadPhoto(
            @Part MultipartBody.Part partFile,
            @Query("type") String type,
            Continuation<? super ApiResponse<PhotoResponse>> continuation
    );

    @GET("api/orders/{id}/detail")
    Object fetchOrderDetail(@Path("id") String orderId,
                                Continuation<? super ApiResponse<Order>> continuation);

    @GET("api/reminders")
    Object checkRemindAddTask(
            Continuation<? super ApiResponse<ReminderResp>> continuation);

    /**
     * This Call is not a suspend function. Nothing is sent until the caller executes or enqueues
     * it, and a Call can be run only once, so a retry needs a clone.
     */
    @POST("api/device-token")
    Call<ApiResponse<Object>> uploadRegisterToken(@Body DeviceTokenRequest deviceToke);

    /**
     * campaignId fills the path and the ClaimVoucherReq goes in the body. When the body is
     * omitted, claimVoucher$default below builds one.
     */
    @POST("api/content-operation/campaigns/{campaignId}/claim-reward")
    Object claimVoucher(
            @Path("campaignId") String campaignId,
            @Body ClaimVoucherReq claimVoucherReq,
            Continuation<? super ApiResponse<VoucherClaimResult>> continuation);

    /**
     * Offset paging over recommended brands. limit and offset are ints, so both always appear in
     * the query.
     */
    @GET("api/content-operation/pages/merchant-brands")
    Object fetchRecommendedMerchants(
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super ApiResponse<List<MerchantBrand>>> continuation
    );

    /**
     * Same paging as fetchRecommendedMerchants plus a categoryId filter, which is left out when
     * null.
     */
    @GET("api/content-operation/merchant-brands")
    Object fetchMerchants(
            @Query("categoryId") String categoryId,
            @Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super ApiResponse<List<MerchantBrand>>> continuation
    );

    @GET("api/content-operation/categories/{id}")
    Object getCategory(
            @Path("id") String id,
            Continuation<? super ApiResponse<Category>> continuation
    );

    /**
     * Retrofit URL-encodes the keyword, so spaces and symbols typed by the user are sent safely as
     * one query value.
     */
    @GET("api/content-operation/merchant-brands/search/v2")
    Object searchMerchants(
            @Query("keyword") String keyword,
            Continuation<? super ApiResponse<SearchMerchantBrandResult>> continuation
    );

    @GET("api/content-operation/merchant-brands/{id}/v2")
    Object fetchMerchantBrandInfo(
            @Path("id") String id,
            Continuation<? super ApiResponse<MerchantBrand>> continuation
    );

    /**
     * The brand id is passed as the merchantBrandId query value, and the outlets come back as a
     * list.
     */
    @GET("api/content-operation/merchant-brands/offline-merchants")
    Object getOfflineMerchants(
            @Query("merchantBrandId") String merchantBrandId,
            Continuation<? super ApiResponse<List<OfflineOutlet>>> continuation
    );


    /**
     * limit and offset are boxed Integers, so a null leaves that parameter out. fetchDeals$default
     * substitutes 20 for an omitted limit.
     */
    @GET("api/content-operation/deals")
    Object fetchDeals(@Query("limit") Integer limit, @Query("offset") Integer offset,
            @Query("type") String type, Continuation<? super ApiResponse<List<Deals>>> continuation);

    /**
     * merchantLimit is a primitive int and always sent. fetchHomePageData$default supplies 50 when
     * the caller omits it.
     */
    @GET("api/content-operation/pages/v2")
    Object fetchHomePageData(@Query("type") String type, @Query("merchantLimit") int merchantLimit,
            Continuation<? super ApiResponse<HomePageData>> continuation);

    @GET
    Object fetchUrl(@Url String url, @HeaderMap Map<String, String> headers,
            Continuation<? super Response<HashMap<String, ?>>> continuation);

    /**
     * The Object body is serialized by whichever converter accepts its runtime type. The reply map
     * and status are returned without throwing on non-2xx.
     */
    @POST
    Object postUrl(@Url String url, @Body Object body, @HeaderMap Map<String, String> headers,
            Continuation<? super Response<HashMap<String, Object>>> continuation);

    /**
     * Only the status matters here: the Void body is discarded, so the caller can test
     * reachability through Response.isSuccessful.
     */
    @GET
    Object pingUrl(@Url String url, Continuation<? super Response<Void>> continuation);

    /**
     * Sends a DELETE to a caller-supplied URL with the given headers. Only the Response status is
     * kept.
     */
    @DELETE
    Object deleteUrl(@Url String url, @Body Object body, @HeaderMap Map<String, String> headers,
            Continuation<? super Response<Void>> continuation);

    /**
     * Both the body and the reply are plain Strings, so the conversion depends on a converter
     * registered for String on the Retrofit instance.
     */
    @POST
    Object postRawUrl(@Url String url, @Body String body, @HeaderMap Map<String, String> headers,
            Continuation<? super Response<String>> continuation);

    @GET("api/content/contents/recommended")
    Object fetchRecommendList(
            @Query("merchantBrandId") String merchantBrandId,
            @Query("requestId") String requestId,
            @Query("offset") Integer offset,
            @Header("x-atome-user-id") String userId,
            Continuation<? super ApiResponse<InspirationResult>> continuation
    );

    /**
     * offset and refreshType are primitive ints and always sent. requestId and channelId are
     * dropped when null.
     */
    @GET("api/content/contents/inspired-recommended")
    Object fetchInspiredRecommendList(
            @Query("requestId") String requestId,
            @Query("offset") int offset,
            @Query("refreshType") int refreshType,
            @Query("channelId") String channelId,
            Continuation<? super ApiResponse<InspirationResult>> continuation
    );

    /**
     * pId is sent under the query name paymentMethodId, and binQueryCardNo is sent as a second
     * query value.
     */
    @GET("api/payments/stripe/client-secret")
    Object getStripeClientSecret(@Query("paymentMethodId") String pId, @Query("binQueryCardNo") String binQueryCardNo,
            Continuation<? super ApiResponse<StripeClientSecret>> continuation);

    /**
     * Looks up a setup attempt by the setupIntentId query value and parses the reason object it
     * returns.
     */
    @GET("api/stripe/setup-attempt/latest")
    Object getStripeSetupAttemptResult(@Query("setupIntentId") String setupIntentId,
            Continuation<? super ApiResponse<ThreeDSResultReason>> continuation);


    @GET("api/content/contents/related-recommended")
    Object fetchSimilarInspiration(
            @Query("contentId") String contentId,
            Continuation<? super ApiResponse<InspirationResult>> continuation
    );

    /**
     * GET and POST share this path: the GET lists favorite brands and addFavoriteMerchant's POST
     * adds one from its body.
     */
    @GET("api/content-operation/merchant-brands/favorite")
    Object getFavoriteMerchants(Continuation<? super ApiResponse<List<MerchantBrand>>> continuation);

    @POST("api/content-operation/merchant-brands/favorite")
    Object addFavoriteMerchant(
            @Body FavoriteMerchantBrandReq favoriteMerchantBrandReq,
            Continuation<? super ApiResponse<FavoriteMerchantBrandResult>> continuation
    );


    /**
     * Offset paging on a different resource path from the brand lists; limit and offset are always
     * sent.
     */
    @GET("api/merchants/recommendations")
    Object getRecommendedMembers(@Query("limit") int limit, @Query("offset") int offset,
            Continuation<? super ApiResponse<List<Merchant>>> continuation);


    /**
     * orderId and type are both query strings. Either is omitted when null.
     */
    @GET("api/content-operation/payment-page/merchant-brands")
    Object getRecommendations(@Query("orderId") String orderId, @Query("type") String type,
            Continuation<? super ApiResponse<PaymentRecommendation>> continuation);

    @GET("api/search/hot-words")
    Object getHotSuggestions(Continuation<? super ApiResponse<HotSearch>> continuation);

    /**
     * getDefaultCard reads a payment card while getDefaultCardAndBank reads a bank account, from
     * different paths and into different result types.
     */
    @GET("api/payment-card/default-card")
    Object getDefaultCard(
            Continuation<? super ApiResponse<BankCardResp>> continuation);

    @GET("api/bank-accounts/default")
    Object getDefaultCardAndBank(
            Continuation<? super ApiResponse<BankAccount>> continuation);

    @GET("api/bank-accounts/bank-list")
    Object getBankList(
            Continuation<? super ApiResponse<List<Bank>>> continuation);

    /**
     * The binding request goes in the body, while its result is fetched separately through
     * getBankAccountResult by bindAccountId.
     */
    @POST("api/bank-accounts/binding")
    Object bindBankAccount(@Body BindBankAccountReq req,
            Continuation<? super ApiResponse<BindBankAccountResp>> continuation);

    /**
     * Like getPrePaymentIntent, the leading slash resolves this path from the host root instead of
     * after the base URL's own path.
     */
    @GET("/api/bank-accounts/binding/result")
    Object getBankAccountResult(@Query("bindAccountId") String bindAccountId,
            Continuation<? super ApiResponse<BindBankAccountResultResp>> continuation);

    @GET("api/pages")
    Object fetchPages(@Query("type") String type,
            Continuation<? super ApiResponse<MultiContainers>> continuation);

    @GET("api/user/overdue-info")
    Object getOverdueInfo(
            Continuation<? super ApiResponse<OverdueInfo>> continuation);

    @GET("api/campaigns")
    Object getCampaigns(
            Continuation<? super ApiResponse<Campaigns>> continuation);

    /**
     * The card number is posted in a body, not placed in the URL, and the reply is parsed as
     * CardBinResp.
     */
    @POST("api/payment-cards/card-bin")
    Object tryGetCardInfo(@Body CardNoReq cardNoReq,
            Continuation<? super ApiResponse<CardBinResp>> continuation);

    @POST("api/payment-cards/add")
    Object addCard(@Body AddBankCardReq addBankCardReq,
            Continuation<? super ApiResponse<PaymentMethodBankCard>> continuation);

    /**
     * likeInspiration and unlikeInspiration share the path and the user-id header. PUT adds the
     * like and DELETE removes it, and both parse an InspirationLike.
     */
    @PUT("api/content/contents/{id}/likes")
    Object likeInspiration(
            @Path("id") String id,
            @Header("x-atome-user-id") String userId,
            Continuation<? super ApiResponse<InspirationLike>> continuation
    );

    @DELETE("api/content/contents/{id}/likes")
    Object unlikeInspiration(
            @Path("id") String id,
            @Header("x-atome-user-id") String userId,
            Continuation<? super ApiResponse<InspirationLike>> continuation
    );

    /**
     * Looks up a payment by a token query value rather than by a path id.
     */
    @GET("api/payment/public")
    Object fetchPaymentDetailQueryWithLink(@Query("token") String token,
                                           Continuation<? super ApiResponse<Payment>> continuation);

    @GET("api/consolidated-bills/home")
    Object getBillsId(
            Continuation<? super ApiResponse<BillsId>> continuation);

    /**
     * Same path as deletePaymentPwd: POST with a CreatePasswordReq body here, DELETE there.
     */
    @POST("api/security-verification/payment-password")
    Object setPaymentPassword(@Body CreatePasswordReq pwd,
                              Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The billsId argument is sent under the query name referenceId, together with the flow name.
     */
    @GET("api/security-verification/stages")
    Object getPasswordStages(@Query("referenceId") String billsId,
            @Query("flow") String flow,
            Continuation<? super ApiResponse<PasswordStages>> continuation);

    @POST("api/security-verification/payment-password/send-otp")
    Object sendPwdOTPVerify(@Body SendOTPRequest request,
            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The OTP, current-password and ID-number steps each return a PasswordStageToken.
     * sendPwdOTPVerify and getPwdEnterVerify return only an untyped ApiResponse<Object>.
     */
    @POST("api/security-verification/payment-password/otp-verification")
    Object getPwdOTPVerify(@Body PwdOTPVerifyRequest request,
            Continuation<? super ApiResponse<PasswordStageToken>> continuation);

    /**
     * Reuses CreatePasswordReq, the same body type as setPaymentPassword, but posts it to the
     * confirmation path.
     */
    @POST("api/security-verification/payment-password/current-password-confirmation")
    Object getPwdCheckVerify(@Body CreatePasswordReq request,
            Continuation<? super ApiResponse<PasswordStageToken>> continuation);

    @POST("api/security-verification/payment-password/verification")
    Object getPwdEnterVerify(@Body VerifyPasswordReq request,
            Continuation<? super ApiResponse<Object>> continuation);

    @POST("api/security-verification/payment-password/id-number-confirmation")
    Object getPwdIdNumberVerify(@Body PwdVerifyIdNumberRequest request,
            Continuation<? super ApiResponse<PasswordStageToken>> continuation);

    @DELETE("api/security-verification/payment-password")
    Object deletePaymentPwd(@Query("paymentPassword") String paymentPwd,
            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Posts the third-party reference info and gets back the resulting PaymentMethodBankCard.
     */
    @POST("api/payment-cards/3ds-result")
    Object uploadThreeDsResultInfo(@Body ThirdPartyRefInfo requestEntity,
                              Continuation<? super ApiResponse<PaymentMethodBankCard>> continuation);

    /**
     * The id is sent as paymentReferenceId on a GET, while the POST on this path is
     * getPaymentIntent.
     */
    @GET("api/payment-intent")
    Object getPaymentResult(@Query("paymentReferenceId") String id,
            Continuation<? super ApiResponse<PaymentIntentResult>> continuation);

    /**
     * Returns the raw ResponseBody with no ApiResponse wrapper or conversion. The caller must read
     * and close it to release the connection.
     */
    @GET("plugin/0.1.0/plugin.js")
    Object getPluginJs(Continuation<? super ResponseBody> continuation);

    /**
     * paymentId and entryPoint are optional query strings that are dropped when null.
     */
    @GET("api/credit-applications/flow")
    Object creditApplicationFlow(@Query("paymentId") String paymentId,
            @Query("entryPoint") String entryPoint,
            Continuation<? super ApiResponse<CreditApplicationFlow>> continuation);

    @GET("api/merchants/{merchantId}")
    Object getMerchantInfo(@Path("merchantId") String merchantId,
            Continuation<? super ApiResponse<MerchantInfo>> continuation);

    /**
     * The merchantId argument is sent under the query name merchantBrand. offset and limit are
     * always sent, and null sortBy or order values are omitted.
     */
    @GET("api/products")
    Object getSkuList(@Query("merchantBrand") String merchantId, @Query("offset") int offset,
            @Query("limit") int limit, @Query("sortBy") String sortBy,
            @Query("order") String order,
            Continuation<? super ApiResponse<List<Sku>>> continuation);

    /**
     * Every argument is nullable and a null one is left out of the query. For example, only
     * paymentId set yields a single paymentId parameter.
     */
    @GET("api/order-plans")
    Object getOrderPlan(@Query("paymentId") String paymentId,
            @Query("voucherUserRecordIds") String voucherUserRecordIds,
            @Query("appActionSource") String appActionSource,
            @Query("atomePlusPoints") Integer atomePlusPoints,
            @Query("productId") String productId,
            Continuation<? super ApiResponse<OrderPlan>> continuation);

    /**
     * Creates a payment from the body and parses the reply as CreatePaymentResp.
     */
    @POST("api/payment")
    Object createPayment(@Body CreatePaymentReq createPaymentReq,
            Continuation<? super ApiResponse<CreatePaymentResp>> continuation);

    /**
     * The absolute URL overrides the base URL, so this request goes to another host. Each map
     * entry becomes a query parameter, where Retrofit rejects null values, and the two strings are
     * sent as the User-Agent and X-Forwarded-For headers.
     */
    @POST("https://www.googleadservices.com/pagead/conversion/app/1.0")
    Object reportGoogleConversion(@QueryMap Map<String, String> map,
            @Header("User-Agent") String str, @Header("X-Forwarded-For") String str2,
            Continuation<Object> continuation);

    /** Helpers that fill in the default arguments of the interface methods. */
    final class ApiServiceDefaults {
        /**
         * i is a bit mask in which bit n is set when argument n was omitted. obj must be null; any
         * other value is refused.
         */
        public static Object fetchDeals$default(ApiService apiService, Integer num,
                Integer num2, String str, Continuation continuation, int i, Object obj) {
            if (obj == null) {
                // Bit 0 stands for limit. With mask 1, a call like (s, null, 0, "x", c, 1, null)
                // requests limit=20&offset=0&type=x, while offset and type pass through unchanged.
                if ((i & 1) != 0) {
                    num = 20;
                }
                return apiService.fetchDeals(num, num2, str, continuation);
            }
            // Only a non-null obj reaches this line, and the request is never sent in that case.
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: fetchDeals");
        }

        public static Object fetchHomePageData$default(ApiService apiService,
                String str, int i, Continuation continuation, int i2, Object obj) {
            if (obj == null) {
                // Bit 1 (value 2) stands for merchantLimit. Mask 2 sends merchantLimit=50 whatever
                // i held, and mask 0 keeps the caller's i.
                if ((i2 & 2) != 0) {
                    i = 50;
                }
                return apiService.fetchHomePageData(str, i, continuation);
            }
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: fetchHomePageData");
        }

        public static Object uploadPhoto$default(ApiService apiService,
                MultipartBody.Part part, String str, Continuation continuation, int i,
                Object obj) {
            if (obj == null) {
                // Bit 1 is type. Setting it to null makes Retrofit omit the type query, so only
                // the multipart part is sent.
                if ((i & 2) != 0) {
                    str = null;
                }
                return apiService.uploadPhoto(part, str, continuation);
            }
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: uploadPhoto");
        }

        public static Object claimVoucher$default(ApiService apiService, String str,
                ClaimVoucherReq claimVoucherReq, Continuation continuation, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    // Bit 1 is the body. An omitted body is replaced by a new ClaimVoucherReq
                    // built from the fixed string on each call.
                    claimVoucherReq = new ClaimVoucherReq("MERCHANT_HOMEPAGE");
                }
                return apiService.claimVoucher(str, claimVoucherReq, continuation);
            }
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: claimVoucher");
        }
    }
}
