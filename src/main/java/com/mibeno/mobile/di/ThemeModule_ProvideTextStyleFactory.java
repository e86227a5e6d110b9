/*
 * Wraps ThemeModule.provideTextStyle as a Dagger factory for TextStyleInterface that takes no
 * dependencies. Each get() goes through the static provideTextStyle and calls the module method
 * again, with nothing cached.
 */
package com.mibeno.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.core.klimt.theme.TextStyleInterface;

public final class ThemeModule_ProvideTextStyleFactory implements Factory<TextStyleInterface> {
  private final ThemeModule module;

  private ThemeModule_ProvideTextStyleFactory(ThemeModule module) {
    this.module = module;
  }

  @Override
  public TextStyleInterface get() {
    return provideTextStyle(module);
  }

  public static ThemeModule_ProvideTextStyleFactory create(ThemeModule module) {
    return new ThemeModule_ProvideTextStyleFactory(module);
  }

  public static TextStyleInterface provideTextStyle(ThemeModule instance) {
    // A null TextStyleInterface from the module makes this throw instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTextStyle());
  }
}
