/*
 * Checks a checkout order before payment, then sends it to the repository to be updated. A caller
 * sets configuration first, which is handed on to the repository, then calls update with Params.
 * When validateForPayment is set, the order needs an address if it ships and a payment method if
 * coins and gift cards do not cover the final price. An order that passes both checks is marked
 * ACCEPTED. The order then goes out with an optional UTM header, and the outcome is reported
 * through the two callbacks.
 */
package tv.chili.android.apps.checkout.usecases

import android.annotation.SuppressLint

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.chili.billing.android.checkout.models.CheckoutCompleteOrder
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.services.data.configuration.Configuration

class UpdateCheckoutUseCase(
    val checkoutRepository: CheckoutRepository
) {

    val logger: ChiliLogger = ChiliLoggerFactory.getInstance(this)
    /**
     * Assigning null stores null here but leaves the repository's configuration unchanged.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            value?.let { checkoutRepository.setConfiguration(it) }
        }

    class NoAddressException : Throwable()
    class NoPaymentMethodException : Throwable()

    @SuppressLint("CheckResult")
    suspend fun update(
        params: Params,
        successCallback: () -> Unit,
        errorCallback: (String?) -> Unit
    ) {
        if (params.validateForPayment) {
            if (params.checkoutCompleteOrder.order?.shippingItem != null) {
                // A shippable order without an address stops here and reports an error, on the
                // main thread like the repository's answers.
                if (params.checkoutCompleteOrder.address == null) {
                    withContext(Dispatchers.Main) { errorCallback(NoAddressException().message) }
                    return
                }
            }
            // Amount already covered by digital coins and gift cards
            var totalPayed = 0f
            params.checkoutCompleteOrder.order?.transactions?.forEach {
                if (it.paymentMethodType == "DIGITAL_COIN" ||
                    it.paymentMethodType == "GIFTCARD"
                ) {
                    // Summing through BigDecimal values built from the decimal strings keeps float
                    // artifacts out: a 5.0 gift card plus a 2.5 coin gives exactly 7.5.
                    totalPayed =
                        BigDecimal(totalPayed.toString()).add(BigDecimal(it.amount.toString())).toFloat()
                }
            }

            // For example, a final price of 10 against 7.5 paid requires a payment method; a
            // missing order or price counts as 0.
            val finalPrice = params.checkoutCompleteOrder.order?.price?.getFinalPrice() ?: 0f
            if (totalPayed < finalPrice) {
                if (params.checkoutCompleteOrder.oneShotPaymentMethod == null &&
                    params.checkoutCompleteOrder.selectedPaymentMethod == null
                ) {
                    // An uncovered amount with no payment method also stops here and reports an
                    // error.
                    withContext(Dispatchers.Main) { errorCallback(NoPaymentMethodException().message) }
                    return
                }
            }

            // This is set only after both checks pass, and it changes the caller's order object
            // before that object is sent.
            params.checkoutCompleteOrder.status = "ACCEPTED"
        }

        val headers = mutableMapOf<String, String>()
        if (params.uri != null && params.uri.isNotEmpty())
            headers["x-chili-utm-information"] = params.uri

        checkoutRepository.updateCheckout(
            params.checkoutCompleteOrder,
            headers,
            params.apiVersion
        )
            .doOnError { errorCallback(it.message) }
            .subscribe(
                { if (it) successCallback() },
                { logger.error("UpdateCheckoutUseCase", it) }
            )
    }

    data class Params(
        val checkoutCompleteOrder: CheckoutCompleteOrder,
        val validateForPayment: Boolean = false,
        val apiVersion: String,
        val uri: String? = null
    )
}
