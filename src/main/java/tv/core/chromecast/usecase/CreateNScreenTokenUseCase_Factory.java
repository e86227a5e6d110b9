/*
 * Builds CreateNScreenTokenUseCase directly through its constructor, without StreamingModule. The
 * ChromecastApi is taken from a provider at each get call.
 */
package tv.core.chromecast.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.core.chromecast.retrofit.ChromecastApi;

public final class CreateNScreenTokenUseCase_Factory implements Factory<CreateNScreenTokenUseCase> {
  private final Provider<ChromecastApi> apiProvider;

  private CreateNScreenTokenUseCase_Factory(Provider<ChromecastApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateNScreenTokenUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static CreateNScreenTokenUseCase_Factory create(Provider<ChromecastApi> apiProvider) {
    return new CreateNScreenTokenUseCase_Factory(apiProvider);
  }

  /**
   * No null check is needed because a constructor call cannot yield null.
   */
  public static CreateNScreenTokenUseCase newInstance(ChromecastApi api) {
    return new CreateNScreenTokenUseCase(api);
  }
}
