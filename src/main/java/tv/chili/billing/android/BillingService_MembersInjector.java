/*
 * Fills the ten injectable fields of a BillingService from Dagger providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then calls get on each provider in a
 * fixed order and hands the value to the matching static inject method, which assigns the
 * BillingService field directly. Because the fields are written from here, they must be
 * non-private and reachable from this package. The static methods can also be called alone to set
 * one field.
 */
package tv.chili.billing.android;

import com.android.volley.RequestQueue;

import java.util.Locale;

import javax.inject.Provider;

import dagger.MembersInjector;

import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.services.BillingOrderService;
import tv.chili.billing.android.services.BillingPromocodeService;
import tv.chili.billing.android.services.BillingPurchaseService;
import tv.chili.billing.android.services.BillingWalletService;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class BillingService_MembersInjector implements MembersInjector<BillingService> {
  /**
   * Providers are held instead of values, so each injectMembers call asks for get() again; whether
   * that returns a new or a shared instance depends on the provider's scope.
   */
  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<AuthorizationService> billingAuthorizationServiceProvider;

  private final Provider<BillingOrderService> billingOrderServiceProvider;

  private final Provider<BillingPurchaseService> billingPurchaseServiceProvider;

  private final Provider<BillingPromocodeService> billingPromocodeServiceProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<BillingWalletService> billingWalletServiceProvider;

  private final Provider<PromocodesRepository> promocodesRepositoryProvider;

  /**
   * The locale is whatever the injection graph supplies; it is not read from the device here.
   */
  private final Provider<Locale> localeProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public BillingService_MembersInjector(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<AuthorizationService> billingAuthorizationServiceProvider,
      Provider<BillingOrderService> billingOrderServiceProvider,
      Provider<BillingPurchaseService> billingPurchaseServiceProvider,
      Provider<BillingPromocodeService> billingPromocodeServiceProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<BillingWalletService> billingWalletServiceProvider,
      Provider<PromocodesRepository> promocodesRepositoryProvider,
      Provider<Locale> localeProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.billingAuthorizationServiceProvider = billingAuthorizationServiceProvider;
    this.billingOrderServiceProvider = billingOrderServiceProvider;
    this.billingPurchaseServiceProvider = billingPurchaseServiceProvider;
    this.billingPromocodeServiceProvider = billingPromocodeServiceProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.billingWalletServiceProvider = billingWalletServiceProvider;
    this.promocodesRepositoryProvider = promocodesRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Forwards to the constructor in the same order; since all ten provider types differ, a
   * misordered argument fails to compile.
   */
  public static MembersInjector<BillingService> create(
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<AuthorizationService> billingAuthorizationServiceProvider,
      Provider<BillingOrderService> billingOrderServiceProvider,
      Provider<BillingPurchaseService> billingPurchaseServiceProvider,
      Provider<BillingPromocodeService> billingPromocodeServiceProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<BillingWalletService> billingWalletServiceProvider,
      Provider<PromocodesRepository> promocodesRepositoryProvider,
      Provider<Locale> localeProvider) {
    return new BillingService_MembersInjector(chiliAccountManagerProvider, chiliAccessTokenManagerProvider, billingAuthorizationServiceProvider, billingOrderServiceProvider, billingPurchaseServiceProvider, billingPromocodeServiceProvider, requestQueueProvider, billingWalletServiceProvider, promocodesRepositoryProvider, localeProvider);
  }

  @Override
  public void injectMembers(BillingService instance) {
    // The order of get calls fixes the order in which dependencies are obtained; if one provider
    // throws, the earlier fields are already set and the later ones stay unset.
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChiliAccessTokenManager(instance, chiliAccessTokenManagerProvider.get());
    injectBillingAuthorizationService(instance, billingAuthorizationServiceProvider.get());
    injectBillingOrderService(instance, billingOrderServiceProvider.get());
    injectBillingPurchaseService(instance, billingPurchaseServiceProvider.get());
    injectBillingPromocodeService(instance, billingPromocodeServiceProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectBillingWalletService(instance, billingWalletServiceProvider.get());
    injectPromocodesRepository(instance, promocodesRepositoryProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so passing null
   * clears that field.
   */
  public static void injectBillingAuthorizationService(BillingService instance,
      AuthorizationService billingAuthorizationService) {
    instance.billingAuthorizationService = billingAuthorizationService;
  }

  public static void injectBillingOrderService(BillingService instance,
      BillingOrderService billingOrderService) {
    instance.billingOrderService = billingOrderService;
  }

  public static void injectBillingPromocodeService(BillingService instance,
      BillingPromocodeService billingPromocodeService) {
    instance.billingPromocodeService = billingPromocodeService;
  }

  public static void injectBillingPurchaseService(BillingService instance,
      BillingPurchaseService billingPurchaseService) {
    instance.billingPurchaseService = billingPurchaseService;
  }

  public static void injectBillingWalletService(BillingService instance,
      BillingWalletService billingWalletService) {
    instance.billingWalletService = billingWalletService;
  }

  public static void injectChiliAccessTokenManager(BillingService instance,
      ChiliAccessTokenManager chiliAccessTokenManager) {
    instance.chiliAccessTokenManager = chiliAccessTokenManager;
  }

  public static void injectChiliAccountManager(BillingService instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  /**
   * Example: injectLocale(service, Locale.ITALY) sets service.locale to that Locale and touches no
   * other field.
   */
  public static void injectLocale(BillingService instance, Locale locale) {
    instance.locale = locale;
  }

  public static void injectPromocodesRepository(BillingService instance,
      PromocodesRepository promocodesRepository) {
    instance.promocodesRepository = promocodesRepository;
  }

  public static void injectRequestQueue(BillingService instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}
