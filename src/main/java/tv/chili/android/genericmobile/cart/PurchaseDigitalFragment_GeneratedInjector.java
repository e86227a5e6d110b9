/*
 * Declares the Hilt injection entry point for a PurchaseDigitalFragment's dependencies.
 */
package tv.chili.android.genericmobile.cart;

public interface PurchaseDigitalFragment_GeneratedInjector {
  void injectPurchaseDigitalFragment(PurchaseDigitalFragment purchaseDigitalFragment);
}
