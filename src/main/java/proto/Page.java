package proto;

/**
 * Holder for the page enum. Once serialized, a page is identified by its number, not its name, so
 * an existing number must not be changed or reused for another page.
 */
public final class Page {
  /**
   * Never instantiated; only the nested enum is used.
   */
  private Page() {}
  /**
   * The body is empty, so calling this leaves the registry as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code proto.PageName}
   */
  public enum PageName
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * PageNull 空页面，即最初，处于登录状态
     * </pre>
     *
     * <code>PageNull = 0;</code>
     */
    PageNull(0),
    /**
     * <pre>
     * Login 登录
     * </pre>
     *
     * <code>Login = 1;</code>
     */
    Login(1),
    /**
     * <pre>
     * Home 首页，已登录状态
     * </pre>
     *
     * <code>Home = 2;</code>
     */
    Home(2),
    /**
     * <pre>
     * Bills 账单信息
     * </pre>
     *
     * <code>Bills = 3;</code>
     */
    Bills(3),
    /**
     * <pre>
     * Me 我的账户
     * </pre>
     *
     * <code>Me = 4;</code>
     */
    Me(4),
    /**
     * <pre>
     * QRReader 扫码支付
     * </pre>
     *
     * <code>QRReader = 5;</code>
     */
    QRReader(5),
    /**
     * <pre>
     * TakePhoto 拍照
     * </pre>
     *
     * <code>TakePhoto = 6;</code>
     */
    TakePhoto(6),
    /**
     * <pre>
     * PaymentMethod 支付方式相关页面
     * </pre>
     *
     * <code>PaymentMethod = 7;</code>
     */
    PaymentMethod(7),
    /**
     * <pre>
     * AddCardDetail 添加卡页面
     * </pre>
     *
     * <code>AddCardDetail = 8;</code>
     */
    AddCardDetail(8),
    /**
     * <pre>
     * PhoneNumberVarification 验证手机号页面
     * </pre>
     *
     * <code>PhoneNumberVarification = 9;</code>
     */
    PhoneNumberVarification(9),
    /**
     * <pre>
     * 启动页
     * </pre>
     *
     * <code>Launch = 10;</code>
     */
    Launch(10),
    /**
     * <pre>
     * 还款首页
     * </pre>
     *
     * <code>PaymentIndex = 11;</code>
     */
    PaymentIndex(11),
    /**
     * <pre>
     * 还款确认页
     * </pre>
     *
     * <code>PaymentConfirm = 12;</code>
     */
    PaymentConfirm(12),
    /**
     * <pre>
     * 还款结果页
     * </pre>
     *
     * <code>PaymentResult = 13;</code>
     */
    PaymentResult(13),
    /**
     * <pre>
     * 个人信息首页
     * </pre>
     *
     * <code>PersonalInfoIndex = 14;</code>
     */
    PersonalInfoIndex(14),
    /**
     * <pre>
     * 增信页面
     * </pre>
     *
     * <code>PersonalInfoAdd = 15;</code>
     */
    PersonalInfoAdd(15),
    /**
     * <pre>
     * 等待手机上传
     * </pre>
     *
     * <code>PersonalInfoUpload = 16;</code>
     */
    PersonalInfoUpload(16),
    /**
     * <pre>
     * 帐单详情页
     * </pre>
     *
     * <code>BillDetails = 17;</code>
     */
    BillDetails(17),
    /**
     * <pre>
     * how it works guide
     * </pre>
     *
     * <code>HowWorks = 18;</code>
     */
    HowWorks(18),
    /**
     * <pre>
     * qr entry page
     * </pre>
     *
     * <code>QREntry = 19;</code>
     */
    QREntry(19),
    /**
     * <pre>
     * 有身份证无人脸时H5上传页面
     * </pre>
     *
     * <code>PersonalInfoUploadH5 = 20;</code>
     */
    PersonalInfoUploadH5(20),
    /**
     * <pre>
     * 有人脸无身份证时上传页面，H5部分
     * </pre>
     *
     * <code>PersonalPhoto = 21;</code>
     */
    PersonalPhoto(21),
    /**
     * <pre>
     * 常见问题FAQ
     * </pre>
     *
     * <code>Faq = 22;</code>
     */
    Faq(22),
    /**
     * <pre>
     * 个人信息认证选择界面
     * </pre>
     *
     * <code>PersonalInfoEntry = 23;</code>
     */
    PersonalInfoEntry(23),
    /**
     * <pre>
     * MyInfo 页面
     * </pre>
     *
     * <code>MyInfoConfirm = 24;</code>
     */
    MyInfoConfirm(24),
    /**
     * <pre>
     * 进入 MyInfo 授权界面
     * </pre>
     *
     * <code>EntryMyInfo = 25;</code>
     */
    EntryMyInfo(25),
    /**
     * <pre>
     * 逾期还款确认页
     * </pre>
     *
     * <code>OverduePaymentConfirmation = 26;</code>
     */
    OverduePaymentConfirmation(26),
    /**
     * <pre>
     * 逾期管理费政策
     * </pre>
     *
     * <code>OverdueAdminFeePolicy = 27;</code>
     */
    OverdueAdminFeePolicy(27),
    /**
     * <pre>
     * 逾期还款成功
     * </pre>
     *
     * <code>OverduePaymentSuccess = 28;</code>
     */
    OverduePaymentSuccess(28),
    /**
     * <pre>
     * 信用额度详情
     * </pre>
     *
     * <code>OverdueAmountDetail = 29;</code>
     */
    OverdueAmountDetail(29),
    /**
     * <pre>
     * merchant list page
     * </pre>
     *
     * <code>MerchantList = 30;</code>
     */
    MerchantList(30),
    /**
     * <pre>
     * 信息填写流程
     * </pre>
     *
     * <code>FillInfoProgress = 31;</code>
     */
    FillInfoProgress(31),
    /**
     * <code>Splash = 32;</code>
     */
    Splash(32),
    /**
     * <code>WebViewPage = 33;</code>
     */
    WebViewPage(33),
    /**
     * <pre>
     * 扫码结束界面
     * </pre>
     *
     * <code>Congratulations = 34;</code>
     */
    Congratulations(34),
    /**
     * <code>Settings = 35;</code>
     */
    Settings(35),
    /**
     * <code>PendingOrderPaymentConfirmation = 36;</code>
     */
    PendingOrderPaymentConfirmation(36),
    /**
     * <code>PhoneNumberVerification = 37;</code>
     */
    PhoneNumberVerification(37),
    /**
     * <code>PaymentGateway = 38;</code>
     */
    PaymentGateway(38),
    /**
     * <pre>
     * 消息详情
     * </pre>
     *
     * <code>Message = 39;</code>
     */
    Message(39),
    /**
     * <pre>
     * 入口
     * </pre>
     *
     * <code>Entry = 40;</code>
     */
    Entry(40),
    /**
     * <code>Error = 41;</code>
     */
    Error(41),
    /**
     * <code>MessageList = 42;</code>
     */
    MessageList(42),
    /**
     * <code>MessageDetail = 43;</code>
     */
    MessageDetail(43),
    /**
     * <code>MyVouchers = 44;</code>
     */
    MyVouchers(44),
    /**
     * <code>VoucherHistory = 45;</code>
     */
    VoucherHistory(45),
    /**
     * <code>AvailableVouchers = 46;</code>
     */
    AvailableVouchers(46),
    /**
     * <code>SkuList = 47;</code>
     */
    SkuList(47),
    /**
     * <code>MerchantSkuList = 48;</code>
     */
    MerchantSkuList(48),
    /**
     * <code>Stores = 49;</code>
     */
    Stores(49),
    /**
     * <code>WelcomeVoucher = 50;</code>
     */
    WelcomeVoucher(50),
    /**
     * <pre>
     * merchant directory page
     * </pre>
     *
     * <code>MerchantDirectory = 51;</code>
     */
    MerchantDirectory(51),
    /**
     * <pre>
     * category merchants list page
     * </pre>
     *
     * <code>CategoryMerchantsListPage = 52;</code>
     */
    CategoryMerchantsListPage(52),
    /**
     * <pre>
     * search page
     * </pre>
     *
     * <code>Search = 53;</code>
     */
    Search(53),
    /**
     * <pre>
     * myinfo page
     * </pre>
     *
     * <code>MyInfo = 54;</code>
     */
    MyInfo(54),
    /**
     * <pre>
     * myinfoconfirmation page
     * </pre>
     *
     * <code>MyInfoConfirmation = 55;</code>
     */
    MyInfoConfirmation(55),
    /**
     * <code>AddressEditPage = 56;</code>
     */
    AddressEditPage(56),
    /**
     * <pre>
     * favorite page
     * </pre>
     *
     * <code>Favorite = 57;</code>
     */
    Favorite(57),
    /**
     * <pre>
     * ChristmasActivity 圣诞活动页面
     * </pre>
     *
     * <code>ChristmasActivity = 58;</code>
     */
    ChristmasActivity(58),
    /**
     * <pre>
     * LuckyDrawResults 抽奖结果页面
     * </pre>
     *
     * <code>LuckyDrawResults = 59;</code>
     */
    LuckyDrawResults(59),
    /**
     * <pre>
     * 预支付的确认付款页面
     * </pre>
     *
     * <code>PrepaymentConfirm = 60;</code>
     */
    PrepaymentConfirm(60),
    /**
     * <pre>
     * 预支付的付款结果页面
     * </pre>
     *
     * <code>PrepaymentResult = 61;</code>
     */
    PrepaymentResult(61),
    /**
     * <pre>
     * manage card
     * </pre>
     *
     * <code>ManageCard = 62;</code>
     */
    ManageCard(62),
    /**
     * <code>ViewHistory = 63;</code>
     */
    ViewHistory(63),
    /**
     * <code>OpsCategoryMerchantBrandList = 64;</code>
     */
    OpsCategoryMerchantBrandList(64),
    /**
     * <pre>
     * merchant brand home
     * </pre>
     *
     * <code>MerchantBrandHome = 65;</code>
     */
    MerchantBrandHome(65),
    /**
     * <pre>
     * offline outlet list
     * </pre>
     *
     * <code>OfflineOutletList = 66;</code>
     */
    OfflineOutletList(66),
    /**
     * <code>OfflineOutletAddress = 67;</code>
     */
    OfflineOutletAddress(67),
    /**
     * <code>BasicProfile = 68;</code>
     */
    BasicProfile(68),
    /**
     * <code>FacialVerification = 69;</code>
     */
    FacialVerification(69),
    /**
     * <code>PaymentRedirect = 70;</code>
     */
    PaymentRedirect(70),
    /**
     * <pre>
     * deals list
     * </pre>
     *
     * <code>DealsList = 71;</code>
     */
    DealsList(71),
    /**
     * <pre>
     * share qr code
     * </pre>
     *
     * <code>ShareQRCode = 72;</code>
     */
    ShareQRCode(72),
    /**
     * Declared without a doc comment, unlike its neighbours. Its number 73 is still the one used
     * by the _VALUE constant and by forNumber.
     */
    AtomePoints(73),
    /**
     * <pre>
     * recent activities
     * </pre>
     *
     * <code>RecentActivities = 74;</code>
     */
    RecentActivities(74),
    /**
     * <pre>
     * choose payment method
     * </pre>
     *
     * <code>ChoosePaymentMethod = 75;</code>
     */
    ChoosePaymentMethod(75),
    /**
     * <code>PasscodeSettings = 76;</code>
     */
    PasscodeSettings(76),
    /**
     * <code>ChangePasscode = 77;</code>
     */
    ChangePasscode(77),
    /**
     * <code>DeletePasscode = 78;</code>
     */
    DeletePasscode(78),
    /**
     * <code>OTPVerification = 79;</code>
     */
    OTPVerification(79),
    /**
     * <code>IDVerification = 80;</code>
     */
    IDVerification(80),
    /**
     * <code>CreatePasscode = 81;</code>
     */
    CreatePasscode(81),
    /**
     * <pre>
     * inspiration
     * </pre>
     *
     * <code>Inspiration = 82;</code>
     */
    Inspiration(82),
    /**
     * <code>ContentDetail = 83;</code>
     */
    ContentDetail(83),
    /**
     * <code>RewardsCentre = 84;</code>
     */
    RewardsCentre(84),
    /**
     * <code>RedeemRewardsDetail = 85;</code>
     */
    RedeemRewardsDetail(85),
    /**
     * <pre>
     * RAF
     * </pre>
     *
     * <code>RAFLandingPage = 86;</code>
     */
    RAFLandingPage(86),
    /**
     * <code>ReferQRCode = 87;</code>
     */
    ReferQRCode(87),
    /**
     * <code>MyPaymentCode = 88;</code>
     */
    MyPaymentCode(88),
    /**
     * <pre>
     * Deals detail
     * </pre>
     *
     * <code>DealsDetail = 89;</code>
     */
    DealsDetail(89),
    /**
     * <pre>
     * Payment settings
     * </pre>
     *
     * <code>WithdrawRefund = 90;</code>
     */
    WithdrawRefund(90),
    /**
     * <code>AddAccountDetail = 91;</code>
     */
    AddAccountDetail(91),
    /**
     * <code>ManageAccount = 92;</code>
     */
    ManageAccount(92),
    /**
     * <code>LuckyWheel = 93;</code>
     */
    LuckyWheel(93),
    /**
     * <code>MyPrizesHistory = 94;</code>
     */
    MyPrizesHistory(94),
    /**
     * <code>MyShippingAddress = 95;</code>
     */
    MyShippingAddress(95),
    /**
     * <code>AddressDetail = 96;</code>
     */
    AddressDetail(96),
    /**
     * <code>LandingPage = 97;</code>
     */
    LandingPage(97),
    /**
     * <pre>
     *Assess
     * </pre>
     *
     * <code>PersonalInfoForm = 98;</code>
     */
    PersonalInfoForm(98),
    /**
     * <code>SelfieUploadGuide = 99;</code>
     */
    SelfieUploadGuide(99),
    /**
     * <code>SelfieUpload = 100;</code>
     */
    SelfieUpload(100),
    /**
     * <code>IdPhotoUploadGuide = 101;</code>
     */
    IdPhotoUploadGuide(101),
    /**
     * <code>IdPhotoUpload = 102;</code>
     */
    IdPhotoUpload(102),
    /**
     * <code>BillHistory = 400;</code>
     */
    BillHistory(400),
    /**
     * <code>KTPPhotoGuide = 401;</code>
     */
    KTPPhotoGuide(401),
    /**
     * <code>TakeKTPPhoto = 402;</code>
     */
    TakeKTPPhoto(402),
    /**
     * <code>KTPConfirmation = 403;</code>
     */
    KTPConfirmation(403),
    /**
     * <code>TakeSelfieSelfie = 404;</code>
     */
    TakeSelfieSelfie(404),
    /**
     * <code>SelfieConfirmation = 405;</code>
     */
    SelfieConfirmation(405),
    /**
     * <code>TakeSelfieGuide = 406;</code>
     */
    TakeSelfieGuide(406),
    /**
     * <code>AdditionalInfo = 407;</code>
     */
    AdditionalInfo(407),
    /**
     * <code>PaymentAuditing = 408;</code>
     */
    PaymentAuditing(408),
    /**
     * <code>PaymentRevoked = 409;</code>
     */
    PaymentRevoked(409),
    /**
     * <code>GoToSingpass = 410;</code>
     */
    GoToSingpass(410),
    /**
     * <code>CurrentBill = 411;</code>
     */
    CurrentBill(411),
    /**
     * <code>AllBills = 412;</code>
     */
    AllBills(412),
    /**
     * <code>IncreaseCreditApplicationInfo = 413;</code>
     */
    IncreaseCreditApplicationInfo(413),
    /**
     * <pre>
     * 背景图页面
     * </pre>
     *
     * <code>Background = 1000000;</code>
     */
    Background(1000000),
    /**
     * This is not a declared page. Its -1 lies outside every assigned number and forNumber never
     * returns it. It stands for a value whose number is not listed here.
     */
    UNRECOGNIZED(-1),
    /**
     * Each page number appears three times: the constructor argument above, the matching _VALUE
     * constant below, and a case in forNumber. Adding or changing a page means updating all three,
     * or the constants and the lookups no longer agree. The _VALUE ints are compile-time
     * constants, so they can serve as switch labels where getNumber() cannot.
     */
    ;

