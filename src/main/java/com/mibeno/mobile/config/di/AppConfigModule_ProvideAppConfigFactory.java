/*
 * Supplies an AppConfig to Dagger's object graph. It takes a MenuBuilder, a LocaleProvider, an
 * AppPlatform and a Context from their providers and passes them to
 * AppConfigModule.provideAppConfig. The instance method get() resolves those four dependencies on
 * every call. The static provideAppConfig does the same work for a caller that already holds the
 * four values.
 */
package com.mibeno.mobile.config.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.app.AppPlatform;
import tv.chili.common.android.libs.locale.LocaleProvider;
import tv.chili.common.android.libs.menu.MenuBuilder;

public final class AppConfigModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AppConfigModule module;

  private final Provider<MenuBuilder> menuBuilderProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AppPlatform> appPlatformProvider;

  private final Provider<Context> contextProvider;

  private AppConfigModule_ProvideAppConfigFactory(AppConfigModule module,
      Provider<MenuBuilder> menuBuilderProvider, Provider<LocaleProvider> localeProvider,
      Provider<AppPlatform> appPlatformProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.menuBuilderProvider = menuBuilderProvider;
    this.localeProvider = localeProvider;
    this.appPlatformProvider = appPlatformProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    // Every get() calls all four providers in argument order. Whether each call returns a fresh or
    // a shared dependency depends on how those providers are scoped, not on this class.
    return provideAppConfig(module, menuBuilderProvider.get(), localeProvider.get(), appPlatformProvider.get(), contextProvider.get());
  }

  public static AppConfigModule_ProvideAppConfigFactory create(AppConfigModule module,
      Provider<MenuBuilder> menuBuilderProvider, Provider<LocaleProvider> localeProvider,
      Provider<AppPlatform> appPlatformProvider, Provider<Context> contextProvider) {
    return new AppConfigModule_ProvideAppConfigFactory(module, menuBuilderProvider, localeProvider, appPlatformProvider, contextProvider);
  }

  public static AppConfig provideAppConfig(AppConfigModule instance, MenuBuilder menuBuilder,
      LocaleProvider localeProvider, AppPlatform appPlatform, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AppConfig never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(menuBuilder, localeProvider, appPlatform, context));
  }
}
