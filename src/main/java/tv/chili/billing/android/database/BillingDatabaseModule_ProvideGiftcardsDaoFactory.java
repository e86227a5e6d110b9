/*
 * Dagger factory that supplies a GiftcardsDao. get() takes a BillingDatabase from its provider and
 * passes it to the module's provideGiftcardsDao. The static helper throws if the module returns
 * null. create() wraps the module and the provider in a new factory.
 */
package tv.chili.billing.android.database;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.giftcards.database.GiftcardsDao;

public final class BillingDatabaseModule_ProvideGiftcardsDaoFactory implements Factory<GiftcardsDao> {
  private final BillingDatabaseModule module;

  private final Provider<BillingDatabase> chiliDatabaseProvider;

  public BillingDatabaseModule_ProvideGiftcardsDaoFactory(BillingDatabaseModule module,
      Provider<BillingDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public GiftcardsDao get() {
    // Each call goes back to the database provider and the module, so caching depends on how the
    // bindings are scoped.
    return provideGiftcardsDao(module, (BillingDatabase) chiliDatabaseProvider.get());
  }

  public static BillingDatabaseModule_ProvideGiftcardsDaoFactory create(BillingDatabaseModule module,
      Provider<BillingDatabase> chiliDatabaseProvider) {
    return new BillingDatabaseModule_ProvideGiftcardsDaoFactory(module, chiliDatabaseProvider);
  }

  public static GiftcardsDao provideGiftcardsDao(BillingDatabaseModule instance,
      BillingDatabase chiliDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftcardsDao(chiliDatabase));
  }
}
