/*
 * Builds DeepLinkHandler instances for the dependency graph. get() draws one ApiFactory and one
 * PaymentIntentHelper from its two providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.briretia.paylater.deeplink;

import com.briretia.core.network.ApiFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.PaymentIntentHelper;

public final class DeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<PaymentIntentHelper> appSettingsProvider;

  public DeepLinkHandlerFactory(Provider<ApiFactory> apiFactoryProvider,
      Provider<PaymentIntentHelper> appSettingsProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // Both providers are asked again on every call, so whether handlers share dependencies depends
    // on how those providers scope them.
    return newInstance(apiFactoryProvider.get(), appSettingsProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build a handler without going through
   * providers.
   */
  public static DeepLinkHandler newInstance(ApiFactory apiFactory, PaymentIntentHelper appSettings) {
    return new DeepLinkHandler(apiFactory, appSettings);
  }
}
