package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.promocodes.interactor.RegisterPromocodeUseCase;

/**
 * Supplies RegisterPromocodeUseCase from a PromocodesRepository provider.
 */
public final class CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory implements a_2 {
  private final a_2 promocodesRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory(
      a_2 promocodesRepositoryProvider) {
    this.promocodesRepositoryProvider = promocodesRepositoryProvider;
  }

  /**
   * Reads the provider every time. Two get() calls give two separate trips through the Companion
   * method.
   */
  @Override
  public RegisterPromocodeUseCase get() {
    return provideRegisterPromocodeUseCase((PromocodesRepository) promocodesRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory create(
      a_2 promocodesRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideRegisterPromocodeUseCaseFactory(promocodesRepositoryProvider);
  }

  /**
   * Static so a caller with a repository in hand can skip the provider and the cast.
   */
  public static RegisterPromocodeUseCase provideRegisterPromocodeUseCase(
      PromocodesRepository promocodesRepository) {
    return (RegisterPromocodeUseCase) b_2.c(CheckoutServicesModule.Companion.provideRegisterPromocodeUseCase(promocodesRepository));
  }
}
