/*
 * Injection entry point that supplies a CheckoutPromocodeActivity instance with its dependencies.
 */
package tv.chili.android.genericmobile.checkout;

public interface CheckoutPromocodeActivity_GeneratedInjector {
  void injectCheckoutPromocodeActivity(CheckoutPromocodeActivity checkoutPromocodeActivity);
}
