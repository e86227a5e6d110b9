/*
 * Gives the user's library a data layer over one LibraryDao. Reads are passed straight through as
 * LiveData, or as DataSource.Factory for paged lists. Writes and one-off lookups are wrapped in
 * RxJava streams that run the DAO call on the io scheduler. Every save path first runs the models
 * through getLibaryListToSave, so the rows stored can differ in number and content from the models
 * passed in. libraryDao is the only state, and each method reaches it independently.
 */
package tv.chili.userdata.android.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.DataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Observable-returning writes deliver their results on the Android main thread. The
 * Single-returning methods only set subscribeOn, so their subscribers receive results on an io
 * thread unless they add observeOn themselves.
 */
class LibraryDatasource(private val libraryDao: LibraryDao) : LibraryRepository {


    override fun save(libraryModel: LibraryModel): Observable<LibraryModel> {
        return Observable.create<LibraryModel> { emitter ->
            try {
                // The emitted value is the original libraryModel, not the rows actually written. A
                // model with two parents is stored as two copies, yet one object is emitted. A
                // parentless model with expired pay-per-view is not stored, but it is still
                // emitted.
                val libaryListToSave = getLibaryListToSave(listOf(libraryModel))
                libraryDao.saveAll(libaryListToSave)
                emitter.onNext(libraryModel)
            } catch (e: Exception) {
                emitter.onError(e)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    override fun saveAll(libraryModels: List<LibraryModel>?): Observable<List<LibraryModel>>? {

        return Observable.create<List<LibraryModel>> { emitter ->
            try {
                // A null list throws at libraryModels!!, inside the try, so it reaches subscribers
                // through onError.
                val libaryListToSave = getLibaryListToSave(libraryModels!!)
                libraryDao.saveAll(libaryListToSave)
                // Unlike save, this emits the expanded list, so its size can differ from the
                // input. One model with three parents yields three items, and one expired
                // parentless model yields none.
                emitter.onNext(libaryListToSave)
            } catch (e: Exception) {
                emitter.onError(e)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun loadByListCatalogId(catalogIdList: List<String>?): LiveData<List<LibraryModel>> {
        // The list must not be null: toTypedArray runs when this method is called, not when the
        // LiveData is observed.
        return libraryDao.loadByListCatalogId(catalogIdList!!.toTypedArray())
    }

    /**
     * Expands every model with parents into one copy per parent (carrying the
     * parent id and sequence position); models without parents are kept, with
     * an empty parent id, only if their pay-per-view is not expired.
     */
    private fun getLibaryListToSave(libraryModelsToSave: List<LibraryModel>): List<LibraryModel> {
        val listToSave = mutableListOf<LibraryModel>()
        for (model in libraryModelsToSave) {
            val parents = model.parents
            // A null parents list and an empty one are treated the same, as a model without
            // parents.
            if (parents != null && !parents.isEmpty()) {
                for (parent in parents) {
                    try {
                        // Each parent gets its own clone, so every row keeps its own parentId and
                        // sequencePosition. For parents A at position 1 and B at position 2, two
                        // copies are saved: one with parentId A and position 1, the other with
                        // parentId B and position 2.
                        val elementToAdd = model.clone()
                        elementToAdd.parentId = parent!!.id
                        elementToAdd.sequencePosition = parent.sequencePosition
                        listToSave.add(elementToAdd)
                    } catch (ex: CloneNotSupportedException) {

                    }

                }
            } else {
                // This assignment changes the caller's object, and it happens even when the model
                // is then left out for an expired pay-per-view.
                model.parentId = ""
                if (!model.isPpvExpired()) {
                    listToSave.add(model)
                }
            }
        }
        return listToSave
    }

    override fun delete(libraryModel: LibraryModel?): Observable<Boolean>? {
        return Observable
                .create<Boolean> { emitter ->
                    try {
                        libraryDao.delete(libraryModel)
                        // Success is reported as true after the DAO delete returns.
                        emitter.onNext(true)
                    } catch (e: Exception) {
                        emitter.onError(e)
                        emitter.onNext(false)
                    }
                    emitter.onComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun load(): LiveData<List<LibraryModel>> {
        return libraryDao.load()
    }

    override fun findById(id: String?): LiveData<LibraryModel>? {
        return libraryDao.findById(id)
    }

    override fun loadByCategory(catalogType: String?): LiveData<List<LibraryModel>>? {
        return libraryDao.loadByCategory(catalogType)
    }

    override fun deleteAll(): Observable<Boolean>? {
        return Observable
                .create<Boolean> { emitter ->
                    try {
                        libraryDao.deleteAll()
                        emitter.onNext(true)
                    } catch (e: Exception) {
                        emitter.onError(e)
                        emitter.onNext(false)
                    }
                    emitter.onComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getChildren(seasonId: String?): LiveData<List<LibraryModelExtended>>? {
        return libraryDao.loadByParentId(seasonId)
    }

    override fun getChildrenByCatalogType(catalogType: String?, parentId: String?): DataSource.Factory<Int, LibraryModelExtended>? {
        return libraryDao.loadByParentIdAndCatalogType(catalogType, parentId)
    }

    override fun getChildrenByCatalogTypeLiveData(catalogType: String?, parentId: String?): LiveData<List<LibraryModelExtended>>? {
        return libraryDao.loadByParentIdAndCatalogTypeLiveData(catalogType, parentId)
    }

    /** The seasons of a series that the library holds: its rows of type SEASON under the series. */
    override fun getSeasonsFromSeriesID(seriesID: String): LiveData<List<LibraryModel>> {
        // The mapping runs for each emission of the DAO query and unwraps every
        // LibraryModelExtended to its libraryModel.
        return libraryDao.loadByParentIdAndCatalogTypeLiveData("SEASON", seriesID).map { rows -> rows.map { it.libraryModel } }
    }

    override fun loadByCatalogId(catalogId: String?): LiveData<List<LibraryModel>> {
        return libraryDao.loadByCatalogId(catalogId)
    }

    /**
     * Each sort order comes as a pair: a DataSource.Factory for paged lists and a LiveData variant
     * with the whole list. Both pass the catalog types on unchanged through the spread operator,
     * and the ordering itself comes from the DAO query.
     */
    override fun loadByCategoryAZSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended> {
        return libraryDao.loadByCategoryAZSorted(*catalogType)
    }
    override fun loadByCategoryAZSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>? {
        return libraryDao.loadByCategoryAZSortedLiveData(*catalogType)
    }

    override fun loadByCategoryZASorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended> {
        return libraryDao.loadByCategoryZASorted(*catalogType)
    }
    override fun loadByCategoryZASortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>? {
        return libraryDao.loadByCategoryZASortedLiveData(*catalogType)
    }

    override fun loadByCategoryMoreRecentSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended> {
        return libraryDao.loadByCategoryMoreRecentSorted(*catalogType)
    }
    override fun loadByCategoryMoreRecentSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>> {
        return libraryDao.loadByCategoryMoreRecentSortedLiveData(*catalogType)
    }

    override fun loadByCategoryLessRecentSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended> {
        return libraryDao.loadByCategoryLessRecentSorted(*catalogType)
    }
    override fun loadByCategoryLessRecentSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>? {
        return libraryDao.loadByCategoryLessRecentSortedLiveData(*catalogType)
    }

    override fun loadByCategoryExpiringRentSorted(vararg catalogType: String): DataSource.Factory<Int, LibraryModelExtended> {
        return libraryDao.loadByCategoryExpiringRentSorted(*catalogType)
    }

    override fun loadByCategoryExpiringRentSortedLiveData(vararg catalogType: String): LiveData<List<LibraryModelExtended>>? {
        return libraryDao.loadByCategoryExpiringRentSortedLiveData(*catalogType)
    }



    /**
     * The synchronous DAO lookup runs on the io scheduler when the Single is subscribed, not when
     * this method is called.
     */
    override fun findByIdRX(id: String?): Single<LibraryModel> {
        return Single.create<LibraryModel>
        { emitter -> emitter.onSuccess(libraryDao.findByIdSync(id)) }.subscribeOn(Schedulers.io())
    }

    /**
     * Runs the query on the calling thread and returns its result directly, with no stream or
     * scheduler involved.
     */
    override fun findByIdSync(id: String?): LibraryModel? {
        return libraryDao.findByIdSync(id)
    }

    /**
     * Like findByIdRX, but looks the row up by catalog id, and the result is delivered on an io
     * thread.
     */
    override fun findByCatalogIDRX(catalogId: String?): Single<LibraryModel> {
        return Single.create<LibraryModel>
        { emitter -> emitter.onSuccess(libraryDao.findByCatalogIDSync(catalogId)) }.subscribeOn(Schedulers.io())
    }




    override fun saveAndReturnExpired(elementToSave: List<LibraryModel>): Single<List<LibraryModel>> {
        return Single.create<List<LibraryModel>> { emitter ->
            try {
                // The steps run in a fixed order: markAllCommitted first, then the expanded save,
                // then findNotCommitted. The emitted list is therefore the result of that final
                // query, read after both writes, and not the list that was saved.
                libraryDao.markAllCommitted()
                val libaryListToSave = getLibaryListToSave(elementToSave)
                libraryDao.saveAll(libaryListToSave)
                emitter.onSuccess(libraryDao.findNotCommitted())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteAll(libraryModels: List<LibraryModel>?): Single<List<LibraryModel>>? {
            return Single.create<List< LibraryModel>> { emitter ->
                libraryDao.deleteList(libraryModels)
                emitter.onSuccess(libraryModels!!)
            }.subscribeOn(Schedulers.io())
    }

    override fun countExpiringContent(catalogType: String?): LiveData<Int> {
        // Pass-through count query, observed as LiveData for the given catalog type.
        return libraryDao.countExpiringContent(catalogType)
    }

    /**
     * Paged and LiveData variants share the same broadcast-type arguments, forwarded unchanged
     * through the spread operator.
     */
    override fun loadByBroadcastTypeLiveAndFresh(vararg broadcastType: String): DataSource.Factory<Int, LibraryModelExtended> {
        return libraryDao.loadByBroadcastTypeLiveAndFresh(*broadcastType)
    }

    override fun loadByBroadcastTypeLiveAndFreshLiveData(vararg broadcastType: String): LiveData<List<LibraryModelExtended>>? {
        return libraryDao.loadByBroadcastTypeLiveAndFreshLiveData(*broadcastType)
    }
}