    /**
     * <pre>
     * PageNull 空页面，即最初，处于登录状态
     * </pre>
     *
     * <code>PageNull = 0;</code>
     */
    public static final int PageNull_VALUE = 0;
    /**
     * <pre>
     * Login 登录
     * </pre>
     *
     * <code>Login = 1;</code>
     */
    public static final int Login_VALUE = 1;
    /**
     * <pre>
     * Home 首页，已登录状态
     * </pre>
     *
     * <code>Home = 2;</code>
     */
    public static final int Home_VALUE = 2;
    /**
     * <pre>
     * Bills 账单信息
     * </pre>
     *
     * <code>Bills = 3;</code>
     */
    public static final int Bills_VALUE = 3;
    /**
     * <pre>
     * Me 我的账户
     * </pre>
     *
     * <code>Me = 4;</code>
     */
    public static final int Me_VALUE = 4;
    /**
     * <pre>
     * QRReader 扫码支付
     * </pre>
     *
     * <code>QRReader = 5;</code>
     */
    public static final int QRReader_VALUE = 5;
    /**
     * <pre>
     * TakePhoto 拍照
     * </pre>
     *
     * <code>TakePhoto = 6;</code>
     */
    public static final int TakePhoto_VALUE = 6;
    /**
     * <pre>
     * PaymentMethod 支付方式相关页面
     * </pre>
     *
     * <code>PaymentMethod = 7;</code>
     */
    public static final int PaymentMethod_VALUE = 7;
    /**
     * <pre>
     * AddCardDetail 添加卡页面
     * </pre>
     *
     * <code>AddCardDetail = 8;</code>
     */
    public static final int AddCardDetail_VALUE = 8;
    /**
     * <pre>
     * PhoneNumberVarification 验证手机号页面
     * </pre>
     *
     * <code>PhoneNumberVarification = 9;</code>
     */
    public static final int PhoneNumberVarification_VALUE = 9;
    /**
     * <pre>
     * 启动页
     * </pre>
     *
     * <code>Launch = 10;</code>
     */
    public static final int Launch_VALUE = 10;
    /**
     * <pre>
     * 还款首页
     * </pre>
     *
     * <code>PaymentIndex = 11;</code>
     */
    public static final int PaymentIndex_VALUE = 11;
    /**
     * <pre>
     * 还款确认页
     * </pre>
     *
     * <code>PaymentConfirm = 12;</code>
     */
    public static final int PaymentConfirm_VALUE = 12;
    /**
     * <pre>
     * 还款结果页
     * </pre>
     *
     * <code>PaymentResult = 13;</code>
     */
    public static final int PaymentResult_VALUE = 13;
    /**
     * <pre>
     * 个人信息首页
     * </pre>
     *
     * <code>PersonalInfoIndex = 14;</code>
     */
    public static final int PersonalInfoIndex_VALUE = 14;
    /**
     * <pre>
     * 增信页面
     * </pre>
     *
     * <code>PersonalInfoAdd = 15;</code>
     */
    public static final int PersonalInfoAdd_VALUE = 15;
    /**
     * <pre>
     * 等待手机上传
     * </pre>
     *
     * <code>PersonalInfoUpload = 16;</code>
     */
    public static final int PersonalInfoUpload_VALUE = 16;
    /**
     * <pre>
     * 帐单详情页
     * </pre>
     *
     * <code>BillDetails = 17;</code>
     */
    public static final int BillDetails_VALUE = 17;
    /**
     * <pre>
     * how it works guide
     * </pre>
     *
     * <code>HowWorks = 18;</code>
     */
    public static final int HowWorks_VALUE = 18;
    /**
     * <pre>
     * qr entry page
     * </pre>
     *
     * <code>QREntry = 19;</code>
     */
    public static final int QREntry_VALUE = 19;
    /**
     * <pre>
     * 有身份证无人脸时H5上传页面
     * </pre>
     *
     * <code>PersonalInfoUploadH5 = 20;</code>
     */
    public static final int PersonalInfoUploadH5_VALUE = 20;
    /**
     * <pre>
     * 有人脸无身份证时上传页面，H5部分
     * </pre>
     *
     * <code>PersonalPhoto = 21;</code>
     */
    public static final int PersonalPhoto_VALUE = 21;
    /**
     * <pre>
     * 常见问题FAQ
     * </pre>
     *
     * <code>Faq = 22;</code>
     */
    public static final int Faq_VALUE = 22;
    /**
     * <pre>
     * 个人信息认证选择界面
     * </pre>
     *
     * <code>PersonalInfoEntry = 23;</code>
     */
    public static final int PersonalInfoEntry_VALUE = 23;
    /**
     * <pre>
     * MyInfo 页面
     * </pre>
     *
     * <code>MyInfoConfirm = 24;</code>
     */
    public static final int MyInfoConfirm_VALUE = 24;
    /**
     * <pre>
     * 进入 MyInfo 授权界面
     * </pre>
     *
     * <code>EntryMyInfo = 25;</code>
     */
    public static final int EntryMyInfo_VALUE = 25;
    /**
     * <pre>
     * 逾期还款确认页
     * </pre>
     *
     * <code>OverduePaymentConfirmation = 26;</code>
     */
    public static final int OverduePaymentConfirmation_VALUE = 26;
    /**
     * <pre>
     * 逾期管理费政策
     * </pre>
     *
     * <code>OverdueAdminFeePolicy = 27;</code>
     */
    public static final int OverdueAdminFeePolicy_VALUE = 27;
    /**
     * <pre>
     * 逾期还款成功
     * </pre>
     *
     * <code>OverduePaymentSuccess = 28;</code>
     */
    public static final int OverduePaymentSuccess_VALUE = 28;
    /**
     * <pre>
     * 信用额度详情
     * </pre>
     *
     * <code>OverdueAmountDetail = 29;</code>
     */
    public static final int OverdueAmountDetail_VALUE = 29;
    /**
     * <pre>
     * merchant list page
     * </pre>
     *
     * <code>MerchantList = 30;</code>
     */
    public static final int MerchantList_VALUE = 30;
    /**
     * <pre>
     * 信息填写流程
     * </pre>
     *
     * <code>FillInfoProgress = 31;</code>
     */
    public static final int FillInfoProgress_VALUE = 31;
    /**
     * <code>Splash = 32;</code>
     */
    public static final int Splash_VALUE = 32;
    /**
     * <code>WebViewPage = 33;</code>
     */
    public static final int WebViewPage_VALUE = 33;
    /**
     * <pre>
     * 扫码结束界面
     * </pre>
     *
     * <code>Congratulations = 34;</code>
     */
    public static final int Congratulations_VALUE = 34;
    /**
     * <code>Settings = 35;</code>
     */
    public static final int Settings_VALUE = 35;
    /**
     * <code>PendingOrderPaymentConfirmation = 36;</code>
     */
    public static final int PendingOrderPaymentConfirmation_VALUE = 36;
    /**
     * <code>PhoneNumberVerification = 37;</code>
     */
    public static final int PhoneNumberVerification_VALUE = 37;
    /**
     * <code>PaymentGateway = 38;</code>
     */
    public static final int PaymentGateway_VALUE = 38;
    /**
     * <pre>
     * 消息详情
     * </pre>
     *
     * <code>Message = 39;</code>
     */
    public static final int Message_VALUE = 39;
    /**
     * <pre>
     * 入口
     * </pre>
     *
     * <code>Entry = 40;</code>
     */
    public static final int Entry_VALUE = 40;
    /**
     * <code>Error = 41;</code>
     */
    public static final int Error_VALUE = 41;
    /**
     * <code>MessageList = 42;</code>
     */
    public static final int MessageList_VALUE = 42;
    /**
     * <code>MessageDetail = 43;</code>
     */
    public static final int MessageDetail_VALUE = 43;
    /**
     * <code>MyVouchers = 44;</code>
     */
    public static final int MyVouchers_VALUE = 44;
    /**
     * <code>VoucherHistory = 45;</code>
     */
    public static final int VoucherHistory_VALUE = 45;
    /**
     * <code>AvailableVouchers = 46;</code>
     */
    public static final int AvailableVouchers_VALUE = 46;
    /**
     * <code>SkuList = 47;</code>
     */
    public static final int SkuList_VALUE = 47;
    /**
     * <code>MerchantSkuList = 48;</code>
     */
    public static final int MerchantSkuList_VALUE = 48;
    /**
     * <code>Stores = 49;</code>
     */
    public static final int Stores_VALUE = 49;
    /**
     * <code>WelcomeVoucher = 50;</code>
     */
    public static final int WelcomeVoucher_VALUE = 50;
    /**
     * <pre>
     * merchant directory page
     * </pre>
     *
     * <code>MerchantDirectory = 51;</code>
     */
    public static final int MerchantDirectory_VALUE = 51;
    /**
     * <pre>
     * category merchants list page
     * </pre>
     *
     * <code>CategoryMerchantsListPage = 52;</code>
     */
    public static final int CategoryMerchantsListPage_VALUE = 52;
    /**
     * <pre>
     * search page
     * </pre>
     *
     * <code>Search = 53;</code>
     */
    public static final int Search_VALUE = 53;
    /**
     * <pre>
     * myinfo page
     * </pre>
     *
     * <code>MyInfo = 54;</code>
     */
    public static final int MyInfo_VALUE = 54;
    /**
     * <pre>
     * myinfoconfirmation page
     * </pre>
     *
     * <code>MyInfoConfirmation = 55;</code>
     */
    public static final int MyInfoConfirmation_VALUE = 55;
    /**
     * <code>AddressEditPage = 56;</code>
     */
    public static final int AddressEditPage_VALUE = 56;
    /**
     * <pre>
     * favorite page
     * </pre>
     *
     * <code>Favorite = 57;</code>
     */
    public static final int Favorite_VALUE = 57;
    /**
     * <pre>
     * ChristmasActivity 圣诞活动页面
     * </pre>
     *
     * <code>ChristmasActivity = 58;</code>
     */
    public static final int ChristmasActivity_VALUE = 58;
    /**
     * <pre>
     * LuckyDrawResults 抽奖结果页面
     * </pre>
     *
     * <code>LuckyDrawResults = 59;</code>
     */
    public static final int LuckyDrawResults_VALUE = 59;
    /**
     * <pre>
     * 预支付的确认付款页面
     * </pre>
     *
     * <code>PrepaymentConfirm = 60;</code>
     */
    public static final int PrepaymentConfirm_VALUE = 60;
    /**
     * <pre>
     * 预支付的付款结果页面
     * </pre>
     *
     * <code>PrepaymentResult = 61;</code>
     */
    public static final int PrepaymentResult_VALUE = 61;
    /**
     * <pre>
     * manage card
     * </pre>
     *
     * <code>ManageCard = 62;</code>
     */
    public static final int ManageCard_VALUE = 62;
    /**
     * <code>ViewHistory = 63;</code>
     */
    public static final int ViewHistory_VALUE = 63;
    /**
     * <code>OpsCategoryMerchantBrandList = 64;</code>
     */
    public static final int OpsCategoryMerchantBrandList_VALUE = 64;
    /**
     * <pre>
     * merchant brand home
     * </pre>
     *
     * <code>MerchantBrandHome = 65;</code>
     */
    public static final int MerchantBrandHome_VALUE = 65;
    /**
     * <pre>
     * offline outlet list
     * </pre>
     *
     * <code>OfflineOutletList = 66;</code>
     */
    public static final int OfflineOutletList_VALUE = 66;
    /**
     * <code>OfflineOutletAddress = 67;</code>
     */
    public static final int OfflineOutletAddress_VALUE = 67;
    /**
     * <code>BasicProfile = 68;</code>
     */
    public static final int BasicProfile_VALUE = 68;
    /**
     * <code>FacialVerification = 69;</code>
     */
    public static final int FacialVerification_VALUE = 69;
    /**
     * <code>PaymentRedirect = 70;</code>
     */
    public static final int PaymentRedirect_VALUE = 70;
    /**
     * <pre>
     * deals list
     * </pre>
     *
     * <code>DealsList = 71;</code>
     */
    public static final int DealsList_VALUE = 71;
    /**
     * <pre>
     * share qr code
     * </pre>
     *
     * <code>ShareQRCode = 72;</code>
     */
    public static final int ShareQRCode_VALUE = 72;
    /**
     * Number 73, matching the constructor argument and the case in forNumber.
     */
    public static final int AtomePoints_VALUE = 73;
    /**
     * <pre>
     * recent activities
     * </pre>
     *
     * <code>RecentActivities = 74;</code>
     */
    public static final int RecentActivities_VALUE = 74;
    /**
     * <pre>
     * choose payment method
     * </pre>
     *
     * <code>ChoosePaymentMethod = 75;</code>
     */
    public static final int ChoosePaymentMethod_VALUE = 75;
    /**
     * <code>PasscodeSettings = 76;</code>
     */
    public static final int PasscodeSettings_VALUE = 76;
    /**
     * <code>ChangePasscode = 77;</code>
     */
    public static final int ChangePasscode_VALUE = 77;
    /**
     * <code>DeletePasscode = 78;</code>
     */
    public static final int DeletePasscode_VALUE = 78;
    /**
     * <code>OTPVerification = 79;</code>
     */
    public static final int OTPVerification_VALUE = 79;
    /**
     * <code>IDVerification = 80;</code>
     */
    public static final int IDVerification_VALUE = 80;
    /**
     * <code>CreatePasscode = 81;</code>
     */
    public static final int CreatePasscode_VALUE = 81;
    /**
     * <pre>
     * inspiration
     * </pre>
     *
     * <code>Inspiration = 82;</code>
     */
    public static final int Inspiration_VALUE = 82;
    /**
     * <code>ContentDetail = 83;</code>
     */
    public static final int ContentDetail_VALUE = 83;
    /**
     * <code>RewardsCentre = 84;</code>
     */
    public static final int RewardsCentre_VALUE = 84;
    /**
     * <code>RedeemRewardsDetail = 85;</code>
     */
    public static final int RedeemRewardsDetail_VALUE = 85;
    /**
     * <pre>
     * RAF
     * </pre>
     *
     * <code>RAFLandingPage = 86;</code>
     */
    public static final int RAFLandingPage_VALUE = 86;
    /**
     * <code>ReferQRCode = 87;</code>
     */
    public static final int ReferQRCode_VALUE = 87;
    /**
     * <code>MyPaymentCode = 88;</code>
     */
    public static final int MyPaymentCode_VALUE = 88;
    /**
     * <pre>
     * Deals detail
     * </pre>
     *
     * <code>DealsDetail = 89;</code>
     */
    public static final int DealsDetail_VALUE = 89;
    /**
     * <pre>
     * Payment settings
     * </pre>
     *
     * <code>WithdrawRefund = 90;</code>
     */
    public static final int WithdrawRefund_VALUE = 90;
    /**
     * <code>AddAccountDetail = 91;</code>
     */
    public static final int AddAccountDetail_VALUE = 91;
    /**
     * <code>ManageAccount = 92;</code>
     */
    public static final int ManageAccount_VALUE = 92;
    /**
     * <code>LuckyWheel = 93;</code>
     */
    public static final int LuckyWheel_VALUE = 93;
    /**
     * <code>MyPrizesHistory = 94;</code>
     */
    public static final int MyPrizesHistory_VALUE = 94;
    /**
     * <code>MyShippingAddress = 95;</code>
     */
    public static final int MyShippingAddress_VALUE = 95;
    /**
     * <code>AddressDetail = 96;</code>
     */
    public static final int AddressDetail_VALUE = 96;
    /**
     * <code>LandingPage = 97;</code>
     */
    public static final int LandingPage_VALUE = 97;
    /**
     * <pre>
     *Assess
     * </pre>
     *
     * <code>PersonalInfoForm = 98;</code>
     */
    public static final int PersonalInfoForm_VALUE = 98;
    /**
     * <code>SelfieUploadGuide = 99;</code>
     */
    public static final int SelfieUploadGuide_VALUE = 99;
    /**
     * <code>SelfieUpload = 100;</code>
     */
    public static final int SelfieUpload_VALUE = 100;
    /**
     * <code>IdPhotoUploadGuide = 101;</code>
     */
    public static final int IdPhotoUploadGuide_VALUE = 101;
    /**
     * <code>IdPhotoUpload = 102;</code>
     */
    public static final int IdPhotoUpload_VALUE = 102;
    /**
     * <code>BillHistory = 400;</code>
     */
    public static final int BillHistory_VALUE = 400;
    /**
     * <code>KTPPhotoGuide = 401;</code>
     */
    public static final int KTPPhotoGuide_VALUE = 401;
    /**
     * <code>TakeKTPPhoto = 402;</code>
     */
    public static final int TakeKTPPhoto_VALUE = 402;
    /**
     * <code>KTPConfirmation = 403;</code>
     */
    public static final int KTPConfirmation_VALUE = 403;
    /**
     * <code>TakeSelfieSelfie = 404;</code>
     */
    public static final int TakeSelfieSelfie_VALUE = 404;
    /**
     * <code>SelfieConfirmation = 405;</code>
     */
    public static final int SelfieConfirmation_VALUE = 405;
    /**
     * <code>TakeSelfieGuide = 406;</code>
     */
    public static final int TakeSelfieGuide_VALUE = 406;
    /**
     * <code>AdditionalInfo = 407;</code>
     */
    public static final int AdditionalInfo_VALUE = 407;
    /**
     * <code>PaymentAuditing = 408;</code>
     */
    public static final int PaymentAuditing_VALUE = 408;
    /**
     * <code>PaymentRevoked = 409;</code>
     */
    public static final int PaymentRevoked_VALUE = 409;
    /**
     * <code>GoToSingpass = 410;</code>
     */
    public static final int GoToSingpass_VALUE = 410;
    /**
     * <code>CurrentBill = 411;</code>
     */
    public static final int CurrentBill_VALUE = 411;
    /**
     * <code>AllBills = 412;</code>
     */
    public static final int AllBills_VALUE = 412;
    /**
     * <code>IncreaseCreditApplicationInfo = 413;</code>
     */
    public static final int IncreaseCreditApplicationInfo_VALUE = 413;
    /**
     * <pre>
     * 背景图页面
     * </pre>
     *
     * <code>Background = 1000000;</code>
     */
    public static final int Background_VALUE = 1000000;


