package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import ch.a_2;

import com.android.volley.RequestQueue;

import dg.b_2;
import dg.d_2;

import tv.chili.billing.android.services.BillingPurchaseService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

/**
 * Each get() yields a new BillingPurchaseService, because the module constructs one per call.
 * Providers are read at get() time.
 */
public final class ServicesModule_ProvideBillingPurchaseServiceFactory implements b_2 {
  private final ServicesModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  private final a_2 chiliAccessTokenManagerProvider;

  /**
   * Providers are taken as context, request queue, token manager. This differs from the wallet and
   * promocode factories, which put the manager second.
   */
  public ServicesModule_ProvideBillingPurchaseServiceFactory(
      ServicesModule module,
      a_2 contextProvider,
      a_2 requestQueueProvider,
      a_2 chiliAccessTokenManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
  }

  @Override
  public BillingPurchaseService get() {
    return provideBillingPurchaseService(
        module,
        (Context) contextProvider.get(),
        (RequestQueue) requestQueueProvider.get(),
        (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get());
  }

  public static ServicesModule_ProvideBillingPurchaseServiceFactory create(
      ServicesModule module,
      a_2 contextProvider,
      a_2 requestQueueProvider,
      a_2 chiliAccessTokenManagerProvider) {
    return new ServicesModule_ProvideBillingPurchaseServiceFactory(
        module, contextProvider, requestQueueProvider, chiliAccessTokenManagerProvider);
  }

  /**
   * This is static, so it can be used without a factory. Argument order matches the module method
   * and the purchase implementation: context, queue, manager.
   */
  public static BillingPurchaseService provideBillingPurchaseService(
      ServicesModule module,
      Context context,
      RequestQueue requestQueue,
      ChiliAccessTokenManager manager) {
    return (BillingPurchaseService) d_2.d(module.provideBillingPurchaseService(context, requestQueue, manager));
  }
}
