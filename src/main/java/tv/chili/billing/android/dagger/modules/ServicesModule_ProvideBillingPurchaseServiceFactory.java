/*
 * Produces a BillingPurchaseService for Dagger by reading a Context, a RequestQueue and a
 * ChiliAccessTokenManager from providers. It passes them to
 * ServicesModule.provideBillingPurchaseService. The order context, queue, token manager is the
 * same in the fields, get(), the static method, the module method and the
 * VolleyBillingPurchaseServiceImpl constructor. The constructor and create only store the
 * references.
 */
package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.billing.android.services.BillingPurchaseService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public final class ServicesModule_ProvideBillingPurchaseServiceFactory implements Factory {
  private final ServicesModule module;

  /**
   * Raw providers return Object, so get() casts their values. A binding of the wrong type throws
   * ClassCastException there.
   */
  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  private final Provider chiliAccessTokenManagerProvider;

  public ServicesModule_ProvideBillingPurchaseServiceFactory(
      ServicesModule module,
      Provider contextProvider,
      Provider requestQueueProvider,
      Provider chiliAccessTokenManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
  }

  /**
   * Nothing is cached, and the module creates a new VolleyBillingPurchaseServiceImpl per call, so
   * every get() yields a distinct service.
   */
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
      Provider contextProvider,
      Provider requestQueueProvider,
      Provider chiliAccessTokenManagerProvider) {
    return new ServicesModule_ProvideBillingPurchaseServiceFactory(
        module, contextProvider, requestQueueProvider, chiliAccessTokenManagerProvider);
  }

  public static BillingPurchaseService provideBillingPurchaseService(
      ServicesModule module,
      Context context,
      RequestQueue requestQueue,
      ChiliAccessTokenManager manager) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBillingPurchaseService(context, requestQueue, manager));
  }
}
