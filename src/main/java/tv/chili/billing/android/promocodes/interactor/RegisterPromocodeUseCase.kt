/*
 * Registers a promocode string with the repository and emits the String the repository returns.
 * The configuration setter passes each new value to the repository, so it takes effect for the
 * next registration.
 */
package tv.chili.billing.android.promocodes.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.promocodes.PromocodesRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class RegisterPromocodeUseCase(private val promocodesRepository: PromocodesRepository,
                               subscribeScheduler: Scheduler, observerScheduler: Scheduler)
    : SingleUseCase<String, String>(subscribeScheduler, observerScheduler) {


    var configuration: Configuration? = null
        set(value) {
            field = value
            promocodesRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: String): Single<String> {
        // There is no validation here; an empty or malformed code goes to the repository as given.
        return promocodesRepository.registerPromocode(params)
    }
}
