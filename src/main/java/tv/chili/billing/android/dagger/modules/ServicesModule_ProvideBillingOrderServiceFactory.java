package tv.chili.billing.android.dagger.modules;

import ch.a_2;

import com.android.volley.RequestQueue;

import dg.b_2;
import dg.d_2;

import java.util.Locale;

import tv.chili.billing.android.services.BillingOrderService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

/**
 * The module constructs a new BillingOrderService on each call, so every get() returns a fresh
 * instance built from current provider values.
 */
public final class ServicesModule_ProvideBillingOrderServiceFactory implements b_2 {
  private final ServicesModule module;

  private final a_2 requestQueueProvider;

  private final a_2 chiliAccessTokenManagerProvider;

  private final a_2 localeProvider;

  public ServicesModule_ProvideBillingOrderServiceFactory(
      ServicesModule module,
      a_2 requestQueueProvider,
      a_2 chiliAccessTokenManagerProvider,
      a_2 localeProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public BillingOrderService get() {
    // All three providers are read on each call. A provider of the wrong type fails its cast here
    // with ClassCastException.
    return provideBillingOrderService(
        module,
        (RequestQueue) requestQueueProvider.get(),
        (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(),
        (Locale) localeProvider.get());
  }

  public static ServicesModule_ProvideBillingOrderServiceFactory create(
      ServicesModule module,
      a_2 requestQueueProvider,
      a_2 chiliAccessTokenManagerProvider,
      a_2 localeProvider) {
    return new ServicesModule_ProvideBillingOrderServiceFactory(
        module, requestQueueProvider, chiliAccessTokenManagerProvider, localeProvider);
  }

  /**
   * This is static, so it can build the service without a factory. Arguments follow the module
   * method's order: queue, then manager, then locale.
   */
  public static BillingOrderService provideBillingOrderService(
      ServicesModule module,
      RequestQueue requestQueue,
      ChiliAccessTokenManager manager,
      Locale locale) {
    return (BillingOrderService) d_2.d(module.provideBillingOrderService(requestQueue, manager, locale));
  }
}
