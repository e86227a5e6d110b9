/*
 * Dagger factory that supplies an UpdateDeviceUtil by passing a presenter from presenterProvider
 * to ChiliServiceModule.provideUpdateDeviceUtil. It depends on the presenter binding, so the
 * presenter factory feeds this one. The static create and provide methods serve component code
 * that wires the factory or calls the module directly.
 */
package tv.chili.common.android.libs.components.chiliconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.services.utils.UpdateDeviceUtil;

public final class ChiliServiceModule_ProvideUpdateDeviceUtilFactory implements Factory<UpdateDeviceUtil> {
  private final ChiliServiceModule module;

  private final Provider<ChiliServicesContract.Presenter> presenterProvider;

  public ChiliServiceModule_ProvideUpdateDeviceUtilFactory(ChiliServiceModule module, Provider<ChiliServicesContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateDeviceUtil get() {
    // Each call asks presenterProvider again, so whether the presenter is shared depends on how
    // that provider is scoped.
    return provideUpdateDeviceUtil(module, presenterProvider.get());
  }

  public static ChiliServiceModule_ProvideUpdateDeviceUtilFactory create(ChiliServiceModule module, Provider<ChiliServicesContract.Presenter> presenterProvider) {
    return new ChiliServiceModule_ProvideUpdateDeviceUtilFactory(module, presenterProvider);
  }

  public static UpdateDeviceUtil provideUpdateDeviceUtil(ChiliServiceModule instance, ChiliServicesContract.Presenter presenter) {
    // A null result from the module method throws here instead of being injected.
    return Preconditions.checkNotNull(instance.provideUpdateDeviceUtil(presenter));
  }
}
