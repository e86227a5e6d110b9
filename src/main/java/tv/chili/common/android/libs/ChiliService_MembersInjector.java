/*
 * Fills the four package-private @Inject fields of ChiliService from Dagger Providers. create
 * stores one provider per dependency, and injectMembers asks each provider for a value and assigns
 * it through the matching static inject method. Each static inject method can also be called alone
 * to set a single field. The service depends on these fields being set before it uses them,
 * starting with authorizationService in onCreate.
 */
package tv.chili.common.android.libs;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Locale;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class ChiliService_MembersInjector implements MembersInjector<ChiliService> {
  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Private so that instances are made only through create.
   */
  private ChiliService_MembersInjector(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider, Provider<Locale> localeProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.localeProvider = localeProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public void injectMembers(ChiliService instance) {
    // Each call asks every provider again, so whether the instances are shared or new follows the
    // scope of each binding; assignment order is account manager, token manager, locale,
    // authorization service.
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChiliAccessTokenManager(instance, chiliAccessTokenManagerProvider.get());
    injectLocale(instance, localeProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
  }

  public static MembersInjector<ChiliService> create(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider, Provider<Locale> localeProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new ChiliService_MembersInjector(chiliAccountManagerProvider, chiliAccessTokenManagerProvider, localeProvider, authorizationServiceProvider);
  }

  public static void injectChiliAccountManager(ChiliService instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectChiliAccessTokenManager(ChiliService instance,
      ChiliAccessTokenManager chiliAccessTokenManager) {
    instance.chiliAccessTokenManager = chiliAccessTokenManager;
  }

  public static void injectLocale(ChiliService instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectAuthorizationService(ChiliService instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
