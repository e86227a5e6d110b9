/*
 * Supplies the AppPlatform binding to Dagger. get() and the static provideFifaAppPlatform both
 * call the module's provideFifaAppPlatform method.
 */
package tv.chili.android.fifacommon.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.common.android.libs.app.AppPlatform;

public final class ConfigModule_ProvideFifaAppPlatformFactory implements Factory<AppPlatform> {
  private final ConfigModule module;

  public ConfigModule_ProvideFifaAppPlatformFactory(ConfigModule module) {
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
    // checkNotNullFromProvides throws if the module returns null, so the failure surfaces here and
    // not in the class that receives the AppPlatform.
    return Preconditions.checkNotNullFromProvides(instance.provideFifaAppPlatform());
  }
}
