package tv.chili.android.apps.address;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.userdata.android.address.AddressesRepository;

/**
 * Supplies AddressViewModelFactory through AddressViewModelModule, taking a Context and
 * RequestQueue instead of a network repository. The module instance passed in is kept and used for
 * every call.
 */
public final class AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory implements a_2 {
  private final AddressViewModelModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  private final a_2 addressesRepositoryProvider;

  public AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory(
      AddressViewModelModule module, a_2 contextProvider,
      a_2 requestQueueProvider,
      a_2 addressesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  @Override
  public AddressViewModelFactory get() {
    // Arguments must follow the module method's order: context, request queue, repository. The
    // providers all share one type, so a mix-up only shows up as a ClassCastException at this
    // call.
    return provideAddressViewModelFactory$apps_genericRelease(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get(), (AddressesRepository) addressesRepositoryProvider.get());
  }

  public static AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory create(
      AddressViewModelModule module, a_2 contextProvider,
      a_2 requestQueueProvider,
      a_2 addressesRepositoryProvider) {
    return new AddressViewModelModule_ProvideAddressViewModelFactory$apps_genericReleaseFactory(module, contextProvider, requestQueueProvider, addressesRepositoryProvider);
  }

  public static AddressViewModelFactory provideAddressViewModelFactory$apps_genericRelease(
      AddressViewModelModule instance, Context context, RequestQueue requestQueue,
      AddressesRepository addressesRepository) {
    return (AddressViewModelFactory) b_2.c(instance.provideAddressViewModelFactory$apps_genericRelease(context, requestQueue, addressesRepository));
  }
}
