/*
 * Supplies a GetSinglePromotionUseCase to dependency injection from a PromocodesRepository
 * provider. The provider is stored at construction and read on every get(), and its cast value
 * goes to the static provideGetSinglePromotionUseCase. That method calls
 * CheckoutServicesModule.Companion and checks the result for null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.promocodes.interactor.GetSinglePromotionUseCase;

public final class CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory implements Factory {
  /**
   * Raw Provider; its value is cast to PromocodesRepository, so another type throws
   * ClassCastException when get() runs.
   */
  private final Provider promocodesRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory(
      Provider promocodesRepositoryProvider) {
    this.promocodesRepositoryProvider = promocodesRepositoryProvider;
  }

  @Override
  public GetSinglePromotionUseCase get() {
    return provideGetSinglePromotionUseCase((PromocodesRepository) promocodesRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory create(
      Provider promocodesRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetSinglePromotionUseCaseFactory(promocodesRepositoryProvider);
  }

  public static GetSinglePromotionUseCase provideGetSinglePromotionUseCase(
      PromocodesRepository promocodesRepository) {
    // A null from the Companion method is turned into a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetSinglePromotionUseCase(promocodesRepository));
  }
}
