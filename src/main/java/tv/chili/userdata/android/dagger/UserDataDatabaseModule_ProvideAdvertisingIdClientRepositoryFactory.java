/*
 * Supplies AdvertisingIdClientRepository to Dagger by calling the module's no-argument
 * provideAdvertisingIdClientRepository. Because that binding has no dependencies, the module
 * reference is the factory's only state.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.common.android.libs.avodmetadata.usecase.AdvertisingIdClientRepository;

public final class UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory implements Factory<AdvertisingIdClientRepository> {
  private final UserDataDatabaseModule module;

  private UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory(
      UserDataDatabaseModule module) {
    this.module = module;
  }

  @Override
  public AdvertisingIdClientRepository get() {
    return provideAdvertisingIdClientRepository(module);
  }

  public static UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory create(
      UserDataDatabaseModule module) {
    return new UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory(module);
  }

  public static AdvertisingIdClientRepository provideAdvertisingIdClientRepository(
      UserDataDatabaseModule instance) {
    // A null result from the module method is rejected here with a NullPointerException, so an
    // injected repository is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingIdClientRepository());
  }
}
