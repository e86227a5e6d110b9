/*
 * Produces a BillingOrderService for Dagger by reading a RequestQueue, a ChiliAccessTokenManager
 * and a Locale from three providers. It passes them to ServicesModule.provideBillingOrderService.
 * The constructor and create only store references. The providers are consulted in get(), in the
 * order queue, token manager, locale, which matches the module method's parameters.
 */
package tv.chili.billing.android.dagger.modules;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import tv.chili.billing.android.services.BillingOrderService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public final class ServicesModule_ProvideBillingOrderServiceFactory implements Factory {
  private final ServicesModule module;

  /**
   * All three providers are raw, so each value is cast in get(). A binding of the wrong type
   * throws ClassCastException at that point.
   */
  private final Provider requestQueueProvider;

  private final Provider chiliAccessTokenManagerProvider;

  private final Provider localeProvider;

  public ServicesModule_ProvideBillingOrderServiceFactory(
      ServicesModule module,
      Provider requestQueueProvider,
      Provider chiliAccessTokenManagerProvider,
      Provider localeProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * The module builds a new VolleyBillingOrderServiceImpl on each call, so every get() re-reads
   * all three providers and returns a fresh instance.
   */
  @Override
  public BillingOrderService get() {
    return provideBillingOrderService(
        module,
        (RequestQueue) requestQueueProvider.get(),
        (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(),
        (Locale) localeProvider.get());
  }

  public static ServicesModule_ProvideBillingOrderServiceFactory create(
      ServicesModule module,
      Provider requestQueueProvider,
      Provider chiliAccessTokenManagerProvider,
      Provider localeProvider) {
    return new ServicesModule_ProvideBillingOrderServiceFactory(
        module, requestQueueProvider, chiliAccessTokenManagerProvider, localeProvider);
  }

  public static BillingOrderService provideBillingOrderService(
      ServicesModule module,
      RequestQueue requestQueue,
      ChiliAccessTokenManager manager,
      Locale locale) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here rather
    // than later at the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideBillingOrderService(requestQueue, manager, locale));
  }
}
