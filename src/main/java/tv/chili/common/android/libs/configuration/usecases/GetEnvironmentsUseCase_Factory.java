/*
 * Builds GetEnvironmentsUseCase from two inputs, a DeveloperToolsEnvironmentsRepository and an
 * AppConfig, taken from their providers on each get and passed straight to the use case
 * constructor.
 */
package tv.chili.common.android.libs.configuration.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.services.data.developertools.repo.DeveloperToolsEnvironmentsRepository;

public final class GetEnvironmentsUseCase_Factory implements Factory<GetEnvironmentsUseCase> {
  private final Provider<DeveloperToolsEnvironmentsRepository> repositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private GetEnvironmentsUseCase_Factory(Provider<DeveloperToolsEnvironmentsRepository> repositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetEnvironmentsUseCase get() {
    // The repository is resolved before AppConfig, and each call builds a new
    // GetEnvironmentsUseCase, with no caching here.
    return newInstance(repositoryProvider.get(), appConfigProvider.get());
  }

  public static GetEnvironmentsUseCase_Factory create(
      Provider<DeveloperToolsEnvironmentsRepository> repositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new GetEnvironmentsUseCase_Factory(repositoryProvider, appConfigProvider);
  }

  /**
   * Argument order here must match the use case constructor; the static form lets callers supply
   * both values directly.
   */
  public static GetEnvironmentsUseCase newInstance(
      DeveloperToolsEnvironmentsRepository repository, AppConfig appConfig) {
    return new GetEnvironmentsUseCase(repository, appConfig);
  }
}
