/*
 * Supplies an AddressViewModelFactory by calling a method on an AddressViewModelModule instance
 * instead of a constructor. The module instance and three providers (context, request queue and
 * addresses repository) are stored at construction. get() resolves the three providers on each
 * call and passes them, with the module, to the static helper, which invokes the module method and
 * rejects a null result.
 */
package tv.chili.android.apps.address;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.userdata.android.address.AddressesRepository;

public final class AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory implements Factory {
  /**
   * Held as a concrete object because the provides method is an instance method of the module, not
   * a static one.
   */
  private final AddressViewModelModule module;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  private final Provider addressesRepositoryProvider;

  public AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory(
      AddressViewModelModule module, Provider contextProvider,
      Provider requestQueueProvider,
      Provider addressesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  @Override
  public AddressViewModelFactory get() {
    return provideAddressViewModelFactory$apps_genericRelease(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get(), (AddressesRepository) addressesRepositoryProvider.get());
  }

  public static AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory create(
      AddressViewModelModule module, Provider contextProvider,
      Provider requestQueueProvider,
      Provider addressesRepositoryProvider) {
    return new AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory(module, contextProvider, requestQueueProvider, addressesRepositoryProvider);
  }

  public static AddressViewModelFactory provideAddressViewModelFactory$apps_genericRelease(
      AddressViewModelModule instance, Context context, RequestQueue requestQueue,
      AddressesRepository addressesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null on this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressViewModelFactory$apps_genericRelease(context, requestQueue, addressesRepository));
  }
}
