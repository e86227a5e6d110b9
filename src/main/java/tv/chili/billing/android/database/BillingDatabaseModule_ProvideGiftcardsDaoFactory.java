package tv.chili.billing.android.database;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.giftcards.database.GiftcardsDao;

/**
 * Builds GiftcardsDao through BillingDatabaseModule, taking the database from
 * chiliDatabaseProvider.
 */
public final class BillingDatabaseModule_ProvideGiftcardsDaoFactory implements a_2 {
  private final BillingDatabaseModule module;

  private final a_2 chiliDatabaseProvider;

  public BillingDatabaseModule_ProvideGiftcardsDaoFactory(BillingDatabaseModule module,
      a_2 chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public GiftcardsDao get() {
    // Nothing is cached here: each get() fetches the database and calls the module again.
    return provideGiftcardsDao(module, (BillingDatabase) chiliDatabaseProvider.get());
  }

  public static BillingDatabaseModule_ProvideGiftcardsDaoFactory create(BillingDatabaseModule module,
      a_2 chiliDatabaseProvider) {
    return new BillingDatabaseModule_ProvideGiftcardsDaoFactory(module, chiliDatabaseProvider);
  }

  /**
   * Callable without a factory instance when a BillingDatabase is already at hand.
   */
  public static GiftcardsDao provideGiftcardsDao(BillingDatabaseModule instance,
      BillingDatabase chiliDatabase) {
    return (GiftcardsDao) b_2.c(instance.provideGiftcardsDao(chiliDatabase));
  }
}
