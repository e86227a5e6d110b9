/*
 * Builds the ChiliAccessTokenManager binding, which is a VolleyAccessTokenManagerImpl made by
 * ApplicationContextModule.provideChiliAuthorizationManager. It holds one provider per dependency
 * and resolves all six only when get runs, in the order of the module method's parameters. Because
 * the module method is unscoped, each get returns a new token manager, while the account manager
 * it receives comes from its own provider and may be shared.
 */
package tv.chili.common.android.libs.components.application;

import android.accounts.AccountManager;
import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

/**
 * A {@link dagger.internal.Factory} for
 * {@link ApplicationContextModule#provideChiliAuthorizationManager(Context, Configuration,
 * UserPreferencesRepository, AccountManager, ChiliAccountManager, AuthorizationService)}.
 */
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes",
    })
public final class ApplicationContextModule_ProvideChiliAuthorizationManagerFactory
    implements Factory<ChiliAccessTokenManager> {
  // The module instance whose provider method is called. The shown module declares no fields, so
  // it carries no state into the call.
  private final ApplicationContextModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  // Points at the ChiliAccountManager binding. The token manager and the account manager are built
  // with the same token-type literals.
  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private ApplicationContextModule_ProvideChiliAuthorizationManagerFactory(
      ApplicationContextModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  // Calls each provider's get in turn, so an exception from any dependency stops the call before
  // the module method runs and no partial token manager is made.
  @Override
  public ChiliAccessTokenManager get() {
    return provideChiliAuthorizationManager(
        module,
        contextProvider.get(),
        configurationProvider.get(),
        userPreferencesRepositoryProvider.get(),
        accountManagerProvider.get(),
        chiliAccountManagerProvider.get(),
        authorizationServiceProvider.get());
  }

  // The only way to obtain this factory, since the constructor is private. It only stores the
  // module and the providers and resolves none of them.
  public static ApplicationContextModule_ProvideChiliAuthorizationManagerFactory create(
      ApplicationContextModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new ApplicationContextModule_ProvideChiliAuthorizationManagerFactory(
        module,
        contextProvider,
        configurationProvider,
        userPreferencesRepositoryProvider,
        accountManagerProvider,
        chiliAccountManagerProvider,
        authorizationServiceProvider);
  }

  // Usable directly by callers that already hold all six dependencies. The result is checked, so a
  // null return fails here with NullPointerException.
  public static ChiliAccessTokenManager provideChiliAuthorizationManager(
      ApplicationContextModule instance,
      Context context,
      Configuration configuration,
      UserPreferencesRepository userPreferencesRepository,
      AccountManager accountManager,
      ChiliAccountManager chiliAccountManager,
      AuthorizationService authorizationService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideChiliAuthorizationManager(
            context,
            configuration,
            userPreferencesRepository,
            accountManager,
            chiliAccountManager,
            authorizationService));
  }
}
