/*
 * Exposes AppConfigModule.provideMenuBuilder as a Dagger factory that takes no dependencies. get()
 * delegates to the static provideMenuBuilder, which rejects a null result.
 */
package com.mibeno.mobile.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.common.android.libs.menu.MenuBuilder;

public final class AppConfigModule_ProvideMenuBuilderFactory implements Factory<MenuBuilder> {
  private final AppConfigModule module;

  private AppConfigModule_ProvideMenuBuilderFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public MenuBuilder get() {
    return provideMenuBuilder(module);
  }

  public static AppConfigModule_ProvideMenuBuilderFactory create(AppConfigModule module) {
    return new AppConfigModule_ProvideMenuBuilderFactory(module);
  }

  public static MenuBuilder provideMenuBuilder(AppConfigModule instance) {
    // This factory caches nothing, so each call runs the module method again. Any single-instance
    // behaviour has to come from scoping outside this class.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuBuilder());
  }
}
