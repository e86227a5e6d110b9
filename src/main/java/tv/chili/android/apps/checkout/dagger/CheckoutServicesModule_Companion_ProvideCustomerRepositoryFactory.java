package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.billing.android.paymentmethod.CustomerRepository;

/**
 * Each get() fetches a RequestQueue and a Context and calls the module companion again. The
 * CustomerRepository is not cached in this class.
 */
public final class CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory implements a_2 {
  private final a_2 requestQueueProvider;

  private final a_2 contextProvider;

  public CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory(
      a_2 requestQueueProvider, a_2 contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerRepository get() {
    // Both providers have one declared type, so a swapped order in create() compiles and only
    // fails at these casts.
    return provideCustomerRepository((RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory create(
      a_2 requestQueueProvider, a_2 contextProvider) {
    return new CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory(requestQueueProvider, contextProvider);
  }

  public static CustomerRepository provideCustomerRepository(RequestQueue requestQueue,
      Context context) {
    return (CustomerRepository) b_2.c(CheckoutServicesModule.Companion.provideCustomerRepository(requestQueue, context));
  }
}
