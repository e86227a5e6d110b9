/*
 * Dagger factory for PromocodesRepository: get() resolves a BillingDatabase through its provider,
 * passes it to the module's providePromocodesRepository and returns the result, with the static
 * create() and provide methods available for direct use by generated component code.
 */
package tv.chili.billing.android.database;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.billing.android.promocodes.PromocodesRepository;

public final class BillingDatabaseModule_ProvidePromocodesRepositoryFactory implements Factory<PromocodesRepository> {
  private final BillingDatabaseModule module;

  private final Provider<BillingDatabase> chiliDatabaseProvider;

  public BillingDatabaseModule_ProvidePromocodesRepositoryFactory(BillingDatabaseModule module,
      Provider<BillingDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public PromocodesRepository get() {
    return providePromocodesRepository(module, chiliDatabaseProvider.get());
  }

  public static BillingDatabaseModule_ProvidePromocodesRepositoryFactory create(
      BillingDatabaseModule module, Provider<BillingDatabase> chiliDatabaseProvider) {
    return new BillingDatabaseModule_ProvidePromocodesRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static PromocodesRepository providePromocodesRepository(BillingDatabaseModule instance,
      BillingDatabase billingDatabase) {
    // checkNotNullFromProvides fails fast when the module returns null, so consumers always
    // receive a repository.
    return Preconditions.checkNotNullFromProvides(instance.providePromocodesRepository(billingDatabase));
  }
}
