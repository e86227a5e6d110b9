/*
 * Exposes ThemeModule.provideThemeConfig as a Dagger factory for ThemeConfig that takes no
 * dependencies. get() and the static provideThemeConfig both call the module method once per
 * request.
 */
package com.mibeno.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.core.klimt.theme.ThemeConfig;

public final class ThemeModule_ProvideThemeConfigFactory implements Factory<ThemeConfig> {
  private final ThemeModule module;

  private ThemeModule_ProvideThemeConfigFactory(ThemeModule module) {
    this.module = module;
  }

  @Override
  public ThemeConfig get() {
    return provideThemeConfig(module);
  }

  public static ThemeModule_ProvideThemeConfigFactory create(ThemeModule module) {
    return new ThemeModule_ProvideThemeConfigFactory(module);
  }

  public static ThemeConfig provideThemeConfig(ThemeModule instance) {
    // Throws if the module returns null, so an injected ThemeConfig is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeConfig());
  }
}
