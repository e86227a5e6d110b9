/*
 * Declares the one method a component uses to inject a CartActivity.
 */
package tv.chili.android.genericmobile.cart;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
