package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.promocodes.interactor.GetAllPromocodeUseCase;

/**
 * Supplies GetAllPromocodeUseCase, backed by a PromocodesRepository provider.
 */
public final class CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory implements a_2 {
  private final a_2 promocodesRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory(
      a_2 promocodesRepositoryProvider) {
    this.promocodesRepositoryProvider = promocodesRepositoryProvider;
  }

  /**
   * The cast throws ClassCastException if the provider yields another type. Nothing is kept
   * between calls.
   */
  @Override
  public GetAllPromocodeUseCase get() {
    return provideGetAllPromocodeUseCase((PromocodesRepository) promocodesRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call and stores the provider reference as given.
   */
  public static CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory create(
      a_2 promocodesRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory(promocodesRepositoryProvider);
  }

  public static GetAllPromocodeUseCase provideGetAllPromocodeUseCase(
      PromocodesRepository promocodesRepository) {
    return (GetAllPromocodeUseCase) b_2.c(CheckoutServicesModule.Companion.provideGetAllPromocodeUseCase(promocodesRepository));
  }
}
