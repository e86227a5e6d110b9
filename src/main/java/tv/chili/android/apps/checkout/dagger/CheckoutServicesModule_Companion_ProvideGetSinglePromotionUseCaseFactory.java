package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.promocodes.interactor.GetSinglePromotionUseCase;

/**
 * Supplies GetSinglePromotionUseCase. It uses the same PromocodesRepository type as the promocode
 * list and register factories.
 */
public final class CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory implements a_2 {
  private final a_2 promocodesRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory(
      a_2 promocodesRepositoryProvider) {
    this.promocodesRepositoryProvider = promocodesRepositoryProvider;
  }

  /**
   * Every call asks the provider again and builds through the Companion method. A provider bound
   * to a type other than PromocodesRepository fails with ClassCastException.
   */
  @Override
  public GetSinglePromotionUseCase get() {
    return provideGetSinglePromotionUseCase((PromocodesRepository) promocodesRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory create(
      a_2 promocodesRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory(promocodesRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository. It bypasses the provider entirely.
   */
  public static GetSinglePromotionUseCase provideGetSinglePromotionUseCase(
      PromocodesRepository promocodesRepository) {
    return (GetSinglePromotionUseCase) b_2.c(CheckoutServicesModule.Companion.provideGetSinglePromotionUseCase(promocodesRepository));
  }
}
