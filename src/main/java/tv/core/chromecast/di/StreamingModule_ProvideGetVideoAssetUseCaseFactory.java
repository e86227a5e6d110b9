/*
 * Supplies GetVideoAssetUseCase instances by fetching a ChromecastApi from its provider and
 * passing it to StreamingModule.provideGetVideoAssetUseCase. The static method serves callers that
 * already hold an API.
 */
package tv.core.chromecast.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.core.chromecast.retrofit.ChromecastApi;
import tv.core.chromecast.usecase.GetVideoAssetUseCase;

public final class StreamingModule_ProvideGetVideoAssetUseCaseFactory implements Factory<GetVideoAssetUseCase> {
  private final StreamingModule module;

  private final Provider<ChromecastApi> apiProvider;

  private StreamingModule_ProvideGetVideoAssetUseCaseFactory(StreamingModule module,
      Provider<ChromecastApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetVideoAssetUseCase get() {
    // Every get repeats the provider lookup and module call, so no single instance is shared.
    return provideGetVideoAssetUseCase(module, apiProvider.get());
  }

  public static StreamingModule_ProvideGetVideoAssetUseCaseFactory create(StreamingModule module,
      Provider<ChromecastApi> apiProvider) {
    return new StreamingModule_ProvideGetVideoAssetUseCaseFactory(module, apiProvider);
  }

  public static GetVideoAssetUseCase provideGetVideoAssetUseCase(StreamingModule instance,
      ChromecastApi api) {
    // Throws when the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoAssetUseCase(api));
  }
}
