/*
 * Fetches the status of a checkout by a string key through CheckoutRepository and returns it as an
 * Observable for the UseCase base. The configuration setter is the only place here that passes
 * configuration on to the repository, so set it before the use case runs.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import tv.chili.billing.android.checkout.models.CheckoutStatusModel
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.services.data.configuration.Configuration

class CheckoutStatusUseCase(val checkoutRepository: CheckoutRepository,
                            subscribeScheduler: Scheduler,
                            observerScheduler: Scheduler)
    : UseCase<CheckoutStatusModel, String>(subscribeScheduler, observerScheduler) {

    var configuration: Configuration? = null
        set(value) {
            // Null assignments are ignored: the old value stays and the repository is not touched,
            // so the property cannot be cleared once set.
            if (value != null) {
                field = value
                checkoutRepository.setConfiguration(value)
            }
        }

    override fun buildUseCaseObservable(params: String): Observable<CheckoutStatusModel> {
        // params is passed through unchanged as the key for checkCheckoutStatus.
        return checkoutRepository.checkCheckoutStatus(params)
    }
}
