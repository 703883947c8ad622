/*
 * Defines Action, a protobuf-lite enum that ties each named action constant to a fixed int number
 * and converts in both directions. Number to constant goes through forNumber, and the deprecated
 * valueOf(int), the internalValueMap lookup object and the ActionVerifier range check all delegate
 * to it, so forNumber alone decides which numbers are known. Constant to number goes through
 * getNumber, which reads the value field set by the constructor. The UNRECOGNIZED constant carries
 * -1, is never returned by forNumber and makes getNumber throw. The public _VALUE int fields
 * repeat the numbers as compile-time constants, and the outer class only hosts the enum and an
 * extension hook that registers nothing.
 */
package proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Final, with only a private constructor and no fields of its own. It serves as the outer scope
 * through which the nested enum is reached, as ActionOuterClass.Action, together with the static
 * extension hook.
 */
public final class ActionOuterClass {
    /**
     * Private, and nothing in the class calls it, so no ActionOuterClass object is ever created;
     * every member is static or nested.
     */
    private ActionOuterClass() {
    }

    /**
     * Does nothing with the registry because no extensions are declared next to this enum. The
     * parameter is never read, so even a null registry returns without throwing, and calling it
     * any number of times leaves the registry as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Each constant carries a fixed int number: getNumber reads it back, and forNumber resolves a
     * number to its constant or to null. Declaration order fixes ordinal(), which matches the
     * number only up to PlayButtonShow (435). PlayClick has ordinal 436 but number 437, and
     * AgreementClick has ordinal 529 but number 1073, so ordinal() must never stand in for
     * getNumber(). values() returns 531 constants, UNRECOGNIZED among them.
     */
    public enum Action implements Internal.EnumLite {
        /**
         * Number 0 is what a proto3-style enum field holds when it was never set. forNumber(0)
         * returns this constant rather than null, so an absent action surfaces as ActionNull, and
         * code that wants to skip empty actions has to test for it explicitly.
         */
        ActionNull(0),
        /**
         * From here through PlayButtonShow the numbers rise by one with no gaps, so within that
         * stretch ordinal() and getNumber() agree; EnterLogin, for example, has ordinal 1 and
         * number 1.
         */
        EnterLogin(1),
        DownloadLinkClick(2),
        TermsAgreeClick(3),
        TermsOfServiceClick(4),
        PrivacyPolicyClick(5),
        NextClick(6),
        NextClickResult(7),
        /**
         * ResendSmsDisplay (8) and ResendSmsClick (9) are separate from ResendOTPClick (106),
         * ResendOTPDisplay (118) and ResendClick (360). Code meant to react to any resend has to
         * list all five numbers, because no shared range or prefix groups them.
         */
        ResendSmsDisplay(8),
        ResendSmsClick(9),
        SmsOtpVerifyResult(10),
        EnterHome(11),
        GetMeReadyClick(12),
        ScanCodeClick(13),
        /**
         * The camera window triple at 14, 15 and 16 is separate from CameraAccessAuthResult at
         * 1028. forNumber resolves each on its own path: 14 in the first switch, and 1028 only
         * after passing two default branches.
         */
        AccessCameraWindowDisplay(14),
        AccessCameraWindowClickOk(15),
        AccessCameraWindowClickNo(16),
        AccountBlockedWindowDisplay(17),
        /**
         * This Window triple at 18 to 20 ends in ClickOk and ClickNo. The Dialog variant at 98 to
         * 100 ends in Confirm and Cancel instead. They are six distinct constants, and a handler
         * written for one set never receives the other.
         */
        OpenSettingWindowDisplay(18),
        OpenSettingWindowClickOk(19),
        OpenSettingWindowClickNo(20),
        /**
         * The confirm counterpart of this dialog is ErrorDialogConfirm at 97, far from 21. The
         * pair cannot be found by adding one to the display number, so each number has to be
         * looked up by name.
         */
        ErrorDialogDisplay(21),
        /**
         * ScanCodeClick (13), ScanCodeResult (22) and BScanCodeResult (404) are three distinct
         * numbers. A check for 22 does not catch 404, even though the names differ only by the
         * leading B.
         */
        ScanCodeResult(22),
        PageEvent(23),
        /**
         * Numbers 24 to 28 are a consecutive run of PaymentAmount constants, so the range test 24
         * <= n && n <= 28 selects exactly these five. TotalAmountDetailClick (67) lies outside
         * that range.
         */
        PaymentAmountClick(24),
        PaymentAmountInput(25),
        PaymentAmountInputError(26),
        PaymentAmountDelete(27),
        PaymentAmountAllDelete(28),
        /**
         * The generic input constants sit at 29 to 32, and InputChange is at 78. A range test over
         * 29 to 32 would therefore miss InputChange.
         */
        InputFocus(29),
        InputBlur(30),
        InputStart(31),
        InputDelete(32),
        /**
         * One of several Enter-prefixed constants spread from EnterLogin (1) to
         * EnterBillsRequestResult (1038). Only their names group them, so a test for all entry
         * actions has to name each constant.
         */
        EnterBankInfo(33),
        UploadFrontSideImageClick(34),
        UploadBackSideImageClick(35),
        PhotoTakeClick(36),
        PhotoCancelClick(37),
        ApplicationSubmitResult(38),
        ConfirmPaymentClick(39),
        HowItWorksClick(40),
        ButtonClick(41),
        ConfirmPaymentResult(42),
        WhatHappenNextClick(43),
        BillListClick(44),
        BillDetailClick(45),
        EditBasicInfoClick(46),
        PaymentMethodClick(47),
        /**
         * SaveClick (48), SaveClickResult (77), SaveResult (203), SaveCardResult (367) and
         * SaveAccountResult (414) are five independent numbers. Pairing a save click with its
         * result cannot rely on adjacent numbers.
         */
        SaveClick(48),
        EditPaymentMethodClick(49),
        SettingClick(50),
        ContactUsClick(51),
        /**
         * The logout dialog constants are 52 (hide), 53 (logout) and 93 (cancel), and LogoutClick
         * is 102. A range over 52 to 53 covers only two of the three LogoutDialog constants.
         */
        LogoutDialogHide(52),
        LogoutDialogClickLogout(53),
        TapToUploadClick(54),
        UploadClick(55),
        FillWithSingPassClick(56),
        FillManuallyClick(57),
        ConfirmClick(58),
        ReturnToHomeClick(59),
        PhotoResult(60),
        ConfirmClickResult(61),
        /**
         * The display constant is 62, but its confirm and cancel sit at 79 and 80. This triple is
         * separate from the MyInfoErrorDialog triple at 399 to 401.
         */
        MyInfoLeaveWindowDialogDisplay(62),
        /**
         * In this triple, cancel (64) comes before confirm (65). LeaveDialog at 113 to 115 runs
         * display, confirm, cancel instead, so the offset from a display number does not tell
         * which button a number stands for.
         */
        OverdueCheckDialogDisplay(63),
        OverdueCheckDialogCancel(64),
        OverdueCheckDialogConfirm(65),
        CheckPayClick(66),
        TotalAmountDetailClick(67),
        AdminFeeQuestionClick(68),
        ExistedCardClick(69),
        UseNewCardClick(70),
        /**
         * This click (71) is directly followed by its result (72), while SaveClick (48) has its
         * result at 77. Adjacent numbering holds for some click and result pairs and not for
         * others.
         */
        ConfirmOverduePaymentClick(71),
        ConfirmOverduePaymentClickResult(72),
        OKClick(73),
        OrderClick(74),
        ViewAllClick(75),
        MerchantClick(76),
        SaveClickResult(77),
        InputChange(78),
        MyInfoLeaveWindowDialogConfirm(79),
        MyInfoLeaveWindowDialogCancel(80),
        HttpQuality(81),
        InvalidEntryDialogDisplay(82),
        InvalidEntryDialogConfirm(83),
        ApplicationErrorDialogDisplay(84),
        ApplicationErrorDialogConfirm(85),
        /**
         * This triple runs display, confirm, cancel at 86, 87 and 88, the same order as
         * LeaveDialog at 113 to 115. The two dialogs stay distinct numbers even though their names
         * overlap.
         */
        LeaveCardInfoDialogDisplay(86),
        LeaveCardInfoDialogConfirm(87),
        LeaveCardInfoDialogCancel(88),
        PaymentErrorDialogDisplay(89),
        PaymentErrorDialogConfirm(90),
        PaymentContractClick(91),
        GroundExchange(92),
        LogoutDialogClickCancel(93),
        /**
         * ContactUsClick is 51, and its dialog uses 94, 95 and 96. forNumber treats these as four
         * unrelated cases in its first switch.
         */
        ContactUsDialogDisplay(94),
        ContactUsDialogConfirm(95),
        ContactUsDialogCancel(96),
        ErrorDialogConfirm(97),
        /**
         * Numbers 98 to 100 are reached by forNumber in the same first switch as 18 to 20. Each
         * number maps to exactly one constant, so the Dialog and Window variants never alias.
         */
        OpenSettingDialogDisplay(98),
        OpenSettingDialogConfirm(99),
        OpenSettingDialogCancel(100),
        FAQClick(101),
        LogoutClick(102),
        EnterWebsite(103),
        DownloadButtonClick(104),
        SendOTPClick(105),
        ResendOTPClick(106),
        /**
         * Mouse enter (107) and leave (108) sit near DownloadButtonClick (104). The other download
         * constants are spread out: DownloadLinkClick (2), DownloadClick (128), IOSDownloadClick
         * (166) and AndroidDownloadClick (167).
         */
        DownloadButtonMouseEnter(107),
        DownloadButtonMouseLeave(108),
        ApplicationErrorDialogHide(109),
        /**
         * This triple ends in Hide (112) rather than Cancel. It is separate from the overdue check
         * dialog at 63 to 65, which uses both Cancel and Confirm.
         */
        OverdueDialogDisplay(110),
        OverdueDialogConfirm(111),
        OverdueDialogHide(112),
        LeaveDialogDisplay(113),
        LeaveDialogConfirm(114),
        LeaveDialogCancel(115),
        BackToMerchantClick(116),
        BackToMerchant(117),
        ResendOTPDisplay(118),
        /**
         * There are four credit application result constants: 119 here, CreditApplicaitonResult at
         * 189, CreditApplicationFlowResult at 326 and DecideCreditApplicationFlowResult at 458.
         * forNumber keeps each apart, and 458 is reached only in the second switch.
         */
        CreditApplicationResult(119),
        OtpApplicationResult(120),
        MessageDeleteClick(121),
        MessageDeleteDialogDelete(122),
        MessageDeleteDialogCancel(123),
        MessageClick(124),
        DetailMessageClick(125),
        DetailMessageDelete(126),
        EntrySource(127),
        DownloadClick(128),
        URLClick(129),
        MyVouchersClick(130),
        VoucherCampaignClick(131),
        VoucherDescription(132),
        VoucherHistoryClick(133),
        BannerClick(134),
        AvailableVoucherClick(135),
        VoucherClick(136),
        VoucherDescriptionClick(137),
        ConfirmVoucherClick(138),
        /**
         * Names ending in Observe, but not in SkipObserve, are scattered: 139, 140, 143, 145, 158,
         * 299, 316, 336, 375 and 439. They share no range, so matching all of them needs an
         * explicit set of numbers.
         */
        MerchantObserve(139),
        BannerObserve(140),
        SKUIconClick(141),
        SKUClick(142),
        SKUObserve(143),
        ShopClick(144),
        ShopObserve(145),
        /**
         * The name is spelled with a capital L. Enum.valueOf(String) matches names exactly, so
         * only this spelling resolves to number 146; NewUserVoucherClaimClick throws
         * IllegalArgumentException.
         */
        NewUserVoucherClaimCLick(146),
        PromotionCancelClick(147),
        PromotionApplyClick(148),
        PromotionApplyResult(149),
        PromotionRemoveClick(150),
        CampaignDialogDisplay(151),
        CampaignDialogConfirm(152),
        CampaignDialogCancel(153),
        PromotionVerifyResult(154),
        StoreClick(155),
        ContainerClick(156),
        CoverClick(157),
        CoverObserve(158),
        ToStoreClick(159),
        /**
         * PushDisplay (160) and PushClick (161) are adjacent, but PushAccess is at 192, so a range
         * over the two adjacent numbers misses it.
         */
        PushDisplay(160),
        PushClick(161),
        VoucherShow(162),
        VoucherClaimClick(163),
        VoucherFAQClick(164),
        NavigationClick(165),
        IOSDownloadClick(166),
        AndroidDownloadClick(167),
        FollowUsIconClick(168),
        LoadMoreClick(169),
        EmailSubmitClick(170),
        HelpClick(171),
        BlogClick(172),
        ShareButtonClick(173),
        TabClick(174),
        /**
         * The search constants occupy two runs, 176 to 184 and 256 to 259. A range test has to
         * cover both runs, because 185 to 255 in between belong to other actions.
         */
        QuestionClick(175),
        SearchBoxClick(176),
        SearchBoxFocus(177),
        SearchBoxChange(178),
        SearchBoxClean(179),
        SearchCancel(180),
        SearchResult(181),
        SearchResultClick(182),
        SearchHistoryShow(183),
        SearchHistoryClick(184),
        PayUsingAPPClick(185),
        LoginToPayClick(186),
        ContinueClick(187),
        APPQRCodeShow(188),
        /**
         * This constant is distinct from CreditApplicationResult (119), even though the names
         * differ only in letter order. Both valueOf(String) and forNumber resolve to one or the
         * other, never both.
         */
        CreditApplicaitonResult(189),
        /**
         * The SlideSkipObserve family is 190, 208, 209, 300, 324 and 396, together with
         * BannerSkipObserve at 454. Each is its own case in forNumber, and 454 is reached only
         * through the first default branch.
         */
        SlideSkipObserve(190),
        SlideEnd(191),
        PushAccess(192),
        LeavePage(193),
        AddressSavedSuccessToastShow(194),
        BackClick(195),
        ForwardClick(196),
        CloseInnerBrowserClick(197),
        PrefillByAtomeClick(198),
        PrefillInfoDialogDisplay(199),
        PrefillInfoDialogConfirm(200),
        PrefillInfoDialogCancel(201),
        MyAddressClick(202),
        SaveResult(203),
        MarketingConsentDataClick(204),
        /**
         * The gender pair is split, with GenderClick at 205 and GenderDropdownClick at 214. The
         * nation pair sits together at 206 and 207, dropdown number first.
         */
        GenderClick(205),
        NationDropdownClick(206),
        NationClick(207),
        MerchantSlideSkipObserve(208),
        SKUSlideSkipObserve(209),
        WebViewLoad(210),
        /**
         * TabClick (174), TabSwitch (211), TabWitch (235), ProductsInspirationTabSwitch (325) and
         * InviteHistoryTabSwitch (382) are five separate constants, so a check for TabSwitch alone
         * does not see TabWitch.
         */
        TabSwitch(211),
        RankClick(212),
        StartClick(213),
        GenderDropdownClick(214),
        LanguageClick(215),
        BackTopClick(216),
        FavoriteIconClick(217),
        MyFavoritesClick(218),
        TakeUploadPhotoClick(219),
        RetakeClick(220),
        PhotoUploadResult(221),
        ReceiveVoucherDialogDisplay(222),
        ReceiveVoucherDialogConfirm(223),
        ReceiveVoucherDialogHide(224),
        SwitchManuallyDialogDisplay(225),
        SwitchManuallyDialogConfirm(226),
        ShareChannelClick(227),
        CampaignFloatButtonDisplay(228),
        CampaignFloatButtonClick(229),
        EnterChristmasActivity(230),
        WelcomeDialogDisplay(231),
        WelcomeDialogConfirm(232),
        WelcomeDialogCancel(233),
        HowToWinClick(234),
        /**
         * TabWitch has its own name and number, 235, separate from TabSwitch (211). Renaming it
         * would change what name() and valueOf(String) give without changing the number, so
         * forNumber(235) would still return it.
         */
        TabWitch(235),
        MysteryBoxClick(236),
        /**
         * Congrats (237 to 239) and NoAccess (240 to 242) both run display, cancel, confirm.
         * WelcomeDialog at 231 to 233 runs display, confirm, cancel, the opposite order for the
         * last two.
         */
        CongratsDialogDisplay(237),
        CongratsDialogCancel(238),
        CongratsDialogConfirm(239),
        NoAccessDialogDisplay(240),
        NoAccessDialogCancel(241),
        NoAccessDialogConfirm(242),
        TokenListLinkClick(243),
        CheckPrizeClick(244),
        CheckMyResultsClick(245),
        CheckWinnerClick(246),
        InviteFriendsClick(247),
        ShopWithAtomeHover(248),
        CategoryClick(249),
        ShowMeClick(250),
        GetInTouchClick(251),
        EmailAddressClick(252),
        SocialMediaClick(253),
        EnterFavorite(254),
        EnterBills(255),
        SearchHistoryMoreClick(256),
        SearchRecommendKeyWordsShow(257),
        SearchRecommendKeyWordsClick(258),
        SearchHistoryCleanClick(259),
        ReadAllClick(260),
        ReadAllDialogDisplay(261),
        ReadAllDialogConfirm(262),
        ReadAllDialogCancel(263),
        AppBrowserPaymentResult(264),
        CardClick(265),
        ChoosePaymentMethodDialogCancel(266),
        AddNewCardClick(267),
        DeleteCardClick(268),
        /**
         * The card dialogs say Show rather than Display. DeleteCardDialog runs show, confirm,
         * cancel at 269 to 271, while ChoosePrimaryCardDialogShow (272) has its cancel at 278, six
         * numbers later.
         */
        DeleteCardDialogShow(269),
        DeleteCardDialogConfirm(270),
        DeleteCardDialogCancel(271),
        ChoosePrimaryCardDialogShow(272),
        ChoosePrimaryCardClick(273),
        SetPrimaryResult(274),
        PayNowClick(275),
        BillClick(276),
        SetAsPrimaryClick(277),
        ChoosePrimaryCardDialogCancel(278),
        /**
         * The hongbao constants are 279, 282, 283 and 289 to 292. They are interleaved with
         * ActivityHelpIconClick (280) and BrandClick (281), so no single range selects them.
         */
        HongbaoGuideShow(279),
        ActivityHelpIconClick(280),
        BrandClick(281),
        HongbaoHelpIconClick(282),
        HongbaoSendClick(283),
        HowToPlayClick(284),
        /**
         * Number 285, just before ClaimClick (286). The matching field ClaimButtonStaus_VALUE uses
         * the same spelling, so name-based lookups must use the spelling as declared.
         */
        ClaimButtonStaus(285),
        ClaimClick(286),
        Win8IconsDialogShow(287),
        Win8IconsDialogConfirm(288),
        UnopenedHongbaoDialogShow(289),
        UnopenedHongbaoDialogConfirm(290),
        HongbaoClaimResult(291),
        HongbaoOpenResult(292),
        EnterMerchantHome(293),
        MerchantHomeGetAppClick(294),
        VisitMerchantSiteClick(295),
        MerchantHomeReccomendMerchantClick(296),
        TopIconClick(297),
        OpsCategoryClick(298),
        MerchantBrandObserve(299),
        MerchantBrandSlideSkipObserve(300),
        MerchantBrandClick(301),
        ViewHistoryCleanClick(302),
        EnterCategoryMerchantBrandList(303),
        /**
         * The RequestResult constants are spread over 304, 310, 311, 334, 338, 346, 347, 413, 432,
         * 1038 and 1065. Two of them are reached only through the innermost switch of forNumber.
         */
        MerchantBrandHomeRequestResult(304),
        ViewOnWebsiteClick(305),
        InStoreClick(306),
        OfflineOutletClick(307),
        EnterPaymentConfirm(308),
        VoucherDetailClick(309),
        PageRequestResult(310),
        VoucherRequestResult(311),
        CallMeDisplay(312),
        CallMeClick(313),
        MaritalDropdownClick(314),
        MaritalClick(315),
        /**
         * The content constants are 316, 324, 373 and 407 to 409. Only the last three are
         * consecutive.
         */
        ContentObserve(316),
        SlidePicture(317),
        PictureClick(318),
        LikeClick(319),
        PictureEnlarge(320),
        MoreClick(321),
        LinkClick(322),
        LabelClick(323),
        ContentSlideSkipObserve(324),
        ProductsInspirationTabSwitch(325),
        CreditApplicationFlowResult(326),
        IncreaseCreditResult(327),
        /**
         * Numbers 328 to 331 form one block, with TryAgainClick (330) between the two face verify
         * results. VerifyNowClick (339), VerifyClick (361) and VerifyClickResult (362) are
         * separate numbers.
         */
        StartVerifyClick(328),
        FaceVerifyResult(329),
        TryAgainClick(330),
        FaceVerifySubmitResult(331),
        RedirectResult(332),
        CloseClick(333),
        UserInfoRequestResult(334),
        DealsSlide(335),
        DealsObserve(336),
        DealsClick(337),
        DealsRequestResult(338),
        VerifyNowClick(339),
        MerchantBrandIconClick(340),
        AtomePointsClick(341),
        ReferFriendsClick(342),
        PointsClick(343),
        MoreOptionsClick(344),
        MoreActivityClick(345),
        AtomePointsRequestResult(346),
        PrimaryCardRequestResult(347),
        PerfDeferredDeeplink(348),
        ChooseMethodClick(349),
        /**
         * This bubble constant (350) and its click (351) are adjacent. The bubble close constant
         * of the same family is 1059 in the upper block, so a range over 350 to 352 misses it.
         */
        ApplePayBubbleShow(350),
        ApplePayBubbleClick(351),
        ApplePayClick(352),
        BackToHomeClick(353),
        /**
         * The passcode constants fill 354 to 359 with no gaps, including SetPasscodePopUpShow at
         * 358. A range test over 354 to 359 therefore selects exactly these six.
         */
        InputPasscodeDialogDisplay(354),
        InputPasscodeDialogCancel(355),
        PasscodeLinkClick(356),
        PasscodeVerifyResult(357),
        SetPasscodePopUpShow(358),
        PasscodeClick(359),
        ResendClick(360),
        VerifyClick(361),
        VerifyClickResult(362),
        /**
         * Here the dropdown number comes first (363, then 364), as with NationDropdownClick (206)
         * and MaritalDropdownClick (314). SelectorClick (371), however, comes before
         * SelectorDropdownClick (372), and SelectorChange is at 456.
         */
        BankDropdownClick(363),
        BankClick(364),
        NavigationTipsDialogDisplay(365),
        NavigationTipsDialogCancel(366),
        SaveCardResult(367),
        BindingCardInquiryDialogDisplay(368),
        BindingCardInquiryDialogConfirm(369),
        BindingCardInquiryDialogCancel(370),
        SelectorClick(371),
        SelectorDropdownClick(372),
        ContentClick(373),
        SKULabelClick(374),
        SKULabelObserve(375),
        MoreRewardsClick(376),
        RewardsVoucherRedeemClick(377),
        /**
         * RedeemSlide (378) and RedeemSlideResult (379) follow RewardsVoucherRedeemClick (377),
         * but RewardsVoucherShow is at 386, not next to them.
         */
        RedeemSlide(378),
        RedeemSlideResult(379),
        InviteNowClick(380),
        InviteHistoryClick(381),
        InviteHistoryTabSwitch(382),
        ReadMoreClick(383),
        CopyLinkClick(384),
        SendInvitesClick(385),
        RewardsVoucherShow(386),
        ReferFriendsLinkShow(387),
        ShopOnlineClick(388),
        PromotionCodeCopyClick(389),
        VoucherClaimResult(390),
        /**
         * The balance and withdrawal constants run 391 to 395 and include RefundBalanceClick at
         * 398. BalanceClick sits at 1039, in the block forNumber reaches only after two default
         * branches.
         */
        WithdrawalHistoryClick(391),
        BankAccountClick(392),
        AddNewAccountClick(393),
        WithdrawBalanceClick(394),
        SubmitWithdrawBalanceResult(395),
        DealsSlideSkipObserve(396),
        ChannelClick(397),
        RefundBalanceClick(398),
        /**
         * This triple runs display, confirm, cancel at 399 to 401. It is distinct from
         * MyInfoLeaveWindowDialog at 62, 79 and 80.
         */
        MyInfoErrorDialogDisplay(399),
        MyInfoErrorDialogConfirm(400),
        MyInfoErrorDialogCancel(401),
        /**
         * Its _VALUE field comes first in the sorted list below, because field names are ordered
         * by character code and capitals such as F sort before lowercase letters.
         */
        AFonAppOpenAttribution(402),
        ConnectErrorMsg(403),
        BScanCodeResult(404),
        ShowQRCodeClick(405),
        TAndCClick(406),
        ContentSlide(407),
        ContentButtonShow(408),
        ContentButtonClick(409),
        DeductTextShow(410),
        MoreScheduleClick(411),
        InstallmentDetailsClick(412),
        ProcessingFeeRequestResult(413),
        SaveAccountResult(414),
        /**
         * The account dialogs at 416 to 418 and 420 to 422 run cancel, confirm, show, and so do
         * the payment method dialogs at 423 to 425 and 428 to 430. The show number is therefore
         * the highest of each triple, unlike the card dialog at 269 to 271.
         */
        ChoosePrimaryAccountClick(415),
        ChoosePrimaryAccountDialogCancel(416),
        ChoosePrimaryAccountDialogConfirm(417),
        ChoosePrimaryAccountDialogShow(418),
        DeleteAccountClick(419),
        DeleteAccountDialogCancel(420),
        DeleteAccountDialogConfirm(421),
        DeleteAccountDialogShow(422),
        ChoosePrimaryPaymentMethodDialogCancel(423),
        ChoosePrimaryPaymentMethodDialogConfirm(424),
        ChoosePrimaryPaymentMethodDialogShow(425),
        ChoosePrimaryPaymentMethodClick(426),
        AddNewPaymentMethodClick(427),
        DeletePaymentMethodDialogCancel(428),
        DeletePaymentMethodDialogConfirm(429),
        DeletePaymentMethodDialogShow(430),
        ChoosePaymentMethodClick(431),
        PrimaryPaymentMethodRequestResult(432),
        DeletePaymentMethodClick(433),
        SpinTheWheelClick(434),
        /**
         * This is the last constant whose ordinal equals its number (435). Every later constant
         * except UNRECOGNIZED has an ordinal smaller than its number.
         */
        PlayButtonShow(435),
        /**
         * Number 436 has no constant, so forNumber(436) falls through all three switches to null
         * and the verifier rejects it. PlayClick has ordinal 436 but number 437.
         */
        PlayClick(437),
        PlayResult(438),
        PrizeObserve(439),
        PrizeClick(440),
        /**
         * This is the highest number the first switch of forNumber handles. Number 442 has no
         * constant, so forNumber(442) passes two default branches and returns null.
         */
        MyPrizesHistoryClick(441),
        /**
         * Numbers 443 and 444 are resolved by the two if tests at the very start of forNumber,
         * before any switch. Number 445 has no constant and returns null.
         */
        EnterShippingAddressClick(443),
        SubmitAddressClick(444),
        /**
         * From 446 to 458 the numbers are gapless again. forNumber reaches them only through the
         * default branch of its first switch.
         */
        EditNowClick(446),
        LaterClick(447),
        /**
         * SubmitClick (448), ConfirmToSubmitClick (449), SubmitResult (450) and
         * BackToEdittingClick (451) are separate from SubmitInfo (1026) and SubmitInfoResult
         * (1027) in the upper block.
         */
        SubmitClick(448),
        ConfirmToSubmitClick(449),
        SubmitResult(450),
        BackToEdittingClick(451),
        DoneClick(452),
        ReviewAddressClick(453),
        BannerSkipObserve(454),
        BlockClick(455),
        SelectorChange(456),
        RadioButtonClick(457),
        /**
         * Number 458 is the top of the lower block, at ordinal 455. Numbers 459 to 999 have no
         * constant and return null.
         */
        DecideCreditApplicationFlowResult(458),
        /**
         * The numbers jump from 458 to 1000 here, while the ordinal only goes from 455 to 456.
         * From this constant on, forNumber finds the answer in its innermost switch.
         */
        InstallmentClick(1000),
        LoanAgreementClick(1001),
        /**
         * From 1002 to 1023, each Click has an even number and its Input or Select partner the
         * next odd one, for example 1004 and 1005. From 1041 to 1056 the parity flips, and the
         * Click is odd.
         */
        EmailClick(1002),
        EmailInput(1003),
        EducationClick(1004),
        EducationSelect(1005),
        /**
         * This constant is separate from MaritalDropdownClick (314) and MaritalClick (315) in the
         * lower block. forNumber(1006) passes both default branches before it reaches this case.
         */
        MaritalStatusClick(1006),
        MaritalStatusSelect(1007),
        HomePhoneClick(1008),
        HomePhoneInput(1009),
        AreaClick(1010),
        AreaSelect(1011),
        OtherVillageClick(1012),
        OtherVillageInput(1013),
        ZipcodeClick(1014),
        ZipcodeInput(1015),
        HomeAddressClick(1016),
        HomeAddressInput(1017),
        RelationClick(1018),
        RelationSelect(1019),
        EmergencyNameClick(1020),
        EmergencyNameInput(1021),
        EmergencyPhoneClick(1022),
        EmergencyPhoneInput(1023),
        /**
         * ReadContactsClick (1024) and ReadContactsCb (1025) follow the click, then partner
         * pattern at the next number, directly after the emergency phone pair.
         */
        ReadContactsClick(1024),
        ReadContactsCb(1025),
        /**
         * SubmitInfo (1026) and SubmitInfoResult (1027) are adjacent, unlike SubmitClick (448) and
         * SubmitResult (450) in the lower block, which have ConfirmToSubmitClick between them.
         */
        SubmitInfo(1026),
        SubmitInfoResult(1027),
        CameraAccessAuthResult(1028),
        FlashIconClick(1029),
        /**
         * The photo constants here run 1030 to 1035, with SwitchCameraClick at 1032 between the
         * two capture steps. The earlier photo constants sit at 36, 37, 60 and 219 to 221.
         */
        TakeKtpPhotoClick(1030),
        UploadKtpPhotoResult(1031),
        SwitchCameraClick(1032),
        TakeSelfieClick(1033),
        SubmitSelfieClick(1034),
        UploadSelfieResult(1035),
        /**
         * The upper bill constants (1036 to 1038 and 1070) are separate from BillListClick (44),
         * BillDetailClick (45), EnterBills (255) and BillClick (276).
         */
        AllBillsClick(1036),
        CheckBillHistoryClick(1037),
        EnterBillsRequestResult(1038),
        BalanceClick(1039),
        OrdersClick(1040),
        /**
         * From here to 1056 the Click constant has the odd number and its Input or Select partner
         * the next even one. EmployerNameClick is 1041 and EmployerNameInput is 1042.
         */
        EmployerNameClick(1041),
        EmployerNameInput(1042),
        JobIndustryClick(1043),
        JobIndustrySelect(1044),
        MonthlySalaryClick(1045),
        MonthlySalarySelect(1046),
        MotherMaidenNameClick(1047),
        MotherMaidenNameInput(1048),
        /**
         * The province, city, district and village click and select pairs run 1049 to 1056 in that
         * order. AreaClick and AreaSelect (1010, 1011) and the OtherVillage pair (1012, 1013) are
         * separate.
         */
        ProvinceClick(1049),
        ProvinceSelect(1050),
        CityClick(1051),
        CitySelect(1052),
        DistrictClick(1053),
        DistrictSelect(1054),
        VillageClick(1055),
        VillageSelect(1056),
        PaymentsScheduleSwitch(1057),
        AddNewMethodClick(1058),
        /**
         * Number 1059 belongs to the bubble family whose show and click constants are 350 and 351
         * in the lower block.
         */
        ApplePayBubbleClose(1059),
        BonusPointsShow(1060),
        /**
         * The payment code constants run 1061 to 1066 with no gaps, ending with QRCodeClick.
         * ShowQRCodeClick (405) and APPQRCodeShow (188) are outside this range.
         */
        ActivatePaymentCodeClick(1061),
        MyPaymentCodeClick(1062),
        TapToViewClick(1063),
        RefreshClick(1064),
        PaymentCodeStatusRequestResult(1065),
        QRCodeClick(1066),
        /**
         * This triple runs display, confirm, cancel at 1067 to 1069, the same order as most
         * Display dialogs in the lower block.
         */
        RiskAttentionDialogDisplay(1067),
        RiskAttentionDialogConfirm(1068),
        RiskAttentionDialogCancel(1069),
        PayAllBillsClick(1070),
        InPlanClick(1071),
        PaidOffClick(1072),
        /**
         * At 1073 this is the highest number, and forNumber returns null for anything above it.
         * LoanAgreementClick (1001) is a different constant.
         */
        AgreementClick(1073),
        /**
         * Number -1 is not handled by forNumber, so decoding never returns this constant, and
         * isInRange(-1) is false. getNumber throws for it, so loops over values() that call
         * getNumber must skip it.
         */
        UNRECOGNIZED(-1);

