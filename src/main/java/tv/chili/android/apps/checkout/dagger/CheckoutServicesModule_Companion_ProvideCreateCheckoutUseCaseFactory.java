/*
 * Supplies a CreateCheckoutUseCase from a CheckoutRepository obtained through a provider. get()
 * resolves the provider and casts the raw result to CheckoutRepository. It then passes the
 * repository through the static helper to CheckoutServicesModule's companion method, whose result
 * must be non-null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.usecases.CreateCheckoutUseCase;
import tv.chili.billing.android.checkout.repository.CheckoutRepository;

public final class CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory implements Factory {
  private final Provider checkoutRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory(
      Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CreateCheckoutUseCase get() {
    // A provider that yields something other than a CheckoutRepository fails on this cast with a
    // ClassCastException.
    return provideCreateCheckoutUseCase((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory create(
      Provider checkoutRepositoryProvider) {
    return new CheckoutServicesModule_Companion_ProvideCreateCheckoutUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CreateCheckoutUseCase provideCreateCheckoutUseCase(
      CheckoutRepository checkoutRepository) {
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideCreateCheckoutUseCase(checkoutRepository));
  }
}
