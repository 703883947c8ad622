package com.briretia.core.bridge;

import androidx.fragment.app.Fragment;

import java.util.Locale;

public interface AppConfig2 {
    boolean isDebug();
    /**
     * getLocale and getDefaultLocale are separate and may return different locales.
     */
    Locale getLocale();
    boolean isLoggedIn();
    boolean isDarkMode();
    int getVersionCode();
    boolean isRtl();
    Fragment getFragment();
    Locale getDefaultLocale();
    String getApiUrl();
    String getQrUrl();
    String getTermsOfServiceUrl();
    String getPrivacyPolicyUrl();
    /**
     * True where sign-in needs no separate marketing-data consent.
     */
    boolean skipConsent();
    /**
     * True where web pages open without the app's navigation bar.
     */
    boolean getHideNavigation();
    /**
     * Web pages that reach a URL starting with this are done and close with a success result.
     */
    String getCallbackUrlPrefix();
    /**
     * Further domains the app's cookies are copied to for web pages.
     */
    java.util.List<String> getCookieDomains();
    String getPlusPageUrl();
    String getReferralQrCodeUrl();
    String getFaqUrl();
    String getBalanceUrl();
    /**
     * True where users with credit settle overdue bills in the app.
     */
    boolean isCreditUser();
    /**
     * What the blocked-credit notice names as the blocked credit.
     */
    String getCreditLimitText();
    /**
     * Whom the restricted-credit notice tells the user to contact.
     */
    String getCreditToastArg();
    /**
     * Customer service's e-mail address.
     */
    String getEmail();
    /**
     * The credit-application pages by module name, each a fresh copy the caller may change.
     */
    java.util.Map<String, app.page.Page> getPageMap();
}
