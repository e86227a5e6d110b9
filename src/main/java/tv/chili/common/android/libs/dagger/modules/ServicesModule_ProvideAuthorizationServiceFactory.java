/*
 * Creates an AuthorizationService from an Android Context and a ChiliAccountManager by calling
 * ServicesModule.provideAuthorizationService. create captures the module and both providers. get()
 * resolves the context first and the account manager second, then passes them to the static
 * helper, which calls the module and rejects a null result. Nothing is cached here, so each get()
 * reaches the module again.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class ServicesModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private ServicesModule_ProvideAuthorizationServiceFactory(ServicesModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(module, contextProvider.get(), chiliAccountManagerProvider.get());
  }

  public static ServicesModule_ProvideAuthorizationServiceFactory create(ServicesModule module,
      Provider<Context> contextProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider) {
    return new ServicesModule_ProvideAuthorizationServiceFactory(module, contextProvider, chiliAccountManagerProvider);
  }

  public static AuthorizationService provideAuthorizationService(ServicesModule instance,
      Context context, ChiliAccountManager chiliAccountManager) {
    // checkNotNullFromProvides turns a null return from the module into an exception, so a module
    // that cannot build the service fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(context, chiliAccountManager));
  }
}
