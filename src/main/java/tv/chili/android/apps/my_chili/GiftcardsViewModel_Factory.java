/*
 * Creates GiftcardsViewModel objects: get pulls a GiftCardsRepository from the stored provider and
 * passes it to newInstance, while create just wraps the provider in a new factory.
 */
package tv.chili.android.apps.my_chili;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.billing.android.giftcards.GiftCardsRepository;

public final class GiftcardsViewModel_Factory implements Factory {
  private final Provider giftCardsRepositoryProvider;

  public GiftcardsViewModel_Factory(Provider giftCardsRepositoryProvider) {
    this.giftCardsRepositoryProvider = giftCardsRepositoryProvider;
  }

  @Override
  public GiftcardsViewModel get() {
    // The raw provider is cast here, so a wrongly bound type fails at this call.
    return newInstance((GiftCardsRepository) giftCardsRepositoryProvider.get());
  }

  public static GiftcardsViewModel_Factory create(
      Provider giftCardsRepositoryProvider) {
    return new GiftcardsViewModel_Factory(giftCardsRepositoryProvider);
  }

  public static GiftcardsViewModel newInstance(GiftCardsRepository giftCardsRepository) {
    return new GiftcardsViewModel(giftCardsRepository);
  }
}
