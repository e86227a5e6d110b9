package tv.chili.android.apps.checkout.dagger;

import ac.a_2;

import fb.b_2;

import tv.chili.billing.android.paymentmethod.interactor.GetPaymentMethodToAddUseCase;

/**
 * Has no dependencies, so one shared instance serves every create() call.
 */
public final class CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory implements a_2 {
  @Override
  public GetPaymentMethodToAddUseCase get() {
    return provideGetPaymentMethodToAdd();
  }

  public static CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentMethodToAddUseCase provideGetPaymentMethodToAdd() {
    return (GetPaymentMethodToAddUseCase) b_2.c(CheckoutServicesModule.Companion.provideGetPaymentMethodToAdd());
  }

  /**
   * The holder class delays building INSTANCE until create() first runs. JVM class initialization
   * ensures it is built once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory INSTANCE = new CheckoutServicesModule_Companion_ProvideGetPaymentMethodToAddFactory();
  }
}
