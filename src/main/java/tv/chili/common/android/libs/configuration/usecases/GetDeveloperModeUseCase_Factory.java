/*
 * Creates GetDeveloperModeUseCase by calling its constructor directly with a
 * DeveloperModeRepository from the provider. No module sits in between, and there is no null
 * check, since a constructor cannot return null.
 */
package tv.chili.common.android.libs.configuration.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.data.optionsclient.repo.DeveloperModeRepository;

public final class GetDeveloperModeUseCase_Factory implements Factory<GetDeveloperModeUseCase> {
  private final Provider<DeveloperModeRepository> repositoryProvider;

  private GetDeveloperModeUseCase_Factory(Provider<DeveloperModeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeveloperModeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeveloperModeUseCase_Factory create(
      Provider<DeveloperModeRepository> repositoryProvider) {
    return new GetDeveloperModeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so the use case can be built from a repository in hand, without going through a
   * provider.
   */
  public static GetDeveloperModeUseCase newInstance(DeveloperModeRepository repository) {
    return new GetDeveloperModeUseCase(repository);
  }
}
