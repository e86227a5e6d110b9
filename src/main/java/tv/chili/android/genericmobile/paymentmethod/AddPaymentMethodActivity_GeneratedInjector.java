/*
 * Declares the single method through which a generated component injects an
 * AddPaymentMethodActivity.
 */
package tv.chili.android.genericmobile.paymentmethod;

public interface AddPaymentMethodActivity_GeneratedInjector {
  void injectAddPaymentMethodActivity(AddPaymentMethodActivity addPaymentMethodActivity);
}
