/*
 * Supplies a PaymentMethodAPIDataSource to Dagger by calling the module's
 * providePaymentMethodRepository method with a RequestQueue and a Context. Those two values are
 * read from providers each time get() runs. The constructor and create only store the module and
 * the two providers.
 */
package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.billing.android.paymentmethod.api.PaymentMethodAPIDataSource;

/**
 * No instance is cached here, so every get() re-reads both providers and invokes the module method
 * again.
 */
public final class PaymentMethodModule_ProvidePaymentMethodRepositoryFactory implements Factory {
  private final PaymentMethodModule module;

  /**
   * The provider fields are raw types, so the values are cast in get(). A wrongly typed binding
   * surfaces there as a ClassCastException.
   */
  private final Provider requestQueueProvider;

  private final Provider contextProvider;

  public PaymentMethodModule_ProvidePaymentMethodRepositoryFactory(
      PaymentMethodModule module,
      Provider requestQueueProvider,
      Provider contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodAPIDataSource get() {
    return providePaymentMethodRepository(
        module, (RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentMethodRepositoryFactory create(
      PaymentMethodModule module,
      Provider requestQueueProvider,
      Provider contextProvider) {
    return new PaymentMethodModule_ProvidePaymentMethodRepositoryFactory(
        module, requestQueueProvider, contextProvider);
  }

  /**
   * This is static, so it can be called without a factory instance. It returns the
   * PaymentMethodAPIDataSource that module.providePaymentMethodRepository returns.
   */
  public static PaymentMethodAPIDataSource providePaymentMethodRepository(
      PaymentMethodModule module,
      RequestQueue requestQueue,
      Context context) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // passed on to whatever injects this type.
    return Preconditions.checkNotNullFromProvides(module.providePaymentMethodRepository(requestQueue, context));
  }
}
