/*
 * Dagger factory for the AppPlatform that ConfigModule provides. Both get and the static method
 * call the module.
 */
package tv.chili.common.android.libs.locale.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tv.chili.common.android.libs.app.AppPlatform;

/**
 * Singleton-scoped in the module; the component caches the result, this factory does not.
 */
public final class ConfigModule_ProvideFifaAppPlatformFactory implements Factory<AppPlatform> {
  private final ConfigModule module;

  private ConfigModule_ProvideFifaAppPlatformFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public AppPlatform get() {
    return provideFifaAppPlatform(module);
  }

  public static ConfigModule_ProvideFifaAppPlatformFactory create(ConfigModule module) {
    return new ConfigModule_ProvideFifaAppPlatformFactory(module);
  }

  public static AppPlatform provideFifaAppPlatform(ConfigModule instance) {
    // The provides method must not return null; a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideFifaAppPlatform());
  }
}
