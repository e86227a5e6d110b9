package tv.chili.android.apps.utils;

import ac.a_2;

import fb.b_2;

import tv.chili.common.android.libs.user.ChiliAccountManager;

/**
 * Builds AuthUtils through the module on each get(), with the account manager resolved per call.
 */
public final class AuthUtilsModule_ProvideAuthUtilsFactory implements a_2 {
  private final AuthUtilsModule module;

  private final a_2 chiliAccountManagerProvider;

  public AuthUtilsModule_ProvideAuthUtilsFactory(AuthUtilsModule module,
      a_2 chiliAccountManagerProvider) {
    this.module = module;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public AuthUtils get() {
    return provideAuthUtils(module, (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static AuthUtilsModule_ProvideAuthUtilsFactory create(AuthUtilsModule module,
      a_2 chiliAccountManagerProvider) {
    return new AuthUtilsModule_ProvideAuthUtilsFactory(module, chiliAccountManagerProvider);
  }

  public static AuthUtils provideAuthUtils(AuthUtilsModule instance,
      ChiliAccountManager chiliAccountManager) {
    // The module's result passes through b_2.c before the cast. The static form serves callers
    // that already hold the account manager.
    return (AuthUtils) b_2.c(instance.provideAuthUtils(chiliAccountManager));
  }
}
