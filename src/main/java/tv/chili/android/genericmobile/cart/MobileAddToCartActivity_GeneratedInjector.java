/*
 * Declares the hook through which MobileAddToCartActivity receives its injected fields.
 */
package tv.chili.android.genericmobile.cart;

public interface MobileAddToCartActivity_GeneratedInjector {
  void injectMobileAddToCartActivity(MobileAddToCartActivity mobileAddToCartActivity);
}
