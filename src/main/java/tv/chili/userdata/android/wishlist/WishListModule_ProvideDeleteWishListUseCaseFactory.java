/*
 * Builds a DeleteWishListUseCase by passing a network repository and a local repository, each
 * fetched from its provider, to the module's provideDeleteWishListUseCase method. The module and
 * both providers are set once through the static create method. Every get call pulls from both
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
public final class WishListModule_ProvideDeleteWishListUseCaseFactory implements Factory<DeleteWishListUseCase> {
  private final WishListModule module;

  private final Provider<WishListNetworkRepository> wishListNetworkRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  // Private, so the only way to build one is create.
  private WishListModule_ProvideDeleteWishListUseCaseFactory(WishListModule module,
      Provider<WishListNetworkRepository> wishListNetworkRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider) {
    this.module = module;
    this.wishListNetworkRepositoryProvider = wishListNetworkRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
  }

  // Resolves both repositories on each call, so any sharing of instances comes from the providers,
  // not from this factory.
  @Override
  public DeleteWishListUseCase get() {
    return provideDeleteWishListUseCase(module, wishListNetworkRepositoryProvider.get(), wishListRepositoryProvider.get());
  }

  public static WishListModule_ProvideDeleteWishListUseCaseFactory create(
      WishListModule module,
      Provider<WishListNetworkRepository> wishListNetworkRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider) {
    return new WishListModule_ProvideDeleteWishListUseCaseFactory(module, wishListNetworkRepositoryProvider, wishListRepositoryProvider);
  }

  // Static path used by get, which can also be called directly with ready-made repositories.
  // checkNotNullFromProvides throws if the module method returns null, so a null use case never
  // reaches the caller.
  public static DeleteWishListUseCase provideDeleteWishListUseCase(WishListModule instance,
      WishListNetworkRepository wishListNetworkRepository,
      WishListRepository wishListRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteWishListUseCase(wishListNetworkRepository, wishListRepository));
  }
}
