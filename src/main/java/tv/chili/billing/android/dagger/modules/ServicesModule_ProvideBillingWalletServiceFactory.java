/*
 * Produces a BillingWalletService for Dagger by reading a Context, a ChiliAccessTokenManager and a
 * RequestQueue from providers. It passes them to ServicesModule.provideBillingWalletService. The
 * order context, token manager, queue is kept all the way to the VolleyBillingWalletServiceImpl
 * constructor. The constructor and create only store the module and providers, and lookups happen
 * in get().
 */
package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.billing.android.services.BillingWalletService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public final class ServicesModule_ProvideBillingWalletServiceFactory implements Factory {
  private final ServicesModule module;

  /**
   * The providers are raw, so values are cast in get(). A provider yielding another type fails
   * there with a ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider chiliAccessTokenManagerProvider;

  private final Provider requestQueueProvider;

  public ServicesModule_ProvideBillingWalletServiceFactory(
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
   * Each get() re-reads all three providers and, since the module constructs a new
   * VolleyBillingWalletServiceImpl each time, returns a new instance.
   */
  @Override
  public BillingWalletService get() {
    return provideBillingWalletService(
        module,
        (Context) contextProvider.get(),
        (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(),
        (RequestQueue) requestQueueProvider.get());
  }

  public static ServicesModule_ProvideBillingWalletServiceFactory create(
      ServicesModule module,
      Provider contextProvider,
      Provider chiliAccessTokenManagerProvider,
      Provider requestQueueProvider) {
    return new ServicesModule_ProvideBillingWalletServiceFactory(
        module, contextProvider, chiliAccessTokenManagerProvider, requestQueueProvider);
  }

  public static BillingWalletService provideBillingWalletService(
      ServicesModule module,
      Context context,
      ChiliAccessTokenManager manager,
      RequestQueue requestQueue) {
    // A null from the module method causes a NullPointerException here instead of reaching the
    // code that injects the wallet service.
    return Preconditions.checkNotNullFromProvides(module.provideBillingWalletService(context, manager, requestQueue));
  }
}