    /**
     * UNRECOGNIZED stands for a number this enum does not list. Its -1 is never handed out and the
     * call throws instead, so check for UNRECOGNIZED before asking for the number.
     */
    @Override
    public final int getNumber() {
      // Enum constants are single instances, so == is enough here.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PageName valueOf(int value) {
      // Gives the same result as forNumber, including null for unknown numbers. The enum's own
      // valueOf(String), which looks up by name, is a different method.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PageName forNumber(int value) {
      // Duplicate case labels do not compile, so each number maps to at most one constant. The
      // order of the cases has no effect on the result.
      switch (value) {
        // In proto3, zero is the value an unset enum field reads as, so a message that never set
        // its page reads as PageNull.
        case 0: return PageNull;
        case 1: return Login;
        case 2: return Home;
        case 3: return Bills;
        case 4: return Me;
        case 5: return QRReader;
        case 6: return TakePhoto;
        case 7: return PaymentMethod;
        case 8: return AddCardDetail;
        // Numbers 9 and 37 are separate constants whose names differ by one letter. Each is its
        // own wire value, so merging or renumbering them changes how values already stored or sent
        // are decoded.
        case 9: return PhoneNumberVarification;
        case 10: return Launch;
        case 11: return PaymentIndex;
        case 12: return PaymentConfirm;
        case 13: return PaymentResult;
        case 14: return PersonalInfoIndex;
        case 15: return PersonalInfoAdd;
        case 16: return PersonalInfoUpload;
        case 17: return BillDetails;
        case 18: return HowWorks;
        case 19: return QREntry;
        case 20: return PersonalInfoUploadH5;
        case 21: return PersonalPhoto;
        case 22: return Faq;
        case 23: return PersonalInfoEntry;
        case 24: return MyInfoConfirm;
        case 25: return EntryMyInfo;
        case 26: return OverduePaymentConfirmation;
        case 27: return OverdueAdminFeePolicy;
        case 28: return OverduePaymentSuccess;
        case 29: return OverdueAmountDetail;
        case 30: return MerchantList;
        case 31: return FillInfoProgress;
        case 32: return Splash;
        case 33: return WebViewPage;
        case 34: return Congratulations;
        case 35: return Settings;
        case 36: return PendingOrderPaymentConfirmation;
        case 37: return PhoneNumberVerification;
        case 38: return PaymentGateway;
        case 39: return Message;
        case 40: return Entry;
        case 41: return Error;
        case 42: return MessageList;
        case 43: return MessageDetail;
        case 44: return MyVouchers;
        case 45: return VoucherHistory;
        case 46: return AvailableVouchers;
        case 47: return SkuList;
        case 48: return MerchantSkuList;
        case 49: return Stores;
        case 50: return WelcomeVoucher;
        case 51: return MerchantDirectory;
        case 52: return CategoryMerchantsListPage;
        case 53: return Search;
        case 54: return MyInfo;
        case 55: return MyInfoConfirmation;
        case 56: return AddressEditPage;
        case 57: return Favorite;
        case 58: return ChristmasActivity;
        case 59: return LuckyDrawResults;
        case 60: return PrepaymentConfirm;
        case 61: return PrepaymentResult;
        case 62: return ManageCard;
        case 63: return ViewHistory;
        case 64: return OpsCategoryMerchantBrandList;
        case 65: return MerchantBrandHome;
        case 66: return OfflineOutletList;
        case 67: return OfflineOutletAddress;
        case 68: return BasicProfile;
        case 69: return FacialVerification;
        case 70: return PaymentRedirect;
        case 71: return DealsList;
        case 72: return ShareQRCode;
        case 73: return AtomePoints;
        case 74: return RecentActivities;
        case 75: return ChoosePaymentMethod;
        case 76: return PasscodeSettings;
        case 77: return ChangePasscode;
        case 78: return DeletePasscode;
        case 79: return OTPVerification;
        case 80: return IDVerification;
        case 81: return CreatePasscode;
        case 82: return Inspiration;
        case 83: return ContentDetail;
        case 84: return RewardsCentre;
        case 85: return RedeemRewardsDetail;
        case 86: return RAFLandingPage;
        case 87: return ReferQRCode;
        case 88: return MyPaymentCode;
        case 89: return DealsDetail;
        case 90: return WithdrawRefund;
        case 91: return AddAccountDetail;
        case 92: return ManageAccount;
        case 93: return LuckyWheel;
        case 94: return MyPrizesHistory;
        case 95: return MyShippingAddress;
        case 96: return AddressDetail;
        case 97: return LandingPage;
        case 98: return PersonalInfoForm;
        case 99: return SelfieUploadGuide;
        case 100: return SelfieUpload;
        case 101: return IdPhotoUploadGuide;
        // Numbers 103 through 399 are unassigned, so forNumber returns null for any of them.
        case 102: return IdPhotoUpload;
        case 400: return BillHistory;
        case 401: return KTPPhotoGuide;
        case 402: return TakeKTPPhoto;
        case 403: return KTPConfirmation;
        case 404: return TakeSelfieSelfie;
        case 405: return SelfieConfirmation;
        case 406: return TakeSelfieGuide;
        case 407: return AdditionalInfo;
        case 408: return PaymentAuditing;
        case 409: return PaymentRevoked;
        case 410: return GoToSingpass;
        case 411: return CurrentBill;
        case 412: return AllBills;
        // 413 is the highest number in the 400 block, so 414 returns null.
        case 413: return IncreaseCreditApplicationInfo;
        // Background sits far above the other pages, with nothing assigned between 414 and 999999.
        // For example, 500 and 1000 both give null.
        case 1000000: return Background;
        // Unknown numbers give null, never UNRECOGNIZED. For example, forNumber(103) and
        // forNumber(-1) both return null, so callers must check for null before using the result.
        default: return null;
      }
    }

    /**
     * Exposes the number lookup as a map object. It answers through forNumber, so it needs no
     * change of its own when a page is added.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<PageName>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PageName> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PageName>() {
            // Delegating keeps this map and forNumber from ever disagreeing.
            @Override
            public PageName findValueByNumber(int number) {
              return PageName.forNumber(number);
            }
          };

    /**
     * Returns the shared verifier, which holds no state, so one instance serves every caller.
     */
    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return PageNameVerifier.INSTANCE;
    }

    /**
     * This range check is built on forNumber, so adding a case there is enough to make the number
     * valid here as well.
     */
    private static final class PageNameVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new PageNameVerifier();
      /**
       * True for exactly the numbers forNumber knows. For example, 413 and 1000000 pass, while 414
       * and -1 do not.
       */
      @Override
      public boolean isInRange(int number) {
        // forNumber returns null only for numbers not listed in the enum.
        return PageName.forNumber(number) != null;
      }
    };

    /**
     * The number given to the constructor. UNRECOGNIZED holds -1, which getNumber refuses to
     * return.
     */
    private final int value;

    private PageName(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:proto.PageName)
  }

  // @@protoc_insertion_point(outer_class_scope)
}
