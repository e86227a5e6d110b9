/*
 * Dagger factory that supplies a GiftCardsRepository. get() pulls a BillingDatabase from its
 * provider and hands it to the module's provideGiftCardsRepository. The static helper rejects a
 * null result through checkNotNullFromProvides. create() builds the factory from the module and
 * the provider.
 */
package tv.chili.billing.android.database;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.giftcards.GiftCardsRepository;

public final class BillingDatabaseModule_ProvideGiftCardsRepositoryFactory implements Factory<GiftCardsRepository> {
  private final BillingDatabaseModule module;

  private final Provider<BillingDatabase> chiliDatabaseProvider;

  public BillingDatabaseModule_ProvideGiftCardsRepositoryFactory(
      BillingDatabaseModule module,
      Provider<BillingDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public GiftCardsRepository get() {
    // The module is asked for a repository on every get() call, and this factory keeps no cached
    // instance of its own.
    return provideGiftCardsRepository(module, (BillingDatabase) chiliDatabaseProvider.get());
  }

  public static BillingDatabaseModule_ProvideGiftCardsRepositoryFactory create(
      BillingDatabaseModule module,
      Provider<BillingDatabase> chiliDatabaseProvider) {
    return new BillingDatabaseModule_ProvideGiftCardsRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static GiftCardsRepository provideGiftCardsRepository(BillingDatabaseModule instance,
      BillingDatabase chiliDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardsRepository(chiliDatabase));
  }
}