        /**
         * The fields are sorted by the character codes of their full names rather than by number,
         * so capitals come before lowercase letters and an underscore after them. There are 530
         * fields, the same count as the constants other than UNRECOGNIZED.
         */
        public static final int AFonAppOpenAttribution_VALUE = 402;
        public static final int APPQRCodeShow_VALUE = 188;
        public static final int AccessCameraWindowClickNo_VALUE = 16;
        public static final int AccessCameraWindowClickOk_VALUE = 15;
        public static final int AccessCameraWindowDisplay_VALUE = 14;
        public static final int AccountBlockedWindowDisplay_VALUE = 17;
        /**
         * Each _VALUE field is a compile-time constant, so it can serve as a case label in a
         * switch over an int, which enum constants cannot. Callers get the number inlined when
         * compiled, so changing a number needs those callers recompiled.
         */
        public static final int ActionNull_VALUE = 0;
        public static final int ActivatePaymentCodeClick_VALUE = 1061;
        public static final int ActivityHelpIconClick_VALUE = 280;
        public static final int AddNewAccountClick_VALUE = 393;
        public static final int AddNewCardClick_VALUE = 267;
        public static final int AddNewMethodClick_VALUE = 1058;
        public static final int AddNewPaymentMethodClick_VALUE = 427;
        public static final int AddressSavedSuccessToastShow_VALUE = 194;
        public static final int AdminFeeQuestionClick_VALUE = 68;
        public static final int AgreementClick_VALUE = 1073;
        public static final int AllBillsClick_VALUE = 1036;
        public static final int AndroidDownloadClick_VALUE = 167;
        public static final int AppBrowserPaymentResult_VALUE = 264;
        public static final int ApplePayBubbleClick_VALUE = 351;
        public static final int ApplePayBubbleClose_VALUE = 1059;
        public static final int ApplePayBubbleShow_VALUE = 350;
        public static final int ApplePayClick_VALUE = 352;
        public static final int ApplicationErrorDialogConfirm_VALUE = 85;
        public static final int ApplicationErrorDialogDisplay_VALUE = 84;
        public static final int ApplicationErrorDialogHide_VALUE = 109;
        public static final int ApplicationSubmitResult_VALUE = 38;
        public static final int AreaClick_VALUE = 1010;
        public static final int AreaSelect_VALUE = 1011;
        public static final int AtomePointsClick_VALUE = 341;
        public static final int AtomePointsRequestResult_VALUE = 346;
        public static final int AvailableVoucherClick_VALUE = 135;
        public static final int BScanCodeResult_VALUE = 404;
        public static final int BackClick_VALUE = 195;
        public static final int BackToEdittingClick_VALUE = 451;
        public static final int BackToHomeClick_VALUE = 353;
        public static final int BackToMerchantClick_VALUE = 116;
        /**
         * BackToMerchantClick_VALUE (116) comes just before this field (117) because C sorts
         * before the underscore. The order follows the names and not the numbers.
         */
        public static final int BackToMerchant_VALUE = 117;
        public static final int BackTopClick_VALUE = 216;
        public static final int BalanceClick_VALUE = 1039;
        public static final int BankAccountClick_VALUE = 392;
        public static final int BankClick_VALUE = 364;
        public static final int BankDropdownClick_VALUE = 363;
        public static final int BannerClick_VALUE = 134;
        public static final int BannerObserve_VALUE = 140;
        public static final int BannerSkipObserve_VALUE = 454;
        public static final int BillClick_VALUE = 276;
        public static final int BillDetailClick_VALUE = 45;
        public static final int BillListClick_VALUE = 44;
        public static final int BindingCardInquiryDialogCancel_VALUE = 370;
        public static final int BindingCardInquiryDialogConfirm_VALUE = 369;
        public static final int BindingCardInquiryDialogDisplay_VALUE = 368;
        public static final int BlockClick_VALUE = 455;
        public static final int BlogClick_VALUE = 172;
        public static final int BonusPointsShow_VALUE = 1060;
        public static final int BrandClick_VALUE = 281;
        public static final int ButtonClick_VALUE = 41;
        public static final int CallMeClick_VALUE = 313;
        public static final int CallMeDisplay_VALUE = 312;
        public static final int CameraAccessAuthResult_VALUE = 1028;
        public static final int CampaignDialogCancel_VALUE = 153;
        public static final int CampaignDialogConfirm_VALUE = 152;
        public static final int CampaignDialogDisplay_VALUE = 151;
        public static final int CampaignFloatButtonClick_VALUE = 229;
        public static final int CampaignFloatButtonDisplay_VALUE = 228;
        public static final int CardClick_VALUE = 265;
        public static final int CategoryClick_VALUE = 249;
        public static final int ChannelClick_VALUE = 397;
        public static final int CheckBillHistoryClick_VALUE = 1037;
        public static final int CheckMyResultsClick_VALUE = 245;
        public static final int CheckPayClick_VALUE = 66;
        public static final int CheckPrizeClick_VALUE = 244;
        public static final int CheckWinnerClick_VALUE = 246;
        public static final int ChooseMethodClick_VALUE = 349;
        public static final int ChoosePaymentMethodClick_VALUE = 431;
        public static final int ChoosePaymentMethodDialogCancel_VALUE = 266;
        public static final int ChoosePrimaryAccountClick_VALUE = 415;
        public static final int ChoosePrimaryAccountDialogCancel_VALUE = 416;
        public static final int ChoosePrimaryAccountDialogConfirm_VALUE = 417;
        public static final int ChoosePrimaryAccountDialogShow_VALUE = 418;
        public static final int ChoosePrimaryCardClick_VALUE = 273;
        public static final int ChoosePrimaryCardDialogCancel_VALUE = 278;
        public static final int ChoosePrimaryCardDialogShow_VALUE = 272;
        public static final int ChoosePrimaryPaymentMethodClick_VALUE = 426;
        public static final int ChoosePrimaryPaymentMethodDialogCancel_VALUE = 423;
        public static final int ChoosePrimaryPaymentMethodDialogConfirm_VALUE = 424;
        public static final int ChoosePrimaryPaymentMethodDialogShow_VALUE = 425;
        public static final int CityClick_VALUE = 1051;
        public static final int CitySelect_VALUE = 1052;
        public static final int ClaimButtonStaus_VALUE = 285;
        public static final int ClaimClick_VALUE = 286;
        public static final int CloseClick_VALUE = 333;
        public static final int CloseInnerBrowserClick_VALUE = 197;
        public static final int ConfirmClickResult_VALUE = 61;
        public static final int ConfirmClick_VALUE = 58;
        public static final int ConfirmOverduePaymentClickResult_VALUE = 72;
        public static final int ConfirmOverduePaymentClick_VALUE = 71;
        public static final int ConfirmPaymentClick_VALUE = 39;
        public static final int ConfirmPaymentResult_VALUE = 42;
        public static final int ConfirmToSubmitClick_VALUE = 449;
        public static final int ConfirmVoucherClick_VALUE = 138;
        public static final int CongratsDialogCancel_VALUE = 238;
        public static final int CongratsDialogConfirm_VALUE = 239;
        public static final int CongratsDialogDisplay_VALUE = 237;
        public static final int ConnectErrorMsg_VALUE = 403;
        public static final int ContactUsClick_VALUE = 51;
        public static final int ContactUsDialogCancel_VALUE = 96;
        public static final int ContactUsDialogConfirm_VALUE = 95;
        public static final int ContactUsDialogDisplay_VALUE = 94;
        public static final int ContainerClick_VALUE = 156;
        public static final int ContentButtonClick_VALUE = 409;
        public static final int ContentButtonShow_VALUE = 408;
        public static final int ContentClick_VALUE = 373;
        public static final int ContentObserve_VALUE = 316;
        public static final int ContentSlideSkipObserve_VALUE = 324;
        public static final int ContentSlide_VALUE = 407;
        public static final int ContinueClick_VALUE = 187;
        public static final int CopyLinkClick_VALUE = 384;
        public static final int CoverClick_VALUE = 157;
        public static final int CoverObserve_VALUE = 158;
        /**
         * This field (189) comes just before CreditApplicationResult_VALUE (119) because i sorts
         * before t. Adjacent fields can be far apart in number.
         */
        public static final int CreditApplicaitonResult_VALUE = 189;
        public static final int CreditApplicationFlowResult_VALUE = 326;
        public static final int CreditApplicationResult_VALUE = 119;
        public static final int DealsClick_VALUE = 337;
        public static final int DealsObserve_VALUE = 336;
        public static final int DealsRequestResult_VALUE = 338;
        public static final int DealsSlideSkipObserve_VALUE = 396;
        public static final int DealsSlide_VALUE = 335;
        public static final int DecideCreditApplicationFlowResult_VALUE = 458;
        public static final int DeductTextShow_VALUE = 410;
        public static final int DeleteAccountClick_VALUE = 419;
        public static final int DeleteAccountDialogCancel_VALUE = 420;
        public static final int DeleteAccountDialogConfirm_VALUE = 421;
        public static final int DeleteAccountDialogShow_VALUE = 422;
        public static final int DeleteCardClick_VALUE = 268;
        public static final int DeleteCardDialogCancel_VALUE = 271;
        public static final int DeleteCardDialogConfirm_VALUE = 270;
        public static final int DeleteCardDialogShow_VALUE = 269;
        public static final int DeletePaymentMethodClick_VALUE = 433;
        public static final int DeletePaymentMethodDialogCancel_VALUE = 428;
        public static final int DeletePaymentMethodDialogConfirm_VALUE = 429;
        public static final int DeletePaymentMethodDialogShow_VALUE = 430;
        public static final int DetailMessageClick_VALUE = 125;
        public static final int DetailMessageDelete_VALUE = 126;
        public static final int DistrictClick_VALUE = 1053;
        public static final int DistrictSelect_VALUE = 1054;
        public static final int DoneClick_VALUE = 452;
        public static final int DownloadButtonClick_VALUE = 104;
        public static final int DownloadButtonMouseEnter_VALUE = 107;
        public static final int DownloadButtonMouseLeave_VALUE = 108;
        public static final int DownloadClick_VALUE = 128;
        public static final int DownloadLinkClick_VALUE = 2;
        public static final int EditBasicInfoClick_VALUE = 46;
        public static final int EditNowClick_VALUE = 446;
        public static final int EditPaymentMethodClick_VALUE = 49;
        public static final int EducationClick_VALUE = 1004;
        public static final int EducationSelect_VALUE = 1005;
        public static final int EmailAddressClick_VALUE = 252;
        public static final int EmailClick_VALUE = 1002;
        public static final int EmailInput_VALUE = 1003;
        public static final int EmailSubmitClick_VALUE = 170;
        public static final int EmergencyNameClick_VALUE = 1020;
        public static final int EmergencyNameInput_VALUE = 1021;
        public static final int EmergencyPhoneClick_VALUE = 1022;
        public static final int EmergencyPhoneInput_VALUE = 1023;
        public static final int EmployerNameClick_VALUE = 1041;
        public static final int EmployerNameInput_VALUE = 1042;
        public static final int EnterBankInfo_VALUE = 33;
        public static final int EnterBillsRequestResult_VALUE = 1038;
        public static final int EnterBills_VALUE = 255;
        public static final int EnterCategoryMerchantBrandList_VALUE = 303;
        public static final int EnterChristmasActivity_VALUE = 230;
        public static final int EnterFavorite_VALUE = 254;
        public static final int EnterHome_VALUE = 11;
        public static final int EnterLogin_VALUE = 1;
        public static final int EnterMerchantHome_VALUE = 293;
        public static final int EnterPaymentConfirm_VALUE = 308;
        public static final int EnterShippingAddressClick_VALUE = 443;
        public static final int EnterWebsite_VALUE = 103;
        public static final int EntrySource_VALUE = 127;
        public static final int ErrorDialogConfirm_VALUE = 97;
        public static final int ErrorDialogDisplay_VALUE = 21;
        public static final int ExistedCardClick_VALUE = 69;
        public static final int FAQClick_VALUE = 101;
        public static final int FaceVerifyResult_VALUE = 329;
        public static final int FaceVerifySubmitResult_VALUE = 331;
        public static final int FavoriteIconClick_VALUE = 217;
        public static final int FillManuallyClick_VALUE = 57;
        public static final int FillWithSingPassClick_VALUE = 56;
        public static final int FlashIconClick_VALUE = 1029;
        public static final int FollowUsIconClick_VALUE = 168;
        public static final int ForwardClick_VALUE = 196;
        public static final int GenderClick_VALUE = 205;
        public static final int GenderDropdownClick_VALUE = 214;
        public static final int GetInTouchClick_VALUE = 251;
        public static final int GetMeReadyClick_VALUE = 12;
        public static final int GroundExchange_VALUE = 92;
        public static final int HelpClick_VALUE = 171;
        public static final int HomeAddressClick_VALUE = 1016;
        public static final int HomeAddressInput_VALUE = 1017;
        public static final int HomePhoneClick_VALUE = 1008;
        public static final int HomePhoneInput_VALUE = 1009;
        public static final int HongbaoClaimResult_VALUE = 291;
        public static final int HongbaoGuideShow_VALUE = 279;
        public static final int HongbaoHelpIconClick_VALUE = 282;
        public static final int HongbaoOpenResult_VALUE = 292;
        public static final int HongbaoSendClick_VALUE = 283;
        public static final int HowItWorksClick_VALUE = 40;
        public static final int HowToPlayClick_VALUE = 284;
        public static final int HowToWinClick_VALUE = 234;
        public static final int HttpQuality_VALUE = 81;
        public static final int IOSDownloadClick_VALUE = 166;
        public static final int InPlanClick_VALUE = 1071;
        public static final int InStoreClick_VALUE = 306;
        public static final int IncreaseCreditResult_VALUE = 327;
        public static final int InputBlur_VALUE = 30;
        public static final int InputChange_VALUE = 78;
        public static final int InputDelete_VALUE = 32;
        public static final int InputFocus_VALUE = 29;
        public static final int InputPasscodeDialogCancel_VALUE = 355;
        public static final int InputPasscodeDialogDisplay_VALUE = 354;
        public static final int InputStart_VALUE = 31;
        /**
         * This field is 1000, while its sorted neighbour InstallmentDetailsClick_VALUE is 412. The
         * sort order says nothing about the numbers.
         */
        public static final int InstallmentClick_VALUE = 1000;
        public static final int InstallmentDetailsClick_VALUE = 412;
        public static final int InvalidEntryDialogConfirm_VALUE = 83;
        public static final int InvalidEntryDialogDisplay_VALUE = 82;
        public static final int InviteFriendsClick_VALUE = 247;
        public static final int InviteHistoryClick_VALUE = 381;
        public static final int InviteHistoryTabSwitch_VALUE = 382;
        public static final int InviteNowClick_VALUE = 380;
        public static final int JobIndustryClick_VALUE = 1043;
        public static final int JobIndustrySelect_VALUE = 1044;
        public static final int LabelClick_VALUE = 323;
        public static final int LanguageClick_VALUE = 215;
        public static final int LaterClick_VALUE = 447;
        public static final int LeaveCardInfoDialogCancel_VALUE = 88;
        public static final int LeaveCardInfoDialogConfirm_VALUE = 87;
        public static final int LeaveCardInfoDialogDisplay_VALUE = 86;
        public static final int LeaveDialogCancel_VALUE = 115;
        public static final int LeaveDialogConfirm_VALUE = 114;
        public static final int LeaveDialogDisplay_VALUE = 113;
        public static final int LeavePage_VALUE = 193;
        public static final int LikeClick_VALUE = 319;
        public static final int LinkClick_VALUE = 322;
        public static final int LoadMoreClick_VALUE = 169;
        public static final int LoanAgreementClick_VALUE = 1001;
        public static final int LoginToPayClick_VALUE = 186;
        public static final int LogoutClick_VALUE = 102;
        public static final int LogoutDialogClickCancel_VALUE = 93;
        public static final int LogoutDialogClickLogout_VALUE = 53;
        public static final int LogoutDialogHide_VALUE = 52;
        public static final int MaritalClick_VALUE = 315;
        public static final int MaritalDropdownClick_VALUE = 314;
        public static final int MaritalStatusClick_VALUE = 1006;
        public static final int MaritalStatusSelect_VALUE = 1007;
        public static final int MarketingConsentDataClick_VALUE = 204;
        public static final int MerchantBrandClick_VALUE = 301;
        public static final int MerchantBrandHomeRequestResult_VALUE = 304;
        public static final int MerchantBrandIconClick_VALUE = 340;
        public static final int MerchantBrandObserve_VALUE = 299;
        public static final int MerchantBrandSlideSkipObserve_VALUE = 300;
        public static final int MerchantClick_VALUE = 76;
        public static final int MerchantHomeGetAppClick_VALUE = 294;
        public static final int MerchantHomeReccomendMerchantClick_VALUE = 296;
        public static final int MerchantObserve_VALUE = 139;
        public static final int MerchantSlideSkipObserve_VALUE = 208;
        public static final int MessageClick_VALUE = 124;
        public static final int MessageDeleteClick_VALUE = 121;
        public static final int MessageDeleteDialogCancel_VALUE = 123;
        public static final int MessageDeleteDialogDelete_VALUE = 122;
        public static final int MonthlySalaryClick_VALUE = 1045;
        public static final int MonthlySalarySelect_VALUE = 1046;
        public static final int MoreActivityClick_VALUE = 345;
        public static final int MoreClick_VALUE = 321;
        public static final int MoreOptionsClick_VALUE = 344;
        public static final int MoreRewardsClick_VALUE = 376;
        public static final int MoreScheduleClick_VALUE = 411;
        public static final int MotherMaidenNameClick_VALUE = 1047;
        public static final int MotherMaidenNameInput_VALUE = 1048;
        public static final int MyAddressClick_VALUE = 202;
        public static final int MyFavoritesClick_VALUE = 218;
        public static final int MyInfoErrorDialogCancel_VALUE = 401;
        public static final int MyInfoErrorDialogConfirm_VALUE = 400;
        public static final int MyInfoErrorDialogDisplay_VALUE = 399;
        public static final int MyInfoLeaveWindowDialogCancel_VALUE = 80;
        public static final int MyInfoLeaveWindowDialogConfirm_VALUE = 79;
        public static final int MyInfoLeaveWindowDialogDisplay_VALUE = 62;
        public static final int MyPaymentCodeClick_VALUE = 1062;
        public static final int MyPrizesHistoryClick_VALUE = 441;
        public static final int MyVouchersClick_VALUE = 130;
        public static final int MysteryBoxClick_VALUE = 236;
        public static final int NationClick_VALUE = 207;
        public static final int NationDropdownClick_VALUE = 206;
        public static final int NavigationClick_VALUE = 165;
        public static final int NavigationTipsDialogCancel_VALUE = 366;
        public static final int NavigationTipsDialogDisplay_VALUE = 365;
        public static final int NewUserVoucherClaimCLick_VALUE = 146;
        public static final int NextClickResult_VALUE = 7;
        public static final int NextClick_VALUE = 6;
        public static final int NoAccessDialogCancel_VALUE = 241;
        public static final int NoAccessDialogConfirm_VALUE = 242;
        public static final int NoAccessDialogDisplay_VALUE = 240;
        public static final int OKClick_VALUE = 73;
        public static final int OfflineOutletClick_VALUE = 307;
        public static final int OpenSettingDialogCancel_VALUE = 100;
        public static final int OpenSettingDialogConfirm_VALUE = 99;
        public static final int OpenSettingDialogDisplay_VALUE = 98;
        public static final int OpenSettingWindowClickNo_VALUE = 20;
        public static final int OpenSettingWindowClickOk_VALUE = 19;
        public static final int OpenSettingWindowDisplay_VALUE = 18;
        public static final int OpsCategoryClick_VALUE = 298;
        public static final int OrderClick_VALUE = 74;
        public static final int OrdersClick_VALUE = 1040;
        public static final int OtherVillageClick_VALUE = 1012;
        public static final int OtherVillageInput_VALUE = 1013;
        public static final int OtpApplicationResult_VALUE = 120;
        public static final int OverdueCheckDialogCancel_VALUE = 64;
        public static final int OverdueCheckDialogConfirm_VALUE = 65;
        public static final int OverdueCheckDialogDisplay_VALUE = 63;
        public static final int OverdueDialogConfirm_VALUE = 111;
        public static final int OverdueDialogDisplay_VALUE = 110;
        public static final int OverdueDialogHide_VALUE = 112;
        public static final int PageEvent_VALUE = 23;
        public static final int PageRequestResult_VALUE = 310;
        public static final int PaidOffClick_VALUE = 1072;
        public static final int PasscodeClick_VALUE = 359;
        public static final int PasscodeLinkClick_VALUE = 356;
        public static final int PasscodeVerifyResult_VALUE = 357;
        public static final int PayAllBillsClick_VALUE = 1070;
        public static final int PayNowClick_VALUE = 275;
        public static final int PayUsingAPPClick_VALUE = 185;
        public static final int PaymentAmountAllDelete_VALUE = 28;
        public static final int PaymentAmountClick_VALUE = 24;
        public static final int PaymentAmountDelete_VALUE = 27;
        public static final int PaymentAmountInputError_VALUE = 26;
        public static final int PaymentAmountInput_VALUE = 25;
        public static final int PaymentCodeStatusRequestResult_VALUE = 1065;
        public static final int PaymentContractClick_VALUE = 91;
        public static final int PaymentErrorDialogConfirm_VALUE = 90;
        public static final int PaymentErrorDialogDisplay_VALUE = 89;
        public static final int PaymentMethodClick_VALUE = 47;
        public static final int PaymentsScheduleSwitch_VALUE = 1057;
        public static final int PerfDeferredDeeplink_VALUE = 348;
        public static final int PhotoCancelClick_VALUE = 37;
        public static final int PhotoResult_VALUE = 60;
        public static final int PhotoTakeClick_VALUE = 36;
        public static final int PhotoUploadResult_VALUE = 221;
        public static final int PictureClick_VALUE = 318;
        public static final int PictureEnlarge_VALUE = 320;
        public static final int PlayButtonShow_VALUE = 435;
        /**
         * This field (437) directly follows PlayButtonShow_VALUE (435). No field has 436, matching
         * the hole in forNumber.
         */
        public static final int PlayClick_VALUE = 437;
        public static final int PlayResult_VALUE = 438;
        public static final int PointsClick_VALUE = 343;
        public static final int PrefillByAtomeClick_VALUE = 198;
        public static final int PrefillInfoDialogCancel_VALUE = 201;
        public static final int PrefillInfoDialogConfirm_VALUE = 200;
        public static final int PrefillInfoDialogDisplay_VALUE = 199;
        public static final int PrimaryCardRequestResult_VALUE = 347;
        public static final int PrimaryPaymentMethodRequestResult_VALUE = 432;
        public static final int PrivacyPolicyClick_VALUE = 5;
        public static final int PrizeClick_VALUE = 440;
        public static final int PrizeObserve_VALUE = 439;
        public static final int ProcessingFeeRequestResult_VALUE = 413;
        public static final int ProductsInspirationTabSwitch_VALUE = 325;
        public static final int PromotionApplyClick_VALUE = 148;
        public static final int PromotionApplyResult_VALUE = 149;
        public static final int PromotionCancelClick_VALUE = 147;
        public static final int PromotionCodeCopyClick_VALUE = 389;
        public static final int PromotionRemoveClick_VALUE = 150;
        public static final int PromotionVerifyResult_VALUE = 154;
        public static final int ProvinceClick_VALUE = 1049;
        public static final int ProvinceSelect_VALUE = 1050;
        public static final int PushAccess_VALUE = 192;
        public static final int PushClick_VALUE = 161;
        public static final int PushDisplay_VALUE = 160;
        public static final int QRCodeClick_VALUE = 1066;
        public static final int QuestionClick_VALUE = 175;
        public static final int RadioButtonClick_VALUE = 457;
        public static final int RankClick_VALUE = 212;
        public static final int ReadAllClick_VALUE = 260;
        public static final int ReadAllDialogCancel_VALUE = 263;
        public static final int ReadAllDialogConfirm_VALUE = 262;
        public static final int ReadAllDialogDisplay_VALUE = 261;
        public static final int ReadContactsCb_VALUE = 1025;
        public static final int ReadContactsClick_VALUE = 1024;
        public static final int ReadMoreClick_VALUE = 383;
        public static final int ReceiveVoucherDialogConfirm_VALUE = 223;
        public static final int ReceiveVoucherDialogDisplay_VALUE = 222;
        public static final int ReceiveVoucherDialogHide_VALUE = 224;
        public static final int RedeemSlideResult_VALUE = 379;
        public static final int RedeemSlide_VALUE = 378;
        public static final int RedirectResult_VALUE = 332;
        public static final int ReferFriendsClick_VALUE = 342;
        public static final int ReferFriendsLinkShow_VALUE = 387;
        public static final int RefreshClick_VALUE = 1064;
        public static final int RefundBalanceClick_VALUE = 398;
        public static final int RelationClick_VALUE = 1018;
        public static final int RelationSelect_VALUE = 1019;
        public static final int ResendClick_VALUE = 360;
        public static final int ResendOTPClick_VALUE = 106;
        public static final int ResendOTPDisplay_VALUE = 118;
        public static final int ResendSmsClick_VALUE = 9;
        public static final int ResendSmsDisplay_VALUE = 8;
        public static final int RetakeClick_VALUE = 220;
        public static final int ReturnToHomeClick_VALUE = 59;
        public static final int ReviewAddressClick_VALUE = 453;
        public static final int RewardsVoucherRedeemClick_VALUE = 377;
        public static final int RewardsVoucherShow_VALUE = 386;
        public static final int RiskAttentionDialogCancel_VALUE = 1069;
        public static final int RiskAttentionDialogConfirm_VALUE = 1068;
        public static final int RiskAttentionDialogDisplay_VALUE = 1067;
        public static final int SKUClick_VALUE = 142;
        public static final int SKUIconClick_VALUE = 141;
        public static final int SKULabelClick_VALUE = 374;
        public static final int SKULabelObserve_VALUE = 375;
        public static final int SKUObserve_VALUE = 143;
        public static final int SKUSlideSkipObserve_VALUE = 209;
        public static final int SaveAccountResult_VALUE = 414;
        public static final int SaveCardResult_VALUE = 367;
        public static final int SaveClickResult_VALUE = 77;
        public static final int SaveClick_VALUE = 48;
        public static final int SaveResult_VALUE = 203;
        public static final int ScanCodeClick_VALUE = 13;
        public static final int ScanCodeResult_VALUE = 22;
        public static final int SearchBoxChange_VALUE = 178;
        public static final int SearchBoxClean_VALUE = 179;
        public static final int SearchBoxClick_VALUE = 176;
        public static final int SearchBoxFocus_VALUE = 177;
        public static final int SearchCancel_VALUE = 180;
        public static final int SearchHistoryCleanClick_VALUE = 259;
        public static final int SearchHistoryClick_VALUE = 184;
        public static final int SearchHistoryMoreClick_VALUE = 256;
        public static final int SearchHistoryShow_VALUE = 183;
        public static final int SearchRecommendKeyWordsClick_VALUE = 258;
        public static final int SearchRecommendKeyWordsShow_VALUE = 257;
        public static final int SearchResultClick_VALUE = 182;
        public static final int SearchResult_VALUE = 181;
        public static final int SelectorChange_VALUE = 456;
        public static final int SelectorClick_VALUE = 371;
        public static final int SelectorDropdownClick_VALUE = 372;
        public static final int SendInvitesClick_VALUE = 385;
        public static final int SendOTPClick_VALUE = 105;
        public static final int SetAsPrimaryClick_VALUE = 277;
        public static final int SetPasscodePopUpShow_VALUE = 358;
        public static final int SetPrimaryResult_VALUE = 274;
        public static final int SettingClick_VALUE = 50;
        public static final int ShareButtonClick_VALUE = 173;
        public static final int ShareChannelClick_VALUE = 227;
        public static final int ShopClick_VALUE = 144;
        public static final int ShopObserve_VALUE = 145;
        public static final int ShopOnlineClick_VALUE = 388;
        public static final int ShopWithAtomeHover_VALUE = 248;
        public static final int ShowMeClick_VALUE = 250;
        public static final int ShowQRCodeClick_VALUE = 405;
        public static final int SlideEnd_VALUE = 191;
        public static final int SlidePicture_VALUE = 317;
        public static final int SlideSkipObserve_VALUE = 190;
        public static final int SmsOtpVerifyResult_VALUE = 10;
        public static final int SocialMediaClick_VALUE = 253;
        public static final int SpinTheWheelClick_VALUE = 434;
        public static final int StartClick_VALUE = 213;
        public static final int StartVerifyClick_VALUE = 328;
        public static final int StoreClick_VALUE = 155;
        public static final int SubmitAddressClick_VALUE = 444;
        public static final int SubmitClick_VALUE = 448;
        public static final int SubmitInfoResult_VALUE = 1027;
        public static final int SubmitInfo_VALUE = 1026;
        public static final int SubmitResult_VALUE = 450;
        public static final int SubmitSelfieClick_VALUE = 1034;
        public static final int SubmitWithdrawBalanceResult_VALUE = 395;
        public static final int SwitchCameraClick_VALUE = 1032;
        public static final int SwitchManuallyDialogConfirm_VALUE = 226;
        public static final int SwitchManuallyDialogDisplay_VALUE = 225;
        public static final int TAndCClick_VALUE = 406;
        public static final int TabClick_VALUE = 174;
        public static final int TabSwitch_VALUE = 211;
        public static final int TabWitch_VALUE = 235;
        public static final int TakeKtpPhotoClick_VALUE = 1030;
        public static final int TakeSelfieClick_VALUE = 1033;
        public static final int TakeUploadPhotoClick_VALUE = 219;
        public static final int TapToUploadClick_VALUE = 54;
        public static final int TapToViewClick_VALUE = 1063;
        public static final int TermsAgreeClick_VALUE = 3;
        public static final int TermsOfServiceClick_VALUE = 4;
        public static final int ToStoreClick_VALUE = 159;
        public static final int TokenListLinkClick_VALUE = 243;
        public static final int TopIconClick_VALUE = 297;
        public static final int TotalAmountDetailClick_VALUE = 67;
        public static final int TryAgainClick_VALUE = 330;
        public static final int URLClick_VALUE = 129;
        public static final int UnopenedHongbaoDialogConfirm_VALUE = 290;
        public static final int UnopenedHongbaoDialogShow_VALUE = 289;
        public static final int UploadBackSideImageClick_VALUE = 35;
        public static final int UploadClick_VALUE = 55;
        public static final int UploadFrontSideImageClick_VALUE = 34;
        public static final int UploadKtpPhotoResult_VALUE = 1031;
        public static final int UploadSelfieResult_VALUE = 1035;
        public static final int UseNewCardClick_VALUE = 70;
        public static final int UserInfoRequestResult_VALUE = 334;
        public static final int VerifyClickResult_VALUE = 362;
        public static final int VerifyClick_VALUE = 361;
        public static final int VerifyNowClick_VALUE = 339;
        public static final int ViewAllClick_VALUE = 75;
        public static final int ViewHistoryCleanClick_VALUE = 302;
        public static final int ViewOnWebsiteClick_VALUE = 305;
        public static final int VillageClick_VALUE = 1055;
        public static final int VillageSelect_VALUE = 1056;
        public static final int VisitMerchantSiteClick_VALUE = 295;
        public static final int VoucherCampaignClick_VALUE = 131;
        public static final int VoucherClaimClick_VALUE = 163;
        public static final int VoucherClaimResult_VALUE = 390;
        public static final int VoucherClick_VALUE = 136;
        public static final int VoucherDescriptionClick_VALUE = 137;
        public static final int VoucherDescription_VALUE = 132;
        public static final int VoucherDetailClick_VALUE = 309;
        public static final int VoucherFAQClick_VALUE = 164;
        public static final int VoucherHistoryClick_VALUE = 133;
        public static final int VoucherRequestResult_VALUE = 311;
        public static final int VoucherShow_VALUE = 162;
        public static final int WebViewLoad_VALUE = 210;
        public static final int WelcomeDialogCancel_VALUE = 233;
        public static final int WelcomeDialogConfirm_VALUE = 232;
        public static final int WelcomeDialogDisplay_VALUE = 231;
        public static final int WhatHappenNextClick_VALUE = 43;
        public static final int Win8IconsDialogConfirm_VALUE = 288;
        public static final int Win8IconsDialogShow_VALUE = 287;
        public static final int WithdrawBalanceClick_VALUE = 394;
        public static final int WithdrawalHistoryClick_VALUE = 391;
        public static final int ZipcodeClick_VALUE = 1014;
        /**
         * This is the last field in the sorted list. The -1 of UNRECOGNIZED is held only in its
         * private value field, which getNumber refuses to return.
         */
        public static final int ZipcodeInput_VALUE = 1015;
        /**
         * Created once while Action is initialized, after the constants, since enum constants are
         * set up first in declaration order. It keeps no table of its own: each lookup runs
         * forNumber and returns null for the same numbers.
         */
        private static final Internal.EnumLiteMap<Action> internalValueMap = new Internal.EnumLiteMap<Action>() {
            @Override
            public Action findValueByNumber(int number) {
                // Delegating instead of caching means that a case added to forNumber is enough for
                // this map to recognise a new number.
                return Action.forNumber(number);
            }
        };
        /**
         * Set once by the constructor and never changed afterwards. For UNRECOGNIZED it holds -1,
         * which getNumber refuses to return, so that value stays internal.
         */
        private final int value;

