/*
 * Supplies GetInfoButtonsUseCase to Dagger by feeding the module's provideGetInfoButtonsUseCase
 * three dependencies: a FluxCapacitorApi, the Configuration and the ChiliAccountManager, each from
 * its own provider. get() resolves all three providers per call and passes them through the static
 * provideGetInfoButtonsUseCase, which rejects a null result.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory implements Factory<GetInfoButtonsUseCase> {
  private final RetrofitContentDetailsModule module;

  private final Provider<FluxCapacitorApi> fluxCapacitorApiProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory(
      RetrofitContentDetailsModule module, Provider<FluxCapacitorApi> fluxCapacitorApiProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    this.module = module;
    this.fluxCapacitorApiProvider = fluxCapacitorApiProvider;
    this.configurationProvider = configurationProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public GetInfoButtonsUseCase get() {
    // Providers are resolved left to right (API, then configuration, then account manager), and
    // any provider that throws stops the build before the module is called.
    return provideGetInfoButtonsUseCase(module, fluxCapacitorApiProvider.get(), configurationProvider.get(), chiliAccountManagerProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory create(
      RetrofitContentDetailsModule module, Provider<FluxCapacitorApi> fluxCapacitorApiProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    // Argument order matters: create, the constructor and provideGetInfoButtonsUseCase all take
    // API, configuration and account manager in that sequence.
    return new RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory(module, fluxCapacitorApiProvider, configurationProvider, chiliAccountManagerProvider);
  }

  public static GetInfoButtonsUseCase provideGetInfoButtonsUseCase(
      RetrofitContentDetailsModule module, FluxCapacitorApi api, Configuration configuration,
      ChiliAccountManager manager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetInfoButtonsUseCase(api, configuration, manager));
  }
}
