/*
 * Signals that a non-multi-purchasable product option is already in the cart.
 */
package tv.chili.userdata.android.cart.throwables

class MultiPurchaseNotAllowedException:Throwable()
