/*
 * Supplies a ValidateMobileCustomerNumberUseCase to dependency injection from a CustomerRepository
 * provider. The provider is stored at construction and read on every get(), and its cast value
 * goes to the static factory method. That method asks CheckoutServicesModule.Companion for the use
 * case and rejects null.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.billing.android.paymentmethod.CustomerRepository;
import tv.chili.billing.android.paymentmethod.interactor.ValidateMobileCustomerNumberUseCase;

public final class CheckoutServicesModule_Companion_ProvideValidateMobileCustomerNumberUseCaseFactory implements Factory {
  /**
   * Its value is cast to CustomerRepository in get(), so a different type throws
   * ClassCastException only when the use case is requested.
   */
  private final Provider customerRepositoryProvider;

  public CheckoutServicesModule_Companion_ProvideValidateMobileCustomerNumberUseCaseFactory(
      Provider customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ValidateMobileCustomerNumberUseCase get() {
    // Nothing is cached: each call reads the provider again and asks the Companion method again.
    return provideValidateMobileCustomerNumberUseCase((CustomerRepository) customerRepositoryProvider.get());
  }

  public static CheckoutServicesModule_Companion_ProvideValidateMobileCustomerNumberUseCaseFactory create(
      Provider customerRepositoryProvider) {
    // Builds a new factory around the given provider on every call.
    return new CheckoutServicesModule_Companion_ProvideValidateMobileCustomerNumberUseCaseFactory(customerRepositoryProvider);
  }

  /**
   * Static entry that bypasses the provider.
   */
  public static ValidateMobileCustomerNumberUseCase provideValidateMobileCustomerNumberUseCase(
      CustomerRepository customerRepository) {
    // A null returned by the Companion method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideValidateMobileCustomerNumberUseCase(customerRepository));
  }
}
