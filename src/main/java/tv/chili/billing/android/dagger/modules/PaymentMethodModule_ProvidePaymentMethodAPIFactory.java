/*
 * Supplies a PaymentMethodRepository to Dagger. It takes a RequestQueue and a Context from two
 * providers and passes them, with the module, to the module's providePaymentMethodAPI method. The
 * constructor and create only store the three references, and nothing is resolved until get()
 * runs.
 */
package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;

/**
 * The factory keeps no result between calls, so each get() asks both providers again and calls the
 * module again.
 */
public final class PaymentMethodModule_ProvidePaymentMethodAPIFactory implements Factory {
  private final PaymentMethodModule module;

  /**
   * The providers are raw, so get() receives Object and must cast. A provider that yields any
   * other type fails with a ClassCastException.
   */
  private final Provider requestQueueProvider;

  private final Provider contextProvider;

  public PaymentMethodModule_ProvidePaymentMethodAPIFactory(
      PaymentMethodModule module,
      Provider requestQueueProvider,
      Provider contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    return providePaymentMethodAPI(
        module, (RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentMethodAPIFactory create(
      PaymentMethodModule module,
      Provider requestQueueProvider,
      Provider contextProvider) {
    return new PaymentMethodModule_ProvidePaymentMethodAPIFactory(
        module, requestQueueProvider, contextProvider);
  }

  /**
   * This is static, so it can be called without a factory instance. The result is the
   * PaymentMethodRepository that module.providePaymentMethodAPI returns.
   */
  public static PaymentMethodRepository providePaymentMethodAPI(
      PaymentMethodModule module,
      RequestQueue requestQueue,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(module.providePaymentMethodAPI(requestQueue, context));
  }
}
