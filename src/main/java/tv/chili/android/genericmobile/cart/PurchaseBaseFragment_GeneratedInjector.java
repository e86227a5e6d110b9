/*
 * Declares the hook through which PurchaseBaseFragment receives its injected fields.
 */
package tv.chili.android.genericmobile.cart;

public interface PurchaseBaseFragment_GeneratedInjector {
  void injectPurchaseBaseFragment(PurchaseBaseFragment purchaseBaseFragment);
}
