/*
 * Declares the Hilt injection entry point for a PurchaseDigitalActivity's dependencies.
 */
package tv.chili.android.genericmobile.cart;

public interface PurchaseDigitalActivity_GeneratedInjector {
  void injectPurchaseDigitalActivity(PurchaseDigitalActivity purchaseDigitalActivity);
}
