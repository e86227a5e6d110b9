/*
 * Supplies a RegisterPromocodeUseCase to dependency injection from a PromocodesRepository
 * provider. Each get() reads and casts the provider value, then calls the static
 * provideRegisterPromocodeUseCase. That method delegates to CheckoutServicesModule.Companion and
 * rejects null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.promocodes.interactor.RegisterPromocodeUseCase;

public final class CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory implements Factory {
  /**
   * Read on every get() call; its value must be a PromocodesRepository or the cast throws
   * ClassCastException.
   */
  private final Provider promocodesRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory(
      Provider promocodesRepositoryProvider) {
    this.promocodesRepositoryProvider = promocodesRepositoryProvider;
  }

  @Override
  public RegisterPromocodeUseCase get() {
    return provideRegisterPromocodeUseCase((PromocodesRepository) promocodesRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory create(
      Provider promocodesRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory(promocodesRepositoryProvider);
  }

  public static RegisterPromocodeUseCase provideRegisterPromocodeUseCase(
      PromocodesRepository promocodesRepository) {
    // A null from the Companion method becomes a NullPointerException, so injection fails at this
    // point rather than later.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideRegisterPromocodeUseCase(promocodesRepository));
  }
}
