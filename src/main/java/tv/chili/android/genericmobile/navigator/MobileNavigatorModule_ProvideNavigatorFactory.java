/*
 * Supplies a Navigator to a Dagger graph by pairing a MobileNavigatorModule with a Context
 * provider. get() pulls a Context and hands it to the module's provideNavigator, and the static
 * provideNavigator throws instead of returning a null Navigator.
 */
package tv.chili.android.genericmobile.navigator;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.common.android.libs.navigator.Navigator;

public final class MobileNavigatorModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final MobileNavigatorModule module;

  private final Provider<Context> contextProvider;

  public MobileNavigatorModule_ProvideNavigatorFactory(MobileNavigatorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Navigator get() {
    // Each call asks contextProvider for a Context and the module for a Navigator, and no result
    // is kept in this factory.
    return provideNavigator(module, contextProvider.get());
  }

  public static MobileNavigatorModule_ProvideNavigatorFactory create(MobileNavigatorModule module,
      Provider<Context> contextProvider) {
    return new MobileNavigatorModule_ProvideNavigatorFactory(module, contextProvider);
  }

  public static Navigator provideNavigator(MobileNavigatorModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(context));
  }
}
