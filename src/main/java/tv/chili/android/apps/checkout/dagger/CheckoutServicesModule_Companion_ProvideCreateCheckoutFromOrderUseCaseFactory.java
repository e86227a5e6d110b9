/*
 * Supplies a CreateCheckoutFromOrderUseCase that wraps a CheckoutRepository. Construction only
 * keeps the repository provider. get() resolves it on each call and hands it to the static provide
 * method, which delegates to CheckoutServicesModule's companion and null-checks the result.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.CreateCheckoutFromOrderUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory implements Factory {
  private final Provider checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory(
      Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CreateCheckoutFromOrderUseCase get() {
    return provideCreateCheckoutFromOrderUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory create(
      Provider checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCreateCheckoutFromOrderUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CreateCheckoutFromOrderUseCase provideCreateCheckoutFromOrderUseCase(
      CheckoutRepository checkoutRepository) {
    // Can be called directly with a repository to build the use case without a provider. A null
    // return from the companion method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideCreateCheckoutFromOrderUseCase(checkoutRepository));
  }
}
