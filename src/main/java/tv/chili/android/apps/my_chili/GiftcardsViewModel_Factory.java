package tv.chili.android.apps.my_chili;

import ac.a_2;

import tv.chili.billing.android.giftcards.GiftCardsRepository;

/**
 * Builds GiftcardsViewModel. Each get() call resolves the repository provider again and returns a
 * new view model.
 */
public final class GiftcardsViewModel_Factory implements a_2 {
  private final a_2 giftCardsRepositoryProvider;

  public GiftcardsViewModel_Factory(a_2 giftCardsRepositoryProvider) {
    this.giftCardsRepositoryProvider = giftCardsRepositoryProvider;
  }

  @Override
  public GiftcardsViewModel get() {
    return newInstance((GiftCardsRepository) giftCardsRepositoryProvider.get());
  }

  public static GiftcardsViewModel_Factory create(
      a_2 giftCardsRepositoryProvider) {
    return new GiftcardsViewModel_Factory(giftCardsRepositoryProvider);
  }

  /**
   * Builds the view model from a repository already at hand.
   */
  public static GiftcardsViewModel newInstance(GiftCardsRepository giftCardsRepository) {
    return new GiftcardsViewModel(giftCardsRepository);
  }
}
