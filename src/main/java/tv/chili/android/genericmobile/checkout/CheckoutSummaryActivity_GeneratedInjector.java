/*
 * Injection entry point that supplies a CheckoutSummaryActivity instance with its dependencies.
 */
package tv.chili.android.genericmobile.checkout;

public interface CheckoutSummaryActivity_GeneratedInjector {
  void injectCheckoutSummaryActivity(CheckoutSummaryActivity checkoutSummaryActivity);
}
