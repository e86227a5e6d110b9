/*
 * Supplies AuthUtils through AuthUtilsModule.provideAuthUtils rather than the AuthUtils
 * constructor. The module and the account manager provider are stored up front. Each get()
 * resolves the account manager and passes it to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package tv.chili.android.apps.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class AuthUtilsModule_ProvideAuthUtilsFactory implements Factory {
  private final AuthUtilsModule module;

  private final Provider chiliAccountManagerProvider;

  public AuthUtilsModule_ProvideAuthUtilsFactory(AuthUtilsModule module,
      Provider chiliAccountManagerProvider) {
    this.module = module;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public AuthUtils get() {
    // The provider is read on every call, so the account manager used is whatever the provider
    // returns at that moment.
    return provideAuthUtils(module, (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static AuthUtilsModule_ProvideAuthUtilsFactory create(AuthUtilsModule module,
      Provider chiliAccountManagerProvider) {
    return new AuthUtilsModule_ProvideAuthUtilsFactory(module, chiliAccountManagerProvider);
  }

  public static AuthUtils provideAuthUtils(AuthUtilsModule instance,
      ChiliAccountManager chiliAccountManager) {
    // The static form serves callers that already hold the account manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUtils(chiliAccountManager));
  }
}
