/*
 * Supplies MerchandiseDetailViewModel instances from three providers: recommendations, the wish
 * list repository and merchandise lookup. The constructor stores the providers. get() resolves all
 * three and routes them through newInstance, the single place that calls the view model
 * constructor.
 */
package tv.chili.android.apps.merchandise;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.android.apps.merchandise.interactor.GetMerchandiseUseCase;
import tv.chili.catalog.android.merchandise.interactors.GetRecommandationUseCase;
import tv.chili.userdata.android.wishlist.WishListRepository;

/**
 * A {@link Provider} for {@link MerchandiseDetailViewModel}.
 */
public final class MerchandiseDetailViewModel_Factory implements Factory<MerchandiseDetailViewModel> {
  private final Provider<GetRecommandationUseCase> getRecommandationUseCaseProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<GetMerchandiseUseCase> getMerchandiseUseCaseProvider;

  public MerchandiseDetailViewModel_Factory(
      Provider<GetRecommandationUseCase> getRecommandationUseCaseProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<GetMerchandiseUseCase> getMerchandiseUseCaseProvider) {
    this.getRecommandationUseCaseProvider = getRecommandationUseCaseProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.getMerchandiseUseCaseProvider = getMerchandiseUseCaseProvider;
  }

  @Override
  public MerchandiseDetailViewModel get() {
    // Each call resolves every provider anew and returns a new view model built from the current
    // instances.
    return newInstance(getRecommandationUseCaseProvider.get(), wishListRepositoryProvider.get(), getMerchandiseUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving them; parameter order matches the constructor.
   */
  public static MerchandiseDetailViewModel_Factory create(
      Provider<GetRecommandationUseCase> getRecommandationUseCaseProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<GetMerchandiseUseCase> getMerchandiseUseCaseProvider) {
    return new MerchandiseDetailViewModel_Factory(getRecommandationUseCaseProvider, wishListRepositoryProvider, getMerchandiseUseCaseProvider);
  }

  public static MerchandiseDetailViewModel newInstance(
      GetRecommandationUseCase getRecommandationUseCase, WishListRepository wishListRepository,
      GetMerchandiseUseCase getMerchandiseUseCase) {
    // Argument order is recommendation use case, wish list repository, then merchandise use case.
    return new MerchandiseDetailViewModel(getRecommandationUseCase, wishListRepository, getMerchandiseUseCase);
  }
}
