/*
 * Builds ShowcasesViewModel instances from two use cases, one for a showcase and one for its
 * children. create stores the two providers. Each get resolves both, the showcase use case first
 * and then the children one, and passes them to newInstance. Callers that already hold the use
 * cases can use newInstance directly.
 */
package tv.chili.catalog.android.content_details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;

public final class ShowcasesViewModel_Factory implements Factory<ShowcasesViewModel> {
  private final Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private ShowcasesViewModel_Factory(
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider) {
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
  }

  @Override
  public ShowcasesViewModel get() {
    // Both providers are queried on each call, so a new view model gets whatever instances those
    // providers hand out, shared or fresh.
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
