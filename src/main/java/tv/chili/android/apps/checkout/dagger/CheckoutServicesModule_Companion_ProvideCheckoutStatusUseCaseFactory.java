/*
 * Supplies a CheckoutStatusUseCase built from a CheckoutRepository. The constructor stores the
 * repository provider. Each get() resolves it, casts it and passes it to the static helper, which
 * calls CheckoutServicesModule's companion method and throws if that returns null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.CheckoutStatusUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory implements Factory {
  private final Provider checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory(
      Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutStatusUseCase get() {
    // The repository is resolved on each call. Two get() calls may therefore receive use cases
    // over the same or different repositories, depending on how that provider is bound.
    return provideCheckoutStatusUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory create(
      Provider checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCheckoutStatusUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CheckoutStatusUseCase provideCheckoutStatusUseCase(
      CheckoutRepository checkoutRepository) {
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideCheckoutStatusUseCase(checkoutRepository));
  }
}
