/*
 * Supplies a GetAllPromocodeUseCase to dependency injection from a PromocodesRepository provider.
 * Each get() call reads the provider, casts its value and passes it to the static method. That
 * method asks CheckoutServicesModule.Companion for the use case and checks it for null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.promocodes.interactor.GetAllPromocodeUseCase;

public final class CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory implements Factory {
  /**
   * Read once per get() call; its value must be a PromocodesRepository or the cast throws
   * ClassCastException.
   */
  private final Provider promocodesRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory(
      Provider promocodesRepositoryProvider) {
    this.promocodesRepositoryProvider = promocodesRepositoryProvider;
  }

  @Override
  public GetAllPromocodeUseCase get() {
    return provideGetAllPromocodeUseCase((PromocodesRepository) promocodesRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory create(
      Provider promocodesRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideGetAllPromocodeUseCaseFactory(promocodesRepositoryProvider);
  }

  public static GetAllPromocodeUseCase provideGetAllPromocodeUseCase(
      PromocodesRepository promocodesRepository) {
    // A null from the Companion method becomes a NullPointerException here rather than being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetAllPromocodeUseCase(promocodesRepository));
  }
}
