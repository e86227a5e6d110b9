/*
 * Implements the address repository on top of a DAO. Writes and deletes are wrapped in RxJava
 * Observables that run the DAO call on the io scheduler and deliver results on the Android main
 * thread. Reads hand back the DAO's LiveData as it is. Because Observable.create runs its block
 * once per subscription, no DAO write happens until a caller subscribes, and each further
 * subscriber repeats it.
 */
package tv.chili.userdata.android.address

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressesDatasource (
        private val addressesDao: AddressesDao
) : AddressesRepository {

    /**
     * Emits the same model object it was given once the DAO call returns, not a row read back from
     * storage. A thrown exception is passed on as onError.
     */
    override fun save(addressModel: AddressModel): Observable<AddressModel> {
        return Observable.create<AddressModel> { emitter ->
            try {
                addressesDao.save(addressModel)
                emitter.onNext(addressModel)
            } catch (exception: Exception) {
                emitter.onError(exception)
            }

            emitter.onComplete()
        }.run {
            // subscribeOn moves the blocking DAO call off the caller's thread. observeOn makes
            // subscribers receive onNext and onError on the main thread.
            subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Emits the whole input list as a single item, only after the DAO call for the list returns
     * without throwing.
     */
    override fun saveAll(addressModels: List<AddressModel>): Observable<List<AddressModel>> {
        return Observable.create<List<AddressModel>> { emitter ->
            try {
                addressesDao.saveAll(addressModels)
                emitter.onNext(addressModels)
            } catch (exception: Exception) {
                emitter.onError(exception)
            }

            emitter.onComplete()
        }.run {
            subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }


    /**
     * Emits true when the DAO call returns without an exception.
     */
    override fun delete(addressModel: AddressModel): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                addressesDao.delete(addressModel)
                emitter.onNext(true)
            } catch (exception: Exception) {
                emitter.onError(exception)
                emitter.onNext(false)
            }

            emitter.onComplete()
        }.run {
            subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Returns the DAO's LiveData directly. No scheduler is applied here, so threading is whatever
     * that LiveData provides.
     */
    override fun load(): LiveData<List<AddressModel>> {
        return addressesDao.load()
    }

    override fun findById(id: String): LiveData<AddressModel> {
        return addressesDao.findById(id)
    }

    /**
     * Follows the same pattern as delete, but for all stored addresses.
     */
    override fun deleteAll(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            try {
                addressesDao.deleteAll()
                emitter.onNext(true)
            } catch (exception: Exception) {
                emitter.onError(exception)
                emitter.onNext(false)
            }
            emitter.onComplete()
        }.run {
            subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
