/*
 * Creates WishListViewModel instances from five providers: a wish list repository, sync, create
 * and delete use cases, and the configuration. create only captures the providers. Every get call
 * resolves each provider once, in the constructor's parameter order, and hands the results to
 * newInstance, which calls the constructor directly. Nothing is cached here, so each get returns a
 * new view model.
 */
package tv.chili.userdata.android.wishlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.Configuration;

public final class WishListViewModel_Factory implements Factory {
  private final Provider wishListRepositoryProvider;

  private final Provider syncWishListUseCaseProvider;

  private final Provider createWishListUseCaseProvider;

  private final Provider deleteWishListUseCaseProvider;

  private final Provider configurationProvider;

  private WishListViewModel_Factory(Provider wishListRepositoryProvider,
      Provider syncWishListUseCaseProvider, Provider createWishListUseCaseProvider,
      Provider deleteWishListUseCaseProvider, Provider configurationProvider) {
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.syncWishListUseCaseProvider = syncWishListUseCaseProvider;
    this.createWishListUseCaseProvider = createWishListUseCaseProvider;
    this.deleteWishListUseCaseProvider = deleteWishListUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WishListViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order.
    // Each raw value is cast to its parameter type, and a provider bound to the wrong type fails
    // here with ClassCastException.
    return newInstance((WishListRepository) wishListRepositoryProvider.get(), (SyncWishListUseCase) syncWishListUseCaseProvider.get(), (CreateWishListUseCase) createWishListUseCaseProvider.get(), (DeleteWishListUseCase) deleteWishListUseCaseProvider.get(), (Configuration) configurationProvider.get());
  }

  public static WishListViewModel_Factory create(Provider wishListRepositoryProvider,
      Provider syncWishListUseCaseProvider, Provider createWishListUseCaseProvider,
      Provider deleteWishListUseCaseProvider, Provider configurationProvider) {
    return new WishListViewModel_Factory(wishListRepositoryProvider, syncWishListUseCaseProvider, createWishListUseCaseProvider, deleteWishListUseCaseProvider, configurationProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through any
   * provider, for example with hand-made test doubles.
   */
  public static WishListViewModel newInstance(WishListRepository wishListRepository,
      SyncWishListUseCase syncWishListUseCase, CreateWishListUseCase createWishListUseCase,
      DeleteWishListUseCase deleteWishListUseCase, Configuration configuration) {
    return new WishListViewModel(wishListRepository, syncWishListUseCase, createWishListUseCase, deleteWishListUseCase, configuration);
  }
}
