/*
 * Builds GetOptionsClientUseCase through its constructor, a second route besides
 * ConfigurationModule_ProvideGetOptionsClientUseCaseFactory, which goes through the module method
 * instead.
 */
package tv.chili.common.android.libs.configuration.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.data.optionsclient.repo.OptionsClientRepository;

public final class GetOptionsClientUseCase_Factory implements Factory<GetOptionsClientUseCase> {
  private final Provider<OptionsClientRepository> repositoryProvider;

  private GetOptionsClientUseCase_Factory(
      Provider<OptionsClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOptionsClientUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOptionsClientUseCase_Factory create(
      Provider<OptionsClientRepository> repositoryProvider) {
    return new GetOptionsClientUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so the use case can be created from a repository without a provider.
   */
  public static GetOptionsClientUseCase newInstance(OptionsClientRepository repository) {
    return new GetOptionsClientUseCase(repository);
  }
}
