/*
 * Exposes ThemeModule.provideAppIcons as a Dagger factory for IconsInterface that takes no
 * dependencies. get() and the static provideAppIcons both call the module method once per request.
 */
package com.mibeno.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.core.klimt.theme.IconsInterface;

public final class ThemeModule_ProvideAppIconsFactory implements Factory<IconsInterface> {
  private final ThemeModule module;

  private ThemeModule_ProvideAppIconsFactory(ThemeModule module) {
    this.module = module;
  }

  @Override
  public IconsInterface get() {
    return provideAppIcons(module);
  }

  public static ThemeModule_ProvideAppIconsFactory create(ThemeModule module) {
    return new ThemeModule_ProvideAppIconsFactory(module);
  }

  public static IconsInterface provideAppIcons(ThemeModule instance) {
    // Throws if the module yields null, so every injected IconsInterface is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppIcons());
  }
}
