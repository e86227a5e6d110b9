/*
 * Declares the one method a generated component uses to inject an
 * AbstractAddPaymentMethodActivity.
 */
package tv.chili.android.genericmobile.paymentmethod.activity;

public interface AbstractAddPaymentMethodActivity_GeneratedInjector {
  void injectAbstractAddPaymentMethodActivity(
      AbstractAddPaymentMethodActivity abstractAddPaymentMethodActivity);
}
