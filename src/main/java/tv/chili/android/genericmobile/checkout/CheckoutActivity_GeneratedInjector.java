/*
 * Injection entry point that supplies a CheckoutActivity instance with its dependencies.
 */
package tv.chili.android.genericmobile.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
