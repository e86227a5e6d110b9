/*
 * Supplies a GetPaymentMethodsCoroutine that takes no dependencies. get() calls the static
 * provideGetPaymentMethodsCoroutine, which asks CheckoutServicesModule.Companion and rejects null.
 * create returns a single lazily built shared factory.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.checkout.coroutines.GetPaymentMethodsCoroutine;

public final class CheckoutServicesModule_Companion_ProvideGetPaymentMethodsCoroutineFactory implements Factory {
  @Override
  public GetPaymentMethodsCoroutine get() {
    return provideGetPaymentMethodsCoroutine();
  }

  public static CheckoutServicesModule_Companion_ProvideGetPaymentMethodsCoroutineFactory create() {
    // The holder class is loaded only when create first runs, so the JVM's class initialization
    // builds INSTANCE once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentMethodsCoroutine provideGetPaymentMethodsCoroutine() {
    // Throws NullPointerException if the Companion method gives null.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.provideGetPaymentMethodsCoroutine());
  }

  private static final class InstanceHolder {
    private static final CheckoutServicesModule_Companion_ProvideGetPaymentMethodsCoroutineFactory INSTANCE = new CheckoutServicesModule_Companion_ProvideGetPaymentMethodsCoroutineFactory();
  }
}
