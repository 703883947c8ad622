/*
 * Static setters that inject three fields of PaymentIntentImpl after construction: the ApiFactory,
 * the DeviceInfoService and the GlobalConfigUtil. Each one assigns its argument unchanged, and
 * each writes a separate field, so the calls can run in any order.
 */
package com.briretia.paylater;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.utils.DeviceInfoService;
import com.briretia.core.network.ApiFactory;

import injection.MembersInjector;

public final class PaymentIntentImplMembersInjector implements MembersInjector<PaymentIntentImpl> {

  public static void injectNetworkClient(PaymentIntentImpl instance, ApiFactory apiClient) {
    instance.apiClient = apiClient;
  }
  public static void injectDeviceInfoService(
          PaymentIntentImpl instance, DeviceInfoService deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }
  public static void injectGlobalConfigUtil(
          PaymentIntentImpl instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
