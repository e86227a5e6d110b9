/*
 * Dagger factory that yields PromocodesDao: get() asks its provider for a BillingDatabase first
 * and hands it to the module's providePromocodesDao, so the database is resolved before each DAO.
 */
package tv.chili.billing.android.database;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.billing.android.promocodes.database.PromocodesDao;

public final class BillingDatabaseModule_ProvidePromocodesDaoFactory implements Factory<PromocodesDao> {
  private final BillingDatabaseModule module;

  private final Provider<BillingDatabase> chiliDatabaseProvider;

  public BillingDatabaseModule_ProvidePromocodesDaoFactory(BillingDatabaseModule module,
      Provider<BillingDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public PromocodesDao get() {
    // Each get() call asks the database provider again; any caching lives in that provider, not
    // here.
    return providePromocodesDao(module, chiliDatabaseProvider.get());
  }

  public static BillingDatabaseModule_ProvidePromocodesDaoFactory create(
      BillingDatabaseModule module, Provider<BillingDatabase> chiliDatabaseProvider) {
    return new BillingDatabaseModule_ProvidePromocodesDaoFactory(module, chiliDatabaseProvider);
  }

  public static PromocodesDao providePromocodesDao(BillingDatabaseModule instance,
      BillingDatabase billingDatabase) {
    // A null from the module makes checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePromocodesDao(billingDatabase));
  }
}
