/*
 * Wraps ThemeModule.provideAppDims as a Dagger factory for DimInterface that takes no
 * dependencies. Each get() goes through the static provideAppDims and calls the module method
 * again.
 */
package com.mibeno.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.core.klimt.theme.DimInterface;

public final class ThemeModule_ProvideAppDimsFactory implements Factory<DimInterface> {
  private final ThemeModule module;

  private ThemeModule_ProvideAppDimsFactory(ThemeModule module) {
    this.module = module;
  }

  @Override
  public DimInterface get() {
    return provideAppDims(module);
  }

  public static ThemeModule_ProvideAppDimsFactory create(ThemeModule module) {
    return new ThemeModule_ProvideAppDimsFactory(module);
  }

  public static DimInterface provideAppDims(ThemeModule instance) {
    // A null DimInterface from the module makes this throw instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDims());
  }
}
