/*
 * Supplies a GetOptionsClientUseCase by taking an OptionsClientRepository from its provider and
 * handing it to ConfigurationModule.provideGetOptionsClientUseCase. The constructor is private, so
 * instances come only through create, and get repeats the lookup and the module call on every
 * invocation.
 */
package tv.chili.common.android.libs.configuration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase;
import tv.chili.services.data.optionsclient.repo.OptionsClientRepository;

public final class ConfigurationModule_ProvideGetOptionsClientUseCaseFactory implements Factory<GetOptionsClientUseCase> {
  private final ConfigurationModule module;

  /**
   * Queried anew on each get, so the repository binding's own scope decides whether use cases
   * share one repository.
   */
  private final Provider<OptionsClientRepository> optionsClientRepositoryProvider;

  private ConfigurationModule_ProvideGetOptionsClientUseCaseFactory(ConfigurationModule module,
      Provider<OptionsClientRepository> optionsClientRepositoryProvider) {
    this.module = module;
    this.optionsClientRepositoryProvider = optionsClientRepositoryProvider;
  }

  @Override
  public GetOptionsClientUseCase get() {
    return provideGetOptionsClientUseCase(module, optionsClientRepositoryProvider.get());
  }

  public static ConfigurationModule_ProvideGetOptionsClientUseCaseFactory create(
      ConfigurationModule module,
      Provider<OptionsClientRepository> optionsClientRepositoryProvider) {
    return new ConfigurationModule_ProvideGetOptionsClientUseCaseFactory(module, optionsClientRepositoryProvider);
  }

  public static GetOptionsClientUseCase provideGetOptionsClientUseCase(ConfigurationModule instance,
      OptionsClientRepository optionsClientRepository) {
    // Static so a caller that already holds a repository can reach the module method without a
    // provider; a null return fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOptionsClientUseCase(optionsClientRepository));
  }
}
