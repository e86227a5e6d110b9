package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import ch.a_2;

import com.android.volley.RequestQueue;

import dg.b_2;
import dg.d_2;

import tv.chili.billing.android.paymentmethod.api.PaymentMethodAPIDataSource;

/**
 * Despite the Repository name, this yields a PaymentMethodAPIDataSource. Its request queue and
 * context are read from their providers on every get().
 */
public final class PaymentMethodModule_ProvidePaymentMethodRepositoryFactory implements b_2 {
  private final PaymentMethodModule module;

  private final a_2 requestQueueProvider;

  private final a_2 contextProvider;

  public PaymentMethodModule_ProvidePaymentMethodRepositoryFactory(
      PaymentMethodModule module,
      a_2 requestQueueProvider,
      a_2 contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodAPIDataSource get() {
    // Both provider values are cast without a check, so a provider of the wrong type throws
    // ClassCastException here rather than at construction.
    return providePaymentMethodRepository(
        module, (RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentMethodRepositoryFactory create(
      PaymentMethodModule module,
      a_2 requestQueueProvider,
      a_2 contextProvider) {
    return new PaymentMethodModule_ProvidePaymentMethodRepositoryFactory(
        module, requestQueueProvider, contextProvider);
  }

  /**
   * This is static, so it can be called without a factory instance. It returns
   * module.providePaymentMethodRepository's result cast to PaymentMethodAPIDataSource.
   */
  public static PaymentMethodAPIDataSource providePaymentMethodRepository(
      PaymentMethodModule module,
      RequestQueue requestQueue,
      Context context) {
    return (PaymentMethodAPIDataSource) d_2.d(module.providePaymentMethodRepository(requestQueue, context));
  }
}
