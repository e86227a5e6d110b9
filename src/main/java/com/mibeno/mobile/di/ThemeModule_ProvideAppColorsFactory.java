/*
 * Exposes ThemeModule.provideAppColors as a Dagger factory for ColorInterface that takes no
 * dependencies. get() and the static provideAppColors both call the module method once per
 * request.
 */
package com.mibeno.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.core.klimt.theme.ColorInterface;

public final class ThemeModule_ProvideAppColorsFactory implements Factory<ColorInterface> {
  private final ThemeModule module;

  private ThemeModule_ProvideAppColorsFactory(ThemeModule module) {
    this.module = module;
  }

  @Override
  public ColorInterface get() {
    return provideAppColors(module);
  }

  public static ThemeModule_ProvideAppColorsFactory create(ThemeModule module) {
    return new ThemeModule_ProvideAppColorsFactory(module);
  }

  public static ColorInterface provideAppColors(ThemeModule instance) {
    // Throws if the module yields null, so consumers of ColorInterface always receive a non-null
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideAppColors());
  }
}
