/*
 * Supplies CreateNScreenTokenUseCase instances by fetching a ChromecastApi from its provider and
 * passing it to StreamingModule.provideCreateNScreenTokenUseCase. The static method lets a caller
 * that already holds an API skip the provider.
 */
package tv.core.chromecast.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.core.chromecast.retrofit.ChromecastApi;
import tv.core.chromecast.usecase.CreateNScreenTokenUseCase;

public final class StreamingModule_ProvideCreateNScreenTokenUseCaseFactory implements Factory<CreateNScreenTokenUseCase> {
  private final StreamingModule module;

  private final Provider<ChromecastApi> apiProvider;

  private StreamingModule_ProvideCreateNScreenTokenUseCaseFactory(StreamingModule module,
      Provider<ChromecastApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateNScreenTokenUseCase get() {
    // Each get makes a fresh provider lookup and module call, and no instance is kept here.
    return provideCreateNScreenTokenUseCase(module, apiProvider.get());
  }

  public static StreamingModule_ProvideCreateNScreenTokenUseCaseFactory create(
      StreamingModule module, Provider<ChromecastApi> apiProvider) {
    return new StreamingModule_ProvideCreateNScreenTokenUseCaseFactory(module, apiProvider);
  }

  public static CreateNScreenTokenUseCase provideCreateNScreenTokenUseCase(StreamingModule instance,
      ChromecastApi api) {
    // A null result from the module method raises an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateNScreenTokenUseCase(api));
  }
}
