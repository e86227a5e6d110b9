/*
 * Emits a fixed list of the payment method types CREDIT_CARD and PAYPAL.
 */
package tv.chili.billing.android.paymentmethod.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetPaymentMethodToAddUseCase(jobScheduler: Scheduler, observerScheduler: Scheduler)
    : SingleUseCase<List<String>, List<String>>(jobScheduler, observerScheduler) {

    var configuration: Configuration? = null

    /**
     * Neither the params list nor configuration is read, so every call emits the same two types in
     * this order.
     */
    override fun buildUseCaseObservable(params: List<String>): Single<List<String>> {

        return Single.just(listOf("CREDIT_CARD",
                "PAYPAL"))
    }
}
