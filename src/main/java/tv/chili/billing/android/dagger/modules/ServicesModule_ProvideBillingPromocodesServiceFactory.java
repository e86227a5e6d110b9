/*
 * Produces a BillingPromocodeService for Dagger by taking a Context, a ChiliAccessTokenManager and
 * a RequestQueue from providers. It hands them to ServicesModule.provideBillingPromocodesService.
 * The values flow in the order context, token manager, queue through get(), the static method and
 * the module. The module then reorders them for the VolleyBillingPurchasePromocodesServiceImpl
 * constructor.
 */
package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.billing.android.services.BillingPromocodeService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public final class ServicesModule_ProvideBillingPromocodesServiceFactory implements Factory {
  private final ServicesModule module;

  /**
   * The providers are raw types, so get() casts each value. A provider returning another type
   * fails with a ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider chiliAccessTokenManagerProvider;

  private final Provider requestQueueProvider;

  public ServicesModule_ProvideBillingPromocodesServiceFactory(
      ServicesModule module,
      Provider contextProvider,
      Provider chiliAccessTokenManagerProvider,
      Provider requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  /**
   * Each call re-queries the three providers and, through the module, constructs a new promocode
   * service instance.
   */
  @Override
  public BillingPromocodeService get() {
    return provideBillingPromocodesService(
        module,
        (Context) contextProvider.get(),
        (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(),
        (RequestQueue) requestQueueProvider.get());
  }

  public static ServicesModule_ProvideBillingPromocodesServiceFactory create(
      ServicesModule module,
      Provider contextProvider,
      Provider chiliAccessTokenManagerProvider,
      Provider requestQueueProvider) {
    return new ServicesModule_ProvideBillingPromocodesServiceFactory(
        module, contextProvider, chiliAccessTokenManagerProvider, requestQueueProvider);
  }

  public static BillingPromocodeService provideBillingPromocodesService(
      ServicesModule module,
      Context context,
      ChiliAccessTokenManager manager,
      RequestQueue requestQueue) {
    // A null returned by the module method is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideBillingPromocodesService(context, manager, requestQueue));
  }
}
