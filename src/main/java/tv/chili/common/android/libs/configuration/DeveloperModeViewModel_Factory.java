/*
 * Builds DeveloperModeViewModel instances for Dagger from providers of two use cases. create
 * stores both providers. Each get asks both providers for a value and passes the results to
 * newInstance, which calls the constructor. Whether the use cases are shared or built fresh
 * depends on the providers given to create.
 */
package tv.chili.common.android.libs.configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.configuration.usecases.GetDeveloperModeUseCase;
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase;

public final class DeveloperModeViewModel_Factory implements Factory<DeveloperModeViewModel> {
  private final Provider<GetDeveloperModeUseCase> getDeveloperModeUseCaseProvider;

  private final Provider<GetEnvironmentsUseCase> getEnvironmentsUseCaseProvider;

  private DeveloperModeViewModel_Factory(
      Provider<GetDeveloperModeUseCase> getDeveloperModeUseCaseProvider,
      Provider<GetEnvironmentsUseCase> getEnvironmentsUseCaseProvider) {
    this.getDeveloperModeUseCaseProvider = getDeveloperModeUseCaseProvider;
    this.getEnvironmentsUseCaseProvider = getEnvironmentsUseCaseProvider;
  }

  @Override
  public DeveloperModeViewModel get() {
    // The developer-mode use case is taken first and the environments use case second, matching
    // the constructor's parameter order.
    return newInstance(getDeveloperModeUseCaseProvider.get(), getEnvironmentsUseCaseProvider.get());
  }

  public static DeveloperModeViewModel_Factory create(
      Provider<GetDeveloperModeUseCase> getDeveloperModeUseCaseProvider,
      Provider<GetEnvironmentsUseCase> getEnvironmentsUseCaseProvider) {
    return new DeveloperModeViewModel_Factory(getDeveloperModeUseCaseProvider, getEnvironmentsUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already holds, without going through
   * the providers.
   */
  public static DeveloperModeViewModel newInstance(GetDeveloperModeUseCase getDeveloperModeUseCase,
      GetEnvironmentsUseCase getEnvironmentsUseCase) {
    return new DeveloperModeViewModel(getDeveloperModeUseCase, getEnvironmentsUseCase);
  }
}
