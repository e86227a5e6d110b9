package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import ch.a_2;

import com.android.volley.RequestQueue;

import dg.b_2;
import dg.d_2;

import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;

/**
 * Supplies a PaymentMethodRepository. The request queue and context are read from their providers
 * on every get(), not when the factory is built.
 */
public final class PaymentMethodModule_ProvidePaymentMethodAPIFactory implements b_2 {
  private final PaymentMethodModule module;

  private final a_2 requestQueueProvider;

  private final a_2 contextProvider;

  public PaymentMethodModule_ProvidePaymentMethodAPIFactory(
      PaymentMethodModule module,
      a_2 requestQueueProvider,
      a_2 contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // Provider values are cast without a check, so a provider that yields another type fails here
    // with ClassCastException.
    return providePaymentMethodAPI(
        module, (RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentMethodAPIFactory create(
      PaymentMethodModule module,
      a_2 requestQueueProvider,
      a_2 contextProvider) {
    return new PaymentMethodModule_ProvidePaymentMethodAPIFactory(
        module, requestQueueProvider, contextProvider);
  }

  /**
   * This is static, so it can be called without a factory instance. The result is what
   * module.providePaymentMethodAPI returns, cast to PaymentMethodRepository.
   */
  public static PaymentMethodRepository providePaymentMethodAPI(
      PaymentMethodModule module,
      RequestQueue requestQueue,
      Context context) {
    return (PaymentMethodRepository) d_2.d(module.providePaymentMethodAPI(requestQueue, context));
  }
}
