package tv.chili.android.apps.checkout.usecases

import gb.j_2
import gb.o_2
import tv.chili.billing.android.checkout.models.CheckoutStatusModel
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.services.data.configuration.Configuration

class CheckoutStatusUseCase(val checkoutRepository: CheckoutRepository,
                            subscribeScheduler: o_2,
                            observerScheduler: o_2)
    : UseCase<CheckoutStatusModel, String>(subscribeScheduler, observerScheduler) {

    /**
     * Setting a value also pushes it to the repository. A null is ignored, so the earlier
     * configuration stays on both.
     */
    var configuration: Configuration? = null
        set(value) {
            if (value != null) {
                field = value
                checkoutRepository.setConfiguration(value)
            }
        }

    /**
     * params is passed unchanged to the repository, which supplies the stream.
     */
    override fun buildUseCaseObservable(params: String): j_2 {
        return checkoutRepository.checkCheckoutStatus(params)
    }
}
