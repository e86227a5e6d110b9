/*
 * Declares the storage contract for library records. Single records are found by id or catalog id,
 * in LiveData, RxJava Single or synchronous form. Category and broadcast-type queries return
 * LibraryModelExtended, either as a LiveData list or as a paging DataSource.Factory, in several
 * sort orders. Writes and deletes return Rx streams. The only method with a body is the suspend
 * save overload, which builds on the abstract Observable save.
 */
package tv.chili.userdata.android.library

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

interface LibraryRepository {
    fun findById(id: String?): LiveData<LibraryModel>?
    fun findByIdRX(id: String?): Single<LibraryModel>
    fun findByIdSync(id: String?): LibraryModel?
    fun findByCatalogIDRX(catalogId: String?): Single<LibraryModel>
    fun loadByCatalogId(catalogId: String?): LiveData<List<LibraryModel>>
    fun loadByListCatalogId(catalogIdList: List<String>?): LiveData<List<LibraryModel>>
    /**
     * Returns plain LibraryModel entries, unlike the sorted queries below, which return the
     * bookmark-aware LibraryModelExtended.
     */
    fun loadByCategory(catalogType: String?): LiveData<List<LibraryModel>>?
    fun loadByCategoryZASortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>?
    fun loadByCategoryZASorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended>
    fun loadByCategoryMoreRecentSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>
    fun loadByCategoryMoreRecentSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended>
    fun loadByCategoryLessRecentSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>?
    fun loadByCategoryLessRecentSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended>
    fun loadByCategoryExpiringRentSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>?
    fun loadByCategoryExpiringRentSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended>
    fun loadByCategoryAZSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>?
    fun loadByCategoryAZSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended>
    fun loadByBroadcastTypeLiveAndFreshLiveData(vararg broadcastType: String): LiveData<List<LibraryModelExtended>>?
    fun loadByBroadcastTypeLiveAndFresh(vararg broadcastType: String): DataSource.Factory<Int, LibraryModelExtended>
    fun getChildren(seasonId: String?): LiveData<List<LibraryModelExtended>>?
    fun getChildrenByCatalogTypeLiveData(catalogType: String?, parentId: String?): LiveData<List<LibraryModelExtended>>?
    fun getChildrenByCatalogType(catalogType: String?, parentId: String?): DataSource.Factory<Int, LibraryModelExtended>?
    fun load(): LiveData<List<LibraryModel>>
    fun getSeasonsFromSeriesID(seriesID: String): LiveData<List<LibraryModel>>
    fun save(libraryModel: LibraryModel): Observable<LibraryModel>
    /**
     * Both the input list and the returned stream may be null, so callers must handle a missing
     * Observable.
     */
    fun saveAll(libraryModels: List<LibraryModel>?): Observable<List<LibraryModel>>?
    suspend fun save(
        libraryModel: LibraryModel,
        callback: (String) -> Unit
    ): Disposable? {
        // subscribeOn makes the save work run on the io scheduler. observeOn delivers results on
        // the Android main thread, so the callback may touch UI.
        val last = save(libraryModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        if (last != null) {
            // Calls back with the id of each emitted model, or with an empty string for a null
            // one. The function returns the Disposable right after subscribing, before the save
            // has finished. Disposing it stops the callback.
            return last.subscribe { library -> callback(if (library != null) library.id else "") }
        }
        return null
    }

    fun saveAndReturnExpired(elementToSave: List<LibraryModel>): Single<List<LibraryModel>>
    fun delete(libraryModel: LibraryModel?): Observable<Boolean>?
    fun deleteAll(): Observable<Boolean>?
    fun deleteAll(libraryModels: List<LibraryModel>?): Single<List<LibraryModel>>?
    fun countExpiringContent(catalogType: String?): LiveData<Int>
}
