/*
 * Builds GetVideoAssetUseCase directly through its constructor, without StreamingModule. A
 * ChromecastApi is taken from its provider on each get.
 */
package tv.core.chromecast.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.core.chromecast.retrofit.ChromecastApi;

public final class GetVideoAssetUseCase_Factory implements Factory<GetVideoAssetUseCase> {
  private final Provider<ChromecastApi> apiProvider;

  private GetVideoAssetUseCase_Factory(Provider<ChromecastApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetVideoAssetUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetVideoAssetUseCase_Factory create(Provider<ChromecastApi> apiProvider) {
    return new GetVideoAssetUseCase_Factory(apiProvider);
  }

  /**
   * A constructor result is never null, so unlike the module path there is no check.
   */
  public static GetVideoAssetUseCase newInstance(ChromecastApi api) {
    return new GetVideoAssetUseCase(api);
  }
}
