/*
 * Signals that adding items would push the cart past its allowed maximum.
 */
package tv.chili.userdata.android.cart.throwables

class OutOfMaxQuantityAllowedException :Throwable()
