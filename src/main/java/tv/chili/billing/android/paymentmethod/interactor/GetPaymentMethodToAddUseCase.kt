package tv.chili.billing.android.paymentmethod.interactor

import eg.i_2
import eg.j_2
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetPaymentMethodToAddUseCase(jobScheduler: i_2, observerScheduler: i_2)
    : SingleUseCase<List<String>, List<String>>(jobScheduler, observerScheduler) {

    var configuration: Configuration? = null

    /**
     * params and configuration are both ignored, so this always yields these two types.
     */
    override fun buildUseCaseObservable(params: List<String>): j_2<List<String>> {

        return j_2.g(listOf("CREDIT_CARD",
                "PAYPAL"))
    }
}
