/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package tv.chili.android.apps.components.cart;

public interface PurchaseFragmentIF  {
}
