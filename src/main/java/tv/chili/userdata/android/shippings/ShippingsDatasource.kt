/*
 * Runs the DAO's blocking writes inside Observables that execute on the RxJava io scheduler and
 * deliver on the Android main thread. Each Observable emits one value and then completes or
 * errors. load hands back the DAO's LiveData unchanged.
 */
package tv.chili.userdata.android.shippings

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Default source to interact with the Shipping messages
 */
class ShippingsDatasource(private val shippingsDao: ShippingsDao) : ShippingsRepository {

    override fun saveAll(shippings: List<ShippingCostItem>): Observable<List<ShippingCostItem>> =
            Observable.create<List<ShippingCostItem>> {
                try {
                    shippingsDao.saveAll(shippings)
                    // Emits the list that was passed in, not data read back from storage.
                    it.onNext(shippings)
                    it.onComplete()
                } catch (ex: Exception) {
                    it.onError(ex)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun deleteAll(): Observable<Boolean> =
            Observable.create<Boolean> {
                try {
                    shippingsDao.deleteAll()
                    it.onNext(true)
                    it.onComplete()
                } catch (ex: Exception) {
                    // On failure subscribers get false before the error, so an onNext handler
                    // alone can see the failure.
                    it.onNext(false)
                    it.onError(ex)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun load(): LiveData<List<ShippingCostItem>> = shippingsDao.load()
}
