/*
 * Turns a mobile customer payment method into a MobileBaseModel holding its provider, phone number
 * and preapproval, saves it through the customer repository, and emits the string the save
 * returns. An optional configuration is forwarded to that repository when set.
 */
package tv.chili.billing.android.paymentmethod.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.models.customers.MobileBaseModel
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.billing.android.paymentmethod.CustomerRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class ValidateMobileCustomerNumberUseCase(private val customerRepository: CustomerRepository,
                                          subscriberScheduler: Scheduler,
                                          observerScheduler: Scheduler)
    : SingleUseCase<String, MobileCustomerPaymentMethod>(subscriberScheduler, observerScheduler) {

    /**
     * Every assignment, null included, is also passed to the customer repository.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            customerRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: MobileCustomerPaymentMethod): Single<String> {
        val phoneNumber = params.phoneNumber
        val preapproval = params.preapproval
        val type = params.type

        // Only WIND and TRE are accepted, and each maps to the same name. Any other type, null
        // included, throws as soon as buildUseCaseObservable is called, before any Single is built
        // or the repository is reached.
        val telecomProvider : String = when(type) {
            "WIND" -> "WIND"
            "TRE" -> "TRE"
            else -> throw IllegalStateException("Payment method is not valid")
        }

        val customer = MobileBaseModel(null, null, telecomProvider, phoneNumber, preapproval)
        return customerRepository.save(customer)
    }

}
