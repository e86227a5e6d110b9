package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import ch.a_2;

import com.android.volley.RequestQueue;

import dg.b_2;
import dg.d_2;

import tv.chili.billing.android.services.BillingWalletService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

/**
 * Each get() yields a new BillingWalletService, because the module constructs one per call.
 * Providers are read at get() time.
 */
public final class ServicesModule_ProvideBillingWalletServiceFactory implements b_2 {
  private final ServicesModule module;

  private final a_2 contextProvider;

  private final a_2 chiliAccessTokenManagerProvider;

  private final a_2 requestQueueProvider;

  /**
   * Providers are taken as context, token manager, request queue. create() uses the same order, so
   * callers must pass them in that sequence.
   */
  public ServicesModule_ProvideBillingWalletServiceFactory(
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
  public BillingWalletService get() {
    // Each provider value is cast without a check, so a provider of the wrong type fails here with
    // ClassCastException.
    return provideBillingWalletService(
        module,
        (Context) contextProvider.get(),
        (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(),
        (RequestQueue) requestQueueProvider.get());
  }

  public static ServicesModule_ProvideBillingWalletServiceFactory create(
      ServicesModule module,
      a_2 contextProvider,
      a_2 chiliAccessTokenManagerProvider,
      a_2 requestQueueProvider) {
    return new ServicesModule_ProvideBillingWalletServiceFactory(
        module, contextProvider, chiliAccessTokenManagerProvider, requestQueueProvider);
  }

  /**
   * This is static, so it can be used without a factory. Argument order matches the module method
   * and the wallet implementation: context, manager, queue.
   */
  public static BillingWalletService provideBillingWalletService(
      ServicesModule module,
      Context context,
      ChiliAccessTokenManager manager,
      RequestQueue requestQueue) {
    return (BillingWalletService) d_2.d(module.provideBillingWalletService(context, manager, requestQueue));
  }
}
