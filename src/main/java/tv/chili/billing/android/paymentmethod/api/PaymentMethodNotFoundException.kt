/*
 * Raised by getById when a successful lookup returns no payment method.
 */
package tv.chili.billing.android.paymentmethod.api

class PaymentMethodNotFoundException : Exception("Payment method/s not found")