        /**
         * Runs once per constant while the class is initialized. Nothing here rejects a repeated
         * number, so a new constant needs an unused number and a matching case in forNumber.
         */
        Action(int value) {
            this.value = value;
        }

        /**
         * Maps a number to its constant, or to null when no constant has it; it has no state and
         * creates no objects. For example, forNumber(450) misses both if tests and the first
         * switch, then matches case 450 in the second switch. forNumber(1050) goes through two
         * default branches to ProvinceSelect, and forNumber(436) and forNumber(-1) reach the last
         * default and return null.
         */
        public static Action forNumber(int number) {
            // Numbers 443 and 444 are tested before the first switch. Any other number falls
            // through these two tests unchanged.
            if (number == 443) {
                return Action.EnterShippingAddressClick;
            }
            // A number that is neither 443 nor 444, such as 445, goes on to the switches and ends
            // at null.
            if (number == 444) {
                return Action.SubmitAddressClick;
            }
            // This first switch holds cases 0 to 441 without 436. Any other number, negative ones
            // included, continues into its default branch.
            switch (number) {
                // Number 0 returns ActionNull here, so an unset field never decodes to null.
                case 0: {
                    return Action.ActionNull;
                }
                case 1: {
                    return Action.EnterLogin;
                }
                case 2: {
                    return Action.DownloadLinkClick;
                }
                case 3: {
                    return Action.TermsAgreeClick;
                }
                case 4: {
                    return Action.TermsOfServiceClick;
                }
                case 5: {
                    return Action.PrivacyPolicyClick;
                }
                case 6: {
                    return Action.NextClick;
                }
                case 7: {
                    return Action.NextClickResult;
                }
                case 8: {
                    return Action.ResendSmsDisplay;
                }
                case 9: {
                    return Action.ResendSmsClick;
                }
                case 10: {
                    return Action.SmsOtpVerifyResult;
                }
                case 11: {
                    return Action.EnterHome;
                }
                case 12: {
                    return Action.GetMeReadyClick;
                }
                case 13: {
                    return Action.ScanCodeClick;
                }
                case 14: {
                    return Action.AccessCameraWindowDisplay;
                }
                case 15: {
                    return Action.AccessCameraWindowClickOk;
                }
                case 16: {
                    return Action.AccessCameraWindowClickNo;
                }
                case 17: {
                    return Action.AccountBlockedWindowDisplay;
                }
                case 18: {
                    return Action.OpenSettingWindowDisplay;
                }
                case 19: {
                    return Action.OpenSettingWindowClickOk;
                }
                case 20: {
                    return Action.OpenSettingWindowClickNo;
                }
                case 21: {
                    return Action.ErrorDialogDisplay;
                }
                case 22: {
                    return Action.ScanCodeResult;
                }
                case 23: {
                    return Action.PageEvent;
                }
                case 24: {
                    return Action.PaymentAmountClick;
                }
                case 25: {
                    return Action.PaymentAmountInput;
                }
                case 26: {
                    return Action.PaymentAmountInputError;
                }
                case 27: {
                    return Action.PaymentAmountDelete;
                }
                case 28: {
                    return Action.PaymentAmountAllDelete;
                }
                case 29: {
                    return Action.InputFocus;
                }
                case 30: {
                    return Action.InputBlur;
                }
                case 31: {
                    return Action.InputStart;
                }
                case 32: {
                    return Action.InputDelete;
                }
                case 33: {
                    return Action.EnterBankInfo;
                }
                case 34: {
                    return Action.UploadFrontSideImageClick;
                }
                case 35: {
                    return Action.UploadBackSideImageClick;
                }
                case 36: {
                    return Action.PhotoTakeClick;
                }
                case 37: {
                    return Action.PhotoCancelClick;
                }
                case 38: {
                    return Action.ApplicationSubmitResult;
                }
                case 39: {
                    return Action.ConfirmPaymentClick;
                }
                case 40: {
                    return Action.HowItWorksClick;
                }
                case 41: {
                    return Action.ButtonClick;
                }
                case 42: {
                    return Action.ConfirmPaymentResult;
                }
                case 43: {
                    return Action.WhatHappenNextClick;
                }
                case 44: {
                    return Action.BillListClick;
                }
                case 45: {
                    return Action.BillDetailClick;
                }
                case 46: {
                    return Action.EditBasicInfoClick;
                }
                case 47: {
                    return Action.PaymentMethodClick;
                }
                case 48: {
                    return Action.SaveClick;
                }
                case 49: {
                    return Action.EditPaymentMethodClick;
                }
                case 50: {
                    return Action.SettingClick;
                }
                case 51: {
                    return Action.ContactUsClick;
                }
                case 52: {
                    return Action.LogoutDialogHide;
                }
                case 53: {
                    return Action.LogoutDialogClickLogout;
                }
                case 54: {
                    return Action.TapToUploadClick;
                }
                case 55: {
                    return Action.UploadClick;
                }
                case 56: {
                    return Action.FillWithSingPassClick;
                }
                case 57: {
                    return Action.FillManuallyClick;
                }
                case 58: {
                    return Action.ConfirmClick;
                }
                case 59: {
                    return Action.ReturnToHomeClick;
                }
                case 60: {
                    return Action.PhotoResult;
                }
                case 61: {
                    return Action.ConfirmClickResult;
                }
                case 62: {
                    return Action.MyInfoLeaveWindowDialogDisplay;
                }
                case 63: {
                    return Action.OverdueCheckDialogDisplay;
                }
                case 64: {
                    return Action.OverdueCheckDialogCancel;
                }
                case 65: {
                    return Action.OverdueCheckDialogConfirm;
                }
                case 66: {
                    return Action.CheckPayClick;
                }
                case 67: {
                    return Action.TotalAmountDetailClick;
                }
                case 68: {
                    return Action.AdminFeeQuestionClick;
                }
                case 69: {
                    return Action.ExistedCardClick;
                }
                case 70: {
                    return Action.UseNewCardClick;
                }
                case 71: {
                    return Action.ConfirmOverduePaymentClick;
                }
                case 72: {
                    return Action.ConfirmOverduePaymentClickResult;
                }
                case 73: {
                    return Action.OKClick;
                }
                case 74: {
                    return Action.OrderClick;
                }
                case 75: {
                    return Action.ViewAllClick;
                }
                case 76: {
                    return Action.MerchantClick;
                }
                case 77: {
                    return Action.SaveClickResult;
                }
                case 78: {
                    return Action.InputChange;
                }
                case 79: {
                    return Action.MyInfoLeaveWindowDialogConfirm;
                }
                case 80: {
                    return Action.MyInfoLeaveWindowDialogCancel;
                }
                // Like its neighbours, case 81 returns the constant declared with 81.
                // forNumber(81) finishes here without reaching any default branch.
                case 81: {
                    return Action.HttpQuality;
                }
                case 82: {
                    return Action.InvalidEntryDialogDisplay;
                }
                case 83: {
                    return Action.InvalidEntryDialogConfirm;
                }
                case 84: {
                    return Action.ApplicationErrorDialogDisplay;
                }
                case 85: {
                    return Action.ApplicationErrorDialogConfirm;
                }
                case 86: {
                    return Action.LeaveCardInfoDialogDisplay;
                }
                case 87: {
                    return Action.LeaveCardInfoDialogConfirm;
                }
                case 88: {
                    return Action.LeaveCardInfoDialogCancel;
                }
                case 89: {
                    return Action.PaymentErrorDialogDisplay;
                }
                case 90: {
                    return Action.PaymentErrorDialogConfirm;
                }
                case 91: {
                    return Action.PaymentContractClick;
                }
                case 92: {
                    return Action.GroundExchange;
                }
                case 93: {
                    return Action.LogoutDialogClickCancel;
                }
                case 94: {
                    return Action.ContactUsDialogDisplay;
                }
                case 95: {
                    return Action.ContactUsDialogConfirm;
                }
                case 96: {
                    return Action.ContactUsDialogCancel;
                }
                case 97: {
                    return Action.ErrorDialogConfirm;
                }
                case 98: {
                    return Action.OpenSettingDialogDisplay;
                }
                case 99: {
                    return Action.OpenSettingDialogConfirm;
                }
                case 100: {
                    return Action.OpenSettingDialogCancel;
                }
                case 101: {
                    return Action.FAQClick;
                }
                case 102: {
                    return Action.LogoutClick;
                }
                case 103: {
                    return Action.EnterWebsite;
                }
                case 104: {
                    return Action.DownloadButtonClick;
                }
                case 105: {
                    return Action.SendOTPClick;
                }
                case 106: {
                    return Action.ResendOTPClick;
                }
                case 107: {
                    return Action.DownloadButtonMouseEnter;
                }
                case 108: {
                    return Action.DownloadButtonMouseLeave;
                }
                case 109: {
                    return Action.ApplicationErrorDialogHide;
                }
                case 110: {
                    return Action.OverdueDialogDisplay;
                }
                case 111: {
                    return Action.OverdueDialogConfirm;
                }
                case 112: {
                    return Action.OverdueDialogHide;
                }
                case 113: {
                    return Action.LeaveDialogDisplay;
                }
                case 114: {
                    return Action.LeaveDialogConfirm;
                }
                case 115: {
                    return Action.LeaveDialogCancel;
                }
                case 116: {
                    return Action.BackToMerchantClick;
                }
                case 117: {
                    return Action.BackToMerchant;
                }
                case 118: {
                    return Action.ResendOTPDisplay;
                }
                // Case 119 returns CreditApplicationResult, while case 189 further down returns
                // CreditApplicaitonResult. Each number keeps its own constant.
                case 119: {
                    return Action.CreditApplicationResult;
                }
                case 120: {
                    return Action.OtpApplicationResult;
                }
                case 121: {
                    return Action.MessageDeleteClick;
                }
                case 122: {
                    return Action.MessageDeleteDialogDelete;
                }
                case 123: {
                    return Action.MessageDeleteDialogCancel;
                }
                case 124: {
                    return Action.MessageClick;
                }
                case 125: {
                    return Action.DetailMessageClick;
                }
                case 126: {
                    return Action.DetailMessageDelete;
                }
                case 127: {
                    return Action.EntrySource;
                }
                case 128: {
                    return Action.DownloadClick;
                }
                case 129: {
                    return Action.URLClick;
                }
                case 130: {
                    return Action.MyVouchersClick;
                }
                case 131: {
                    return Action.VoucherCampaignClick;
                }
                case 132: {
                    return Action.VoucherDescription;
                }
                case 133: {
                    return Action.VoucherHistoryClick;
                }
                case 134: {
                    return Action.BannerClick;
                }
                case 135: {
                    return Action.AvailableVoucherClick;
                }
                case 136: {
                    return Action.VoucherClick;
                }
                case 137: {
                    return Action.VoucherDescriptionClick;
                }
                case 138: {
                    return Action.ConfirmVoucherClick;
                }
                case 139: {
                    return Action.MerchantObserve;
                }
                case 140: {
                    return Action.BannerObserve;
                }
                case 141: {
                    return Action.SKUIconClick;
                }
                case 142: {
                    return Action.SKUClick;
                }
                case 143: {
                    return Action.SKUObserve;
                }
                case 144: {
                    return Action.ShopClick;
                }
                case 145: {
                    return Action.ShopObserve;
                }
                // forNumber(146) returns the constant with the capital L in its name, the same
                // object that Action.valueOf(String) gives for that exact spelling.
                case 146: {
                    return Action.NewUserVoucherClaimCLick;
                }
                case 147: {
                    return Action.PromotionCancelClick;
                }
                case 148: {
                    return Action.PromotionApplyClick;
                }
                case 149: {
                    return Action.PromotionApplyResult;
                }
                case 150: {
                    return Action.PromotionRemoveClick;
                }
                case 151: {
                    return Action.CampaignDialogDisplay;
                }
                case 152: {
                    return Action.CampaignDialogConfirm;
                }
                case 153: {
                    return Action.CampaignDialogCancel;
                }
                case 154: {
                    return Action.PromotionVerifyResult;
                }
                case 155: {
                    return Action.StoreClick;
                }
                case 156: {
                    return Action.ContainerClick;
                }
                case 157: {
                    return Action.CoverClick;
                }
                case 158: {
                    return Action.CoverObserve;
                }
                case 159: {
                    return Action.ToStoreClick;
                }
                case 160: {
                    return Action.PushDisplay;
                }
                case 161: {
                    return Action.PushClick;
                }
                case 162: {
                    return Action.VoucherShow;
                }
                case 163: {
                    return Action.VoucherClaimClick;
                }
                case 164: {
                    return Action.VoucherFAQClick;
                }
                case 165: {
                    return Action.NavigationClick;
                }
                case 166: {
                    return Action.IOSDownloadClick;
                }
                case 167: {
                    return Action.AndroidDownloadClick;
                }
                case 168: {
                    return Action.FollowUsIconClick;
                }
                case 169: {
                    return Action.LoadMoreClick;
                }
                case 170: {
                    return Action.EmailSubmitClick;
                }
                case 171: {
                    return Action.HelpClick;
                }
                case 172: {
                    return Action.BlogClick;
                }
                case 173: {
                    return Action.ShareButtonClick;
                }
                case 174: {
                    return Action.TabClick;
                }
                case 175: {
                    return Action.QuestionClick;
                }
                case 176: {
                    return Action.SearchBoxClick;
                }
                case 177: {
                    return Action.SearchBoxFocus;
                }
                case 178: {
                    return Action.SearchBoxChange;
                }
                case 179: {
                    return Action.SearchBoxClean;
                }
                case 180: {
                    return Action.SearchCancel;
                }
                case 181: {
                    return Action.SearchResult;
                }
                case 182: {
                    return Action.SearchResultClick;
                }
                case 183: {
                    return Action.SearchHistoryShow;
                }
                case 184: {
                    return Action.SearchHistoryClick;
                }
                case 185: {
                    return Action.PayUsingAPPClick;
                }
                case 186: {
                    return Action.LoginToPayClick;
                }
                case 187: {
                    return Action.ContinueClick;
                }
                case 188: {
                    return Action.APPQRCodeShow;
                }
                // Case 189 returns CreditApplicaitonResult and not the constant at 119.
                case 189: {
                    return Action.CreditApplicaitonResult;
                }
                case 190: {
                    return Action.SlideSkipObserve;
                }
                case 191: {
                    return Action.SlideEnd;
                }
                case 192: {
                    return Action.PushAccess;
                }
                case 193: {
                    return Action.LeavePage;
                }
                case 194: {
                    return Action.AddressSavedSuccessToastShow;
                }
                case 195: {
                    return Action.BackClick;
                }
                case 196: {
                    return Action.ForwardClick;
                }
                case 197: {
                    return Action.CloseInnerBrowserClick;
                }
                case 198: {
                    return Action.PrefillByAtomeClick;
                }
                case 199: {
                    return Action.PrefillInfoDialogDisplay;
                }
                case 200: {
                    return Action.PrefillInfoDialogConfirm;
                }
                case 201: {
                    return Action.PrefillInfoDialogCancel;
                }
                case 202: {
                    return Action.MyAddressClick;
                }
                case 203: {
                    return Action.SaveResult;
                }
                case 204: {
                    return Action.MarketingConsentDataClick;
                }
                case 205: {
                    return Action.GenderClick;
                }
                case 206: {
                    return Action.NationDropdownClick;
                }
                case 207: {
                    return Action.NationClick;
                }
                case 208: {
                    return Action.MerchantSlideSkipObserve;
                }
                case 209: {
                    return Action.SKUSlideSkipObserve;
                }
                case 210: {
                    return Action.WebViewLoad;
                }
                case 211: {
                    return Action.TabSwitch;
                }
                case 212: {
                    return Action.RankClick;
                }
                case 213: {
                    return Action.StartClick;
                }
                case 214: {
                    return Action.GenderDropdownClick;
                }
                case 215: {
                    return Action.LanguageClick;
                }
                case 216: {
                    return Action.BackTopClick;
                }
                case 217: {
                    return Action.FavoriteIconClick;
                }
                case 218: {
                    return Action.MyFavoritesClick;
                }
                case 219: {
                    return Action.TakeUploadPhotoClick;
                }
                case 220: {
                    return Action.RetakeClick;
                }
                case 221: {
                    return Action.PhotoUploadResult;
                }
                case 222: {
                    return Action.ReceiveVoucherDialogDisplay;
                }
                case 223: {
                    return Action.ReceiveVoucherDialogConfirm;
                }
                case 224: {
                    return Action.ReceiveVoucherDialogHide;
                }
                case 225: {
                    return Action.SwitchManuallyDialogDisplay;
                }
                case 226: {
                    return Action.SwitchManuallyDialogConfirm;
                }
                case 227: {
                    return Action.ShareChannelClick;
                }
                case 228: {
                    return Action.CampaignFloatButtonDisplay;
                }
                case 229: {
                    return Action.CampaignFloatButtonClick;
                }
                case 230: {
                    return Action.EnterChristmasActivity;
                }
                case 231: {
                    return Action.WelcomeDialogDisplay;
                }
                case 232: {
                    return Action.WelcomeDialogConfirm;
                }
                case 233: {
                    return Action.WelcomeDialogCancel;
                }
                case 234: {
                    return Action.HowToWinClick;
                }
                // Case 235 returns TabWitch, and case 211 returns TabSwitch.
                case 235: {
                    return Action.TabWitch;
                }
                case 236: {
                    return Action.MysteryBoxClick;
                }
                case 237: {
                    return Action.CongratsDialogDisplay;
                }
                case 238: {
                    return Action.CongratsDialogCancel;
                }
                case 239: {
                    return Action.CongratsDialogConfirm;
                }
                case 240: {
                    return Action.NoAccessDialogDisplay;
                }
                case 241: {
                    return Action.NoAccessDialogCancel;
                }
                case 242: {
                    return Action.NoAccessDialogConfirm;
                }
                case 243: {
                    return Action.TokenListLinkClick;
                }
                case 244: {
                    return Action.CheckPrizeClick;
                }
                case 245: {
                    return Action.CheckMyResultsClick;
                }
                case 246: {
                    return Action.CheckWinnerClick;
                }
                case 247: {
                    return Action.InviteFriendsClick;
                }
                case 248: {
                    return Action.ShopWithAtomeHover;
                }
                case 249: {
                    return Action.CategoryClick;
                }
                case 250: {
                    return Action.ShowMeClick;
                }
                case 251: {
                    return Action.GetInTouchClick;
                }
                case 252: {
                    return Action.EmailAddressClick;
                }
                case 253: {
                    return Action.SocialMediaClick;
                }
                case 254: {
                    return Action.EnterFavorite;
                }
                case 255: {
                    return Action.EnterBills;
                }
                // Number 256 starts the second run of search cases, which ends at 259.
                case 256: {
                    return Action.SearchHistoryMoreClick;
                }
                case 257: {
                    return Action.SearchRecommendKeyWordsShow;
                }
                case 258: {
                    return Action.SearchRecommendKeyWordsClick;
                }
                case 259: {
                    return Action.SearchHistoryCleanClick;
                }
                case 260: {
                    return Action.ReadAllClick;
                }
                case 261: {
                    return Action.ReadAllDialogDisplay;
                }
                case 262: {
                    return Action.ReadAllDialogConfirm;
                }
                case 263: {
                    return Action.ReadAllDialogCancel;
                }
                case 264: {
                    return Action.AppBrowserPaymentResult;
                }
                case 265: {
                    return Action.CardClick;
                }
                case 266: {
                    return Action.ChoosePaymentMethodDialogCancel;
                }
                case 267: {
                    return Action.AddNewCardClick;
                }
                case 268: {
                    return Action.DeleteCardClick;
                }
                case 269: {
                    return Action.DeleteCardDialogShow;
                }
                case 270: {
                    return Action.DeleteCardDialogConfirm;
                }
                case 271: {
                    return Action.DeleteCardDialogCancel;
                }
                case 272: {
                    return Action.ChoosePrimaryCardDialogShow;
                }
                case 273: {
                    return Action.ChoosePrimaryCardClick;
                }
                case 274: {
                    return Action.SetPrimaryResult;
                }
                case 275: {
                    return Action.PayNowClick;
                }
                case 276: {
                    return Action.BillClick;
                }
                case 277: {
                    return Action.SetAsPrimaryClick;
                }
                case 278: {
                    return Action.ChoosePrimaryCardDialogCancel;
                }
                case 279: {
                    return Action.HongbaoGuideShow;
                }
                case 280: {
                    return Action.ActivityHelpIconClick;
                }
                case 281: {
                    return Action.BrandClick;
                }
                case 282: {
                    return Action.HongbaoHelpIconClick;
                }
                case 283: {
                    return Action.HongbaoSendClick;
                }
                case 284: {
                    return Action.HowToPlayClick;
                }
                case 285: {
                    return Action.ClaimButtonStaus;
                }
                case 286: {
                    return Action.ClaimClick;
                }
                case 287: {
                    return Action.Win8IconsDialogShow;
                }
                case 288: {
                    return Action.Win8IconsDialogConfirm;
                }
                case 289: {
                    return Action.UnopenedHongbaoDialogShow;
                }
                case 290: {
                    return Action.UnopenedHongbaoDialogConfirm;
                }
                case 291: {
                    return Action.HongbaoClaimResult;
                }
                case 292: {
                    return Action.HongbaoOpenResult;
                }
                case 293: {
                    return Action.EnterMerchantHome;
                }
                case 294: {
                    return Action.MerchantHomeGetAppClick;
                }
                case 295: {
                    return Action.VisitMerchantSiteClick;
                }
                case 296: {
                    return Action.MerchantHomeReccomendMerchantClick;
                }
                case 297: {
                    return Action.TopIconClick;
                }
                case 298: {
                    return Action.OpsCategoryClick;
                }
                case 299: {
                    return Action.MerchantBrandObserve;
                }
                case 300: {
                    return Action.MerchantBrandSlideSkipObserve;
                }
                case 301: {
                    return Action.MerchantBrandClick;
                }
                case 302: {
                    return Action.ViewHistoryCleanClick;
                }
                case 303: {
                    return Action.EnterCategoryMerchantBrandList;
                }
                case 304: {
                    return Action.MerchantBrandHomeRequestResult;
                }
                case 305: {
                    return Action.ViewOnWebsiteClick;
                }
                case 306: {
                    return Action.InStoreClick;
                }
                case 307: {
                    return Action.OfflineOutletClick;
                }
                case 308: {
                    return Action.EnterPaymentConfirm;
                }
                case 309: {
                    return Action.VoucherDetailClick;
                }
                case 310: {
                    return Action.PageRequestResult;
                }
                case 311: {
                    return Action.VoucherRequestResult;
                }
                case 312: {
                    return Action.CallMeDisplay;
                }
                case 313: {
                    return Action.CallMeClick;
                }
                case 314: {
                    return Action.MaritalDropdownClick;
                }
                case 315: {
                    return Action.MaritalClick;
                }
                case 316: {
                    return Action.ContentObserve;
                }
                case 317: {
                    return Action.SlidePicture;
                }
                case 318: {
                    return Action.PictureClick;
                }
                case 319: {
                    return Action.LikeClick;
                }
                case 320: {
                    return Action.PictureEnlarge;
                }
                case 321: {
                    return Action.MoreClick;
                }
                case 322: {
                    return Action.LinkClick;
                }
                case 323: {
                    return Action.LabelClick;
                }
                case 324: {
                    return Action.ContentSlideSkipObserve;
                }
                case 325: {
                    return Action.ProductsInspirationTabSwitch;
                }
                case 326: {
                    return Action.CreditApplicationFlowResult;
                }
                case 327: {
                    return Action.IncreaseCreditResult;
                }
                case 328: {
                    return Action.StartVerifyClick;
                }
                case 329: {
                    return Action.FaceVerifyResult;
                }
                case 330: {
                    return Action.TryAgainClick;
                }
                case 331: {
                    return Action.FaceVerifySubmitResult;
                }
                case 332: {
                    return Action.RedirectResult;
                }
                case 333: {
                    return Action.CloseClick;
                }
                case 334: {
                    return Action.UserInfoRequestResult;
                }
                case 335: {
                    return Action.DealsSlide;
                }
                case 336: {
                    return Action.DealsObserve;
                }
                case 337: {
                    return Action.DealsClick;
                }
                case 338: {
                    return Action.DealsRequestResult;
                }
                case 339: {
                    return Action.VerifyNowClick;
                }
                case 340: {
                    return Action.MerchantBrandIconClick;
                }
                case 341: {
                    return Action.AtomePointsClick;
                }
                case 342: {
                    return Action.ReferFriendsClick;
                }
                case 343: {
                    return Action.PointsClick;
                }
                case 344: {
                    return Action.MoreOptionsClick;
                }
                case 345: {
                    return Action.MoreActivityClick;
                }
                case 346: {
                    return Action.AtomePointsRequestResult;
                }
                case 347: {
                    return Action.PrimaryCardRequestResult;
                }
                // Number 348 returns PerfDeferredDeeplink. Numbers up to 435 are all matched in
                // this first switch in ascending order.
                case 348: {
                    return Action.PerfDeferredDeeplink;
                }
                case 349: {
                    return Action.ChooseMethodClick;
                }
                case 350: {
                    return Action.ApplePayBubbleShow;
                }
                case 351: {
                    return Action.ApplePayBubbleClick;
                }
                case 352: {
                    return Action.ApplePayClick;
                }
                case 353: {
                    return Action.BackToHomeClick;
                }
                case 354: {
                    return Action.InputPasscodeDialogDisplay;
                }
                case 355: {
                    return Action.InputPasscodeDialogCancel;
                }
                case 356: {
                    return Action.PasscodeLinkClick;
                }
                case 357: {
                    return Action.PasscodeVerifyResult;
                }
                case 358: {
                    return Action.SetPasscodePopUpShow;
                }
                case 359: {
                    return Action.PasscodeClick;
                }
                case 360: {
                    return Action.ResendClick;
                }
                case 361: {
                    return Action.VerifyClick;
                }
                case 362: {
                    return Action.VerifyClickResult;
                }
                case 363: {
                    return Action.BankDropdownClick;
                }
                case 364: {
                    return Action.BankClick;
                }
                case 365: {
                    return Action.NavigationTipsDialogDisplay;
                }
                case 366: {
                    return Action.NavigationTipsDialogCancel;
                }
                case 367: {
                    return Action.SaveCardResult;
                }
                case 368: {
                    return Action.BindingCardInquiryDialogDisplay;
                }
                case 369: {
                    return Action.BindingCardInquiryDialogConfirm;
                }
                case 370: {
                    return Action.BindingCardInquiryDialogCancel;
                }
                case 371: {
                    return Action.SelectorClick;
                }
                case 372: {
                    return Action.SelectorDropdownClick;
                }
                case 373: {
                    return Action.ContentClick;
                }
                case 374: {
                    return Action.SKULabelClick;
                }
                case 375: {
                    return Action.SKULabelObserve;
                }
                case 376: {
                    return Action.MoreRewardsClick;
                }
                case 377: {
                    return Action.RewardsVoucherRedeemClick;
                }
                case 378: {
                    return Action.RedeemSlide;
                }
                case 379: {
                    return Action.RedeemSlideResult;
                }
                case 380: {
                    return Action.InviteNowClick;
                }
                case 381: {
                    return Action.InviteHistoryClick;
                }
                case 382: {
                    return Action.InviteHistoryTabSwitch;
                }
                case 383: {
                    return Action.ReadMoreClick;
                }
                case 384: {
                    return Action.CopyLinkClick;
                }
                case 385: {
                    return Action.SendInvitesClick;
                }
                case 386: {
                    return Action.RewardsVoucherShow;
                }
                case 387: {
                    return Action.ReferFriendsLinkShow;
                }
                case 388: {
                    return Action.ShopOnlineClick;
                }
                case 389: {
                    return Action.PromotionCodeCopyClick;
                }
                case 390: {
                    return Action.VoucherClaimResult;
                }
                case 391: {
                    return Action.WithdrawalHistoryClick;
                }
                case 392: {
                    return Action.BankAccountClick;
                }
                case 393: {
                    return Action.AddNewAccountClick;
                }
                case 394: {
                    return Action.WithdrawBalanceClick;
                }
                case 395: {
                    return Action.SubmitWithdrawBalanceResult;
                }
                case 396: {
                    return Action.DealsSlideSkipObserve;
                }
                case 397: {
                    return Action.ChannelClick;
                }
                case 398: {
                    return Action.RefundBalanceClick;
                }
                case 399: {
                    return Action.MyInfoErrorDialogDisplay;
                }
                case 400: {
                    return Action.MyInfoErrorDialogConfirm;
                }
                case 401: {
                    return Action.MyInfoErrorDialogCancel;
                }
                case 402: {
                    return Action.AFonAppOpenAttribution;
                }
                case 403: {
                    return Action.ConnectErrorMsg;
                }
                case 404: {
                    return Action.BScanCodeResult;
                }
                case 405: {
                    return Action.ShowQRCodeClick;
                }
                case 406: {
                    return Action.TAndCClick;
                }
                case 407: {
                    return Action.ContentSlide;
                }
                case 408: {
                    return Action.ContentButtonShow;
                }
                case 409: {
                    return Action.ContentButtonClick;
                }
                case 410: {
                    return Action.DeductTextShow;
                }
                case 411: {
                    return Action.MoreScheduleClick;
                }
                case 412: {
                    return Action.InstallmentDetailsClick;
                }
                case 413: {
                    return Action.ProcessingFeeRequestResult;
                }
                case 414: {
                    return Action.SaveAccountResult;
                }
                case 415: {
                    return Action.ChoosePrimaryAccountClick;
                }
                case 416: {
                    return Action.ChoosePrimaryAccountDialogCancel;
                }
                case 417: {
                    return Action.ChoosePrimaryAccountDialogConfirm;
                }
                case 418: {
                    return Action.ChoosePrimaryAccountDialogShow;
                }
                case 419: {
                    return Action.DeleteAccountClick;
                }
                case 420: {
                    return Action.DeleteAccountDialogCancel;
                }
                case 421: {
                    return Action.DeleteAccountDialogConfirm;
                }
                case 422: {
                    return Action.DeleteAccountDialogShow;
                }
                case 423: {
                    return Action.ChoosePrimaryPaymentMethodDialogCancel;
                }
                case 424: {
                    return Action.ChoosePrimaryPaymentMethodDialogConfirm;
                }
                case 425: {
                    return Action.ChoosePrimaryPaymentMethodDialogShow;
                }
                case 426: {
                    return Action.ChoosePrimaryPaymentMethodClick;
                }
                case 427: {
                    return Action.AddNewPaymentMethodClick;
                }
                case 428: {
                    return Action.DeletePaymentMethodDialogCancel;
                }
                case 429: {
                    return Action.DeletePaymentMethodDialogConfirm;
                }
                case 430: {
                    return Action.DeletePaymentMethodDialogShow;
                }
                case 431: {
                    return Action.ChoosePaymentMethodClick;
                }
                case 432: {
                    return Action.PrimaryPaymentMethodRequestResult;
                }
                case 433: {
                    return Action.DeletePaymentMethodClick;
                }
                case 434: {
                    return Action.SpinTheWheelClick;
                }
                // Number 435 is the last case of the consecutive run. Case 436 does not exist, so
                // that number drops to the default branch.
                case 435: {
                    return Action.PlayButtonShow;
                }
                // Case 437 follows 435 directly in this switch. 436 reaches the default branch,
                // misses the two nested switches as well, and returns null.
                case 437: {
                    return Action.PlayClick;
                }
                case 438: {
                    return Action.PlayResult;
                }
                case 439: {
                    return Action.PrizeObserve;
                }
                case 440: {
                    return Action.PrizeClick;
                }
                // Number 441 is the top case of the first switch. Numbers 442, 445 and 459 and
                // above pass through the default branch.
                case 441: {
                    return Action.MyPrizesHistoryClick;
                }
                // Entered for every number the first switch has no case for, negative ones
                // included, so the two nested switches below see all of those numbers.
                default: {
                    // This second switch covers 446 to 458. 443 and 444 never get here because the
                    // if tests at the top already returned.
                    switch (number) {
                        // forNumber(446) misses both if tests and the first switch, then matches
                        // here.
                        case 446: {
                            return Action.EditNowClick;
                        }
                        case 447: {
                            return Action.LaterClick;
                        }
                        case 448: {
                            return Action.SubmitClick;
                        }
                        case 449: {
                            return Action.ConfirmToSubmitClick;
                        }
                        case 450: {
                            return Action.SubmitResult;
                        }
                        case 451: {
                            return Action.BackToEdittingClick;
                        }
                        case 452: {
                            return Action.DoneClick;
                        }
                        case 453: {
                            return Action.ReviewAddressClick;
                        }
                        case 454: {
                            return Action.BannerSkipObserve;
                        }
                        case 455: {
                            return Action.BlockClick;
                        }
                        case 456: {
                            return Action.SelectorChange;
                        }
                        case 457: {
                            return Action.RadioButtonClick;
                        }
                        // Number 458 is the highest case of the second switch. Numbers 459 to 999
                        // fall through to the innermost switch and find no case.
                        case 458: {
                            return Action.DecideCreditApplicationFlowResult;
                        }
                        // Numbers reach this point only after missing both if tests and two
                        // switches.
                        default: {
                            // This innermost switch covers the upper block, 1000 to 1073, with no
                            // gaps.
                            switch (number) {
                                // forNumber(1000) reaches this case after two default branches. In
                                // that block, InstallmentClick is the first constant.
                                case 1000: {
                                    return Action.InstallmentClick;
                                }
                                case 1001: {
                                    return Action.LoanAgreementClick;
                                }
                                case 1002: {
                                    return Action.EmailClick;
                                }
                                case 1003: {
                                    return Action.EmailInput;
                                }
                                case 1004: {
                                    return Action.EducationClick;
                                }
                                case 1005: {
                                    return Action.EducationSelect;
                                }
                                case 1006: {
                                    return Action.MaritalStatusClick;
                                }
                                case 1007: {
                                    return Action.MaritalStatusSelect;
                                }
                                case 1008: {
                                    return Action.HomePhoneClick;
                                }
                                case 1009: {
                                    return Action.HomePhoneInput;
                                }
                                case 1010: {
                                    return Action.AreaClick;
                                }
                                case 1011: {
                                    return Action.AreaSelect;
                                }
                                case 1012: {
                                    return Action.OtherVillageClick;
                                }
                                case 1013: {
                                    return Action.OtherVillageInput;
                                }
                                case 1014: {
                                    return Action.ZipcodeClick;
                                }
                                case 1015: {
                                    return Action.ZipcodeInput;
                                }
                                case 1016: {
                                    return Action.HomeAddressClick;
                                }
                                case 1017: {
                                    return Action.HomeAddressInput;
                                }
                                case 1018: {
                                    return Action.RelationClick;
                                }
                                case 1019: {
                                    return Action.RelationSelect;
                                }
                                case 1020: {
                                    return Action.EmergencyNameClick;
                                }
                                case 1021: {
                                    return Action.EmergencyNameInput;
                                }
                                case 1022: {
                                    return Action.EmergencyPhoneClick;
                                }
                                case 1023: {
                                    return Action.EmergencyPhoneInput;
                                }
                                case 1024: {
                                    return Action.ReadContactsClick;
                                }
                                case 1025: {
                                    return Action.ReadContactsCb;
                                }
                                case 1026: {
                                    return Action.SubmitInfo;
                                }
                                case 1027: {
                                    return Action.SubmitInfoResult;
                                }
                                case 1028: {
                                    return Action.CameraAccessAuthResult;
                                }
                                case 1029: {
                                    return Action.FlashIconClick;
                                }
                                case 1030: {
                                    return Action.TakeKtpPhotoClick;
                                }
                                case 1031: {
                                    return Action.UploadKtpPhotoResult;
                                }
                                case 1032: {
                                    return Action.SwitchCameraClick;
                                }
                                case 1033: {
                                    return Action.TakeSelfieClick;
                                }
                                case 1034: {
                                    return Action.SubmitSelfieClick;
                                }
                                case 1035: {
                                    return Action.UploadSelfieResult;
                                }
                                case 1036: {
                                    return Action.AllBillsClick;
                                }
                                case 1037: {
                                    return Action.CheckBillHistoryClick;
                                }
                                case 1038: {
                                    return Action.EnterBillsRequestResult;
                                }
                                case 1039: {
                                    return Action.BalanceClick;
                                }
                                case 1040: {
                                    return Action.OrdersClick;
                                }
                                case 1041: {
                                    return Action.EmployerNameClick;
                                }
                                case 1042: {
                                    return Action.EmployerNameInput;
                                }
                                case 1043: {
                                    return Action.JobIndustryClick;
                                }
                                case 1044: {
                                    return Action.JobIndustrySelect;
                                }
                                case 1045: {
                                    return Action.MonthlySalaryClick;
                                }
                                case 1046: {
                                    return Action.MonthlySalarySelect;
                                }
                                case 1047: {
                                    return Action.MotherMaidenNameClick;
                                }
                                case 1048: {
                                    return Action.MotherMaidenNameInput;
                                }
                                case 1049: {
                                    return Action.ProvinceClick;
                                }
                                case 1050: {
                                    return Action.ProvinceSelect;
                                }
                                case 1051: {
                                    return Action.CityClick;
                                }
                                case 1052: {
                                    return Action.CitySelect;
                                }
                                case 1053: {
                                    return Action.DistrictClick;
                                }
                                case 1054: {
                                    return Action.DistrictSelect;
                                }
                                case 1055: {
                                    return Action.VillageClick;
                                }
                                case 1056: {
                                    return Action.VillageSelect;
                                }
                                case 1057: {
                                    return Action.PaymentsScheduleSwitch;
                                }
                                case 1058: {
                                    return Action.AddNewMethodClick;
                                }
                                case 1059: {
                                    return Action.ApplePayBubbleClose;
                                }
                                case 1060: {
                                    return Action.BonusPointsShow;
                                }
                                case 1061: {
                                    return Action.ActivatePaymentCodeClick;
                                }
                                case 1062: {
                                    return Action.MyPaymentCodeClick;
                                }
                                case 1063: {
                                    return Action.TapToViewClick;
                                }
                                case 1064: {
                                    return Action.RefreshClick;
                                }
                                case 1065: {
                                    return Action.PaymentCodeStatusRequestResult;
                                }
                                case 1066: {
                                    return Action.QRCodeClick;
                                }
                                case 1067: {
                                    return Action.RiskAttentionDialogDisplay;
                                }
                                case 1068: {
                                    return Action.RiskAttentionDialogConfirm;
                                }
                                case 1069: {
                                    return Action.RiskAttentionDialogCancel;
                                }
                                case 1070: {
                                    return Action.PayAllBillsClick;
                                }
                                case 1071: {
                                    return Action.InPlanClick;
                                }
                                case 1072: {
                                    return Action.PaidOffClick;
                                }
                                // Case 1073 is the highest number any case handles.
                                case 1073: {
                                    return Action.AgreementClick;
                                }
                                // Every number without a case ends here, including -1, 436, 442,
                                // 445, 459 to 999 and anything above 1073. Returning null instead
                                // of UNRECOGNIZED leaves the handling of unknown numbers to the
                                // caller.
                                default: {
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns the same shared map object on every call. Its lookups agree with forNumber
         * because the map simply calls forNumber.
         */
        public static Internal.EnumLiteMap<Action> internalGetValueMap() {
            return Action.internalValueMap;
        }

        /**
         * Returns the single shared verifier. A number counts as in range exactly when forNumber
         * finds a constant for it.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return ActionVerifier.INSTANCE;
        }

        /**
         * Takes an int, unlike the implicit valueOf(String) that every Java enum has. valueOf(437)
         * and valueOf with the name PlayClick both return PlayClick, but valueOf(-1) returns null,
         * while the name UNRECOGNIZED resolves to that constant.
         */
        @Deprecated
        public static Action valueOf(int number) {
            return Action.forNumber(number);
        }

        /**
         * Returns the number given to the constructor. For example, PlayClick gives 437 even
         * though its ordinal is 436.
         */
        @Override  // com.google.protobuf.Internal$EnumLite
        public final int getNumber() {
            // UNRECOGNIZED is rejected so that its -1 is never used as a real number. Every other
            // constant returns its stored value.
            if (this == Action.UNRECOGNIZED) {
                throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
            }
            // The result passed back into forNumber gives the same constant for the cases checked
            // above, such as 0, 189, 437 and 1073.
            return this.value;
        }

        /**
         * Answers range questions through the same forNumber lookup, so it never disagrees with
         * internalValueMap about which numbers are known.
         */
        private static final class ActionVerifier implements Internal.EnumVerifier {
            /**
             * As a static field of a nested class, this instance is created the first time the
             * nested class is used, which here happens through internalGetVerifier.
             */
            static final Internal.EnumVerifier INSTANCE = new ActionVerifier();

            @Override  // com.google.protobuf.Internal$EnumVerifier
            public boolean isInRange(int number) {
                // A number is in range exactly when forNumber does not return null. So
                // isInRange(435) and isInRange(1073) are true, while isInRange(436), isInRange(-1)
                // and isInRange(459) are false.
                return Action.forNumber(number) != null;
            }
        }
    }

}
