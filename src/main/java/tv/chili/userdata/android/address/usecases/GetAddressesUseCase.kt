/*
 * Loads the user's addresses from the network, stores them through the local repository, and
 * reports the stored list as a single result. Two calls are chained: the network Single's success
 * starts the save, and the save's first emission resolves the outer Single. Each step subscribes
 * on the io scheduler and observes on the Android main thread. A failure in either step ends the
 * Single with that error. The configuration field must be set before the use case runs.
 */
package tv.chili.userdata.android.address.usecases

import io.reactivex.Single
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.address.AddressModel
import tv.chili.userdata.android.address.AddressesNetworkRepository
import tv.chili.userdata.android.address.AddressesRepository
import io.reactivex.schedulers.Schedulers
class GetAddressesUseCase internal constructor(private val addressesNetworkRepository: AddressesNetworkRepository,
                                  private val addressesRepository: AddressesRepository,
                                  jobExecutor: Scheduler,
                                  observerExecutor: Scheduler
) : SingleUseCase<List<AddressModel>, Any>(jobExecutor, observerExecutor) {

    /**
     * Read with a non-null assertion when the Single is subscribed, so leaving it null throws
     * NullPointerException at that point.
     */
    var configuration: Configuration? = null

    /**
     * params is not used; the network fetch is driven only by the configuration field.
     */
    override fun buildUseCaseObservable(params: Any): Single<List<AddressModel>> {
        return Single.create { onFetchResultsAvailable ->
            addressesNetworkRepository.syncAddresses(configuration!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<AddressModel>>{
                    // Addresses are saved before anything reaches the caller, so a failed save
                    // fails the whole use case even though the fetch succeeded.
                    override fun onSuccess(t: List<AddressModel>) {
                        addressesRepository.saveAll(t)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<List<AddressModel>>{
                                // The caller receives the list emitted by saveAll, not the raw
                                // network list. A Single emitter accepts only its first result, so
                                // any later emissions are dropped.
                                override fun onNext(t: List<AddressModel>) {
                                    onFetchResultsAvailable.onSuccess(t)
                                }

                                override fun onComplete() {

                                }

                                // Save errors reach the caller through the same emitter as network
                                // errors.
                                override fun onError(e: Throwable) {
                                    onFetchResultsAvailable.onError(e)
                                }

                                override fun onSubscribe(d: Disposable) {

                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        onFetchResultsAvailable.onError(e)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }
                })
        }
    }
}
