package tv.chili.billing.android.database;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.giftcards.GiftCardsRepository;

/**
 * Builds the gift cards repository through BillingDatabaseModule, taking the database from
 * chiliDatabaseProvider.
 */
public final class BillingDatabaseModule_ProvideGiftCardsRepositoryFactory implements a_2 {
  private final BillingDatabaseModule module;

  private final a_2 chiliDatabaseProvider;

  public BillingDatabaseModule_ProvideGiftCardsRepositoryFactory(
      BillingDatabaseModule module,
      a_2 chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public GiftCardsRepository get() {
    // Nothing is cached here: each get() fetches the database and calls the module again.
    return provideGiftCardsRepository(module, (BillingDatabase) chiliDatabaseProvider.get());
  }

  public static BillingDatabaseModule_ProvideGiftCardsRepositoryFactory create(
      BillingDatabaseModule module,
      a_2 chiliDatabaseProvider) {
    return new BillingDatabaseModule_ProvideGiftCardsRepositoryFactory(module, chiliDatabaseProvider);
  }

  /**
   * Callable without a factory instance when a BillingDatabase is already at hand.
   */
  public static GiftCardsRepository provideGiftCardsRepository(BillingDatabaseModule instance,
      BillingDatabase chiliDatabase) {
    return (GiftCardsRepository) b_2.c(instance.provideGiftCardsRepository(chiliDatabase));
  }
}
