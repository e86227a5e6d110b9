/*
 * Supplies ShowcaseDetailsViewModel to Dagger with no runtime arguments: get() takes a
 * GetContentDetailsUseCase from the stored provider and passes it to newInstance, which calls the
 * constructor. A new view model is built on every get(), and newInstance lets callers pass a use
 * case directly.
 */
package tv.chili.catalog.android.wishlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase;

public final class ShowcaseDetailsViewModel_Factory implements Factory<ShowcaseDetailsViewModel> {
  private final Provider<GetContentDetailsUseCase> detailUseCaseProvider;

  private ShowcaseDetailsViewModel_Factory(
      Provider<GetContentDetailsUseCase> detailUseCaseProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
  }

  @Override
  public ShowcaseDetailsViewModel get() {
    return newInstance(detailUseCaseProvider.get());
  }

  public static ShowcaseDetailsViewModel_Factory create(
      Provider<GetContentDetailsUseCase> detailUseCaseProvider) {
    return new ShowcaseDetailsViewModel_Factory(detailUseCaseProvider);
  }

  public static ShowcaseDetailsViewModel newInstance(GetContentDetailsUseCase detailUseCase) {
    return new ShowcaseDetailsViewModel(detailUseCase);
  }
}
