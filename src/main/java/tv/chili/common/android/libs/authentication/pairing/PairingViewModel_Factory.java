/*
 * Builds PairingViewModel objects for Dagger from a PairingUseCase and a Configuration. create
 * stores a Provider for each. get() resolves both and hands them to newInstance, which calls the
 * view model constructor, so each call gives a new view model.
 */
package tv.chili.common.android.libs.authentication.pairing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.Configuration;

public final class PairingViewModel_Factory implements Factory<PairingViewModel> {
  private final Provider<PairingUseCase> pairingUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private PairingViewModel_Factory(Provider<PairingUseCase> pairingUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.pairingUseCaseProvider = pairingUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PairingViewModel get() {
    // The use case is typed as PairingUseCase, so which concrete pairing use case arrives depends
    // on the binding behind this provider.
    return newInstance(pairingUseCaseProvider.get(), configurationProvider.get());
  }

  public static PairingViewModel_Factory create(Provider<PairingUseCase> pairingUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new PairingViewModel_Factory(pairingUseCaseProvider, configurationProvider);
  }

  public static PairingViewModel newInstance(PairingUseCase pairingUseCase,
      Configuration configuration) {
    return new PairingViewModel(pairingUseCase, configuration);
  }
}
