/*
 * Supplies an AddressesNetworkRepository that CheckoutServicesModule's companion builds from a
 * Volley RequestQueue and an Android Context. The two providers are captured in order, request
 * queue first and then context. get() resolves both on each call and passes them to the static
 * provide method, which null-checks the result.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.userdata.android.address.AddressesNetworkRepository;

public final class CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory implements Factory {
  private final Provider requestQueueProvider;

  private final Provider contextProvider;

  public CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory(
      Provider requestQueueProvider, Provider contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressesNetworkRepository get() {
    // The argument order here, queue before context, must match the companion method's signature.
    // Swapping the providers in create() would make these casts fail.
    return provideAddressesNetworkRepository((RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory create(
      Provider requestQueueProvider, Provider contextProvider) {
    return new CheckoutServicesModule_Companion_ProvideAddressesNetworkRepositoryFactory(requestQueueProvider, contextProvider);
  }

  public static AddressesNetworkRepository provideAddressesNetworkRepository(
      RequestQueue requestQueue, Context context) {
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideAddressesNetworkRepository(requestQueue, context));
  }
}
