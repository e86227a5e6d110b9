/*
 * Exposes an OpenIDFifaLoginService under the FifaLoginService type by passing it through
 * FifaRefreshAuthModule.provideOpenIDFifaLoginServiceInterface. The concrete service comes from
 * its own provider each time get() is called.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService;
import tv.chili.common.android.libs.authentication.FifaLoginService;

public final class FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceInterfaceFactory implements Factory<FifaLoginService> {
  private final FifaRefreshAuthModule module;

  private final Provider<OpenIDFifaLoginService> openIDFifaLoginServiceProvider;

  private FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceInterfaceFactory(
      FifaRefreshAuthModule module,
      Provider<OpenIDFifaLoginService> openIDFifaLoginServiceProvider) {
    this.module = module;
    this.openIDFifaLoginServiceProvider = openIDFifaLoginServiceProvider;
  }

  @Override
  public FifaLoginService get() {
    // Whether this returns the same concrete instance that other consumers receive depends on how
    // the OpenID service provider is scoped.
    return provideOpenIDFifaLoginServiceInterface(module, openIDFifaLoginServiceProvider.get());
  }

  public static FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceInterfaceFactory create(
      FifaRefreshAuthModule module,
      Provider<OpenIDFifaLoginService> openIDFifaLoginServiceProvider) {
    return new FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceInterfaceFactory(module, openIDFifaLoginServiceProvider);
  }

  public static FifaLoginService provideOpenIDFifaLoginServiceInterface(
      FifaRefreshAuthModule instance, OpenIDFifaLoginService openIDFifaLoginServiceProvider) {
    // Null from the module is rejected with NullPointerException, so the interface binding is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenIDFifaLoginServiceInterface(openIDFifaLoginServiceProvider));
  }
}
