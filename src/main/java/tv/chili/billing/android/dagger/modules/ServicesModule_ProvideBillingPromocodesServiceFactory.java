package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import ch.a_2;

import com.android.volley.RequestQueue;

import dg.b_2;
import dg.d_2;

import tv.chili.billing.android.services.BillingPromocodeService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

/**
 * Each get() yields a new BillingPromocodeService, because the module constructs one per call.
 * Providers are read at get() time, not held as values.
 */
public final class ServicesModule_ProvideBillingPromocodesServiceFactory implements b_2 {
  private final ServicesModule module;

  private final a_2 contextProvider;

  private final a_2 chiliAccessTokenManagerProvider;

  private final a_2 requestQueueProvider;

  /**
   * Providers are taken as context, token manager, request queue. create() uses the same order, so
   * callers must pass them in that sequence.
   */
  public ServicesModule_ProvideBillingPromocodesServiceFactory(
      ServicesModule module,
      a_2 contextProvider,
      a_2 chiliAccessTokenManagerProvider,
      a_2 requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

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
      a_2 contextProvider,
      a_2 chiliAccessTokenManagerProvider,
      a_2 requestQueueProvider) {
    return new ServicesModule_ProvideBillingPromocodesServiceFactory(
        module, contextProvider, chiliAccessTokenManagerProvider, requestQueueProvider);
  }

  /**
   * Passes context, manager, queue to the module, which hands them to the implementation reordered
   * as context, queue, manager.
   */
  public static BillingPromocodeService provideBillingPromocodesService(
      ServicesModule module,
      Context context,
      ChiliAccessTokenManager manager,
      RequestQueue requestQueue) {
    return (BillingPromocodeService) d_2.d(module.provideBillingPromocodesService(context, manager, requestQueue));
  }
}
