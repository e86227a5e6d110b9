package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.userdata.android.address.AddressesNetworkRepository;

/**
 * Each get() fetches a RequestQueue and a Context from the providers and calls the module
 * companion again. This class caches nothing.
 */
public final class CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory implements a_2 {
  private final a_2 requestQueueProvider;

  private final a_2 contextProvider;

  public CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory(
      a_2 requestQueueProvider, a_2 contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressesNetworkRepository get() {
    // Both providers share one type, so passing them to create() in the wrong order only fails at
    // these casts.
    return provideAddressesNetworkRepository((RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory create(
      a_2 requestQueueProvider, a_2 contextProvider) {
    return new CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory(requestQueueProvider, contextProvider);
  }

  public static AddressesNetworkRepository provideAddressesNetworkRepository(
      RequestQueue requestQueue, Context context) {
    return (AddressesNetworkRepository) b_2.c(CheckoutServicesModule.Companion.provideAddressesNetworkRepository(requestQueue, context));
  }
}
