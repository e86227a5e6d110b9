/*
 * Builds the wish list network repository by taking a request queue and a context from two
 * providers and passing them to the module's provideWishListNetworkRepository method. create
 * stores the module and both providers. Each get call resolves the two providers and delegates to
 * the static helper, which rejects a null result.
 */
package tv.chili.userdata.android.wishlist;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WishListModule_ProvideWishListNetworkRepositoryFactory implements Factory {
  private final WishListModule module;

  private final Provider requestQueueProvider;

  private final Provider contextProvider;

  private WishListModule_ProvideWishListNetworkRepositoryFactory(WishListModule module,
      Provider requestQueueProvider, Provider contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WishListNetworkRepository get() {
    // Both providers are raw, so their values are cast here. A provider that yields another type
    // throws ClassCastException at this point, not when the factory is created.
    return provideWishListNetworkRepository(module, (RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static WishListModule_ProvideWishListNetworkRepositoryFactory create(WishListModule module,
      Provider requestQueueProvider, Provider contextProvider) {
    return new WishListModule_ProvideWishListNetworkRepositoryFactory(module, requestQueueProvider, contextProvider);
  }

  public static WishListNetworkRepository provideWishListNetworkRepository(WishListModule instance,
      RequestQueue requestQueue, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListNetworkRepository(requestQueue, context));
  }
}
