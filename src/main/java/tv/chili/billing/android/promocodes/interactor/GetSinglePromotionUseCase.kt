/*
 * Fetches one promocode by its id from the repository as a Single. The configuration setter passes
 * each value to the repository straight away, so a configuration set before the call is the one
 * the repository holds when getById runs.
 */
package tv.chili.billing.android.promocodes.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.billing.android.promocodes.PromocodesRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetSinglePromotionUseCase(private val promocodesRepository: PromocodesRepository,
                                subscriberScheduler: Scheduler,
                                observerScheduler: Scheduler)
    : SingleUseCase<PromocodeModel, String>(subscriberScheduler, observerScheduler) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            promocodesRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: String): Single<PromocodeModel> {
        // The id string goes to the repository unchanged; any error from getById reaches the
        // subscriber as-is.
        return promocodesRepository.getById(params)
    }
}
