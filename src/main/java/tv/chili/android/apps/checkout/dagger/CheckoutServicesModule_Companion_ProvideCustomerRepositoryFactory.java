/*
 * Supplies a CustomerRepository that CheckoutServicesModule's companion builds from a Volley
 * RequestQueue and an Android Context. The factory stores both providers. Every get() resolves
 * them again and routes them through the static provide method, which calls the companion and
 * throws a NullPointerException if it returns null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.billing.android.paymentmethod.CustomerRepository;

public final class CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory implements Factory {
  private final Provider requestQueueProvider;

  private final Provider contextProvider;

  public CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory(
      Provider requestQueueProvider, Provider contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerRepository get() {
    // Arguments go queue first, then context, matching the order in which the providers were
    // passed to the constructor and create().
    return provideCustomerRepository((RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory create(
      Provider requestQueueProvider, Provider contextProvider) {
    return new CheckoutServicesModule_Companion_ProvideCustomerRepositoryFactory(requestQueueProvider, contextProvider);
  }

  public static CustomerRepository provideCustomerRepository(RequestQueue requestQueue,
      Context context) {
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideCustomerRepository(requestQueue, context));
  }
}
