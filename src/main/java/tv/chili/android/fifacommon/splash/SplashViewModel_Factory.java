/*
 * Builds a SplashViewModel from three providers: device management, showcase children and
 * configuration. create stores the providers. Each get() then reads one value from each provider
 * and passes them to newInstance, which calls the constructor directly.
 */
package tv.chili.android.fifacommon.splash;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase;
import tv.chili.services.data.configuration.Configuration;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ManageDeviceUseCase> deviceUseCaseProvider;

  private final Provider<GetShowcaseChildrenUseCase> showcaseUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private SplashViewModel_Factory(Provider<ManageDeviceUseCase> deviceUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> showcaseUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.showcaseUseCaseProvider = showcaseUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SplashViewModel get() {
    // Asks each provider once per call, in the order device use case, showcase use case,
    // configuration, and returns a new view model every time.
    return newInstance(deviceUseCaseProvider.get(), showcaseUseCaseProvider.get(), configurationProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ManageDeviceUseCase> deviceUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> showcaseUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new SplashViewModel_Factory(deviceUseCaseProvider, showcaseUseCaseProvider, configurationProvider);
  }

  public static SplashViewModel newInstance(ManageDeviceUseCase deviceUseCase,
      GetShowcaseChildrenUseCase showcaseUseCase, Configuration configuration) {
    // The argument order must follow the SplashViewModel constructor's parameter order.
    return new SplashViewModel(deviceUseCase, showcaseUseCase, configuration);
  }
}
