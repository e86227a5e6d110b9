/*
 * Builds a SyncWishListUseCase by giving a network repository and a local repository, each
 * obtained from its provider, to the module's provideSyncWishListUseCase method. The module and
 * the two providers are captured once through the static create method. Each get call queries both
 * providers again and calls the module method again.
 */
package tv.chili.userdata.android.wishlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WishListModule_ProvideSyncWishListUseCaseFactory implements Factory<SyncWishListUseCase> {
  private final WishListModule module;

  private final Provider<WishListNetworkRepository> wishListNetworkRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  // Private, so instances are only made through create.
  private WishListModule_ProvideSyncWishListUseCaseFactory(WishListModule module,
      Provider<WishListNetworkRepository> wishListNetworkRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider) {
    this.module = module;
    this.wishListNetworkRepositoryProvider = wishListNetworkRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  // Both dependencies are requested on every call, leaving any reuse of instances to the
  // providers.
  @Override
  public SyncWishListUseCase get() {
    return provideSyncWishListUseCase(module, wishListNetworkRepositoryProvider.get(), wishListRepositoryProvider.get());
  }

  public static WishListModule_ProvideSyncWishListUseCaseFactory create(
      WishListModule module,
      Provider<WishListNetworkRepository> wishListNetworkRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider) {
    return new WishListModule_ProvideSyncWishListUseCaseFactory(module, wishListNetworkRepositoryProvider, wishListRepositoryProvider);
  }

  // Static path shared by get and by any caller that already holds the repositories.
  // checkNotNullFromProvides throws when the module method returns null, so no null use case is
  // handed out.
  public static SyncWishListUseCase provideSyncWishListUseCase(WishListModule instance,
      WishListNetworkRepository wishListNetworkRepository,
      WishListRepository wishListRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncWishListUseCase(wishListNetworkRepository, wishListRepository));
  }
}
