/*
 * Supplies ShowcasesViewModel instances to dependency injection from two providers, one for
 * GetShowcaseUseCase and one for GetShowcaseChildrenUseCase. get() resolves both and calls
 * newInstance, which invokes the constructor, and create is a static alternative to the
 * constructor. No view model is kept, so each get() builds a new one.
 */
package tv.chili.android.apps.content_details;

import javax.inject.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;

public final class ShowcasesViewModel_Factory implements Provider<ShowcasesViewModel> {
  private final Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  public ShowcasesViewModel_Factory(Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider) {
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
  }

  @Override
  public ShowcasesViewModel get() {
    // Resolves the showcase use case before the children use case, matching the order of the
    // constructor parameters.
    return newInstance(getShowcaseUseCaseProvider.get(), getShowcaseChildrenUseCaseProvider.get());
  }

  public static ShowcasesViewModel_Factory create(
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider) {
    return new ShowcasesViewModel_Factory(getShowcaseUseCaseProvider, getShowcaseChildrenUseCaseProvider);
  }

  public static ShowcasesViewModel newInstance(GetShowcaseUseCase getShowcaseUseCase,
      GetShowcaseChildrenUseCase getShowcaseChildrenUseCase) {
    return new ShowcasesViewModel(getShowcaseUseCase, getShowcaseChildrenUseCase);
  }
}
