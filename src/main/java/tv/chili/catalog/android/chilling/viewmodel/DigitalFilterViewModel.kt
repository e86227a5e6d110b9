/*
 * Backs a catalog filter screen. Four filter groups (genre, year, coming and purchase option) each
 * load their entries through the repository. A MediatorLiveData merges them into one list once
 * every required group has arrived, and pre-selections mark entries checked as they load. The
 * merged list is kept as the original and as the last applied selection. Applying, resetting or
 * paging turns the applied list into DigitalRequestParameters and asks the repository to fill the
 * contents LiveData. The resource setters and setPreSelectedYear take effect only if called before
 * init, whose body runs once per instance.
 */
package tv.chili.catalog.android.chilling.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.chili.catalog.android.R
import tv.chili.catalog.android.chilling.FilterContainer
import tv.chili.catalog.android.chilling.FilterEntity
import tv.chili.catalog.android.chilling.repository.ChillingRepository
import tv.chili.catalog.android.models.ContentsResult
import tv.chili.catalog.android.models.GenreModel
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.services.data.configuration.Configuration

open class DigitalFilterViewModel(val context: Context, val chillingRepository: ChillingRepository) : ViewModel() {

    private val log = ChiliLoggerFactory.getInstance(DigitalFilterViewModel::class.java)

    /**
     * Emits the merged filter list after loading, and is also set directly by applyFilter and
     * resetFilter, so observers see either the loaded list or the user's applied one.
     */
    private val mediatorLiveData = MediatorLiveData<MutableList<FilterEntity>>()
    private val contentMutableLiveData: MutableLiveData<ContentsResult> = MutableLiveData<ContentsResult>()
    private var genreFilter: FilterContainer<*>? = null
    private var yearFilter: FilterContainer<*>? = null
    private var comingFilter: FilterContainer<*>? = null
    private var purchaseOptionFilter: FilterContainer<*>? = null
    /**
     * Created by init; every update* method dereferences it with !!, so none of them may run
     * before init.
     */
    private var digitalRequestParameters: MutableLiveData<DigitalRequestParameters>? = null

    private var resourceFilmLogo: Int? = null
    private var resourceFilmBackdrop: Int? = null
    private var resourceSeriesLogo: Int? = null
    private var resourceSeriesBackdrop: Int? = null

    private var genres: List<FilterEntity>? = null
    private var years: List<FilterEntity>? = null
    private var comingOptions: List<FilterEntity>? = null
    private var purchaseOptions: List<FilterEntity>? = null

    /**
     * Set through setPagingLinks. When both links are empty, requestContents starts a fresh load;
     * when nextPage is set, it loads the page that link points to.
     */
    private var nextPage: String? = null
    private var prevPage: String? = null

    var totalResults = 0

    /**
     * originalList holds the merged list as loaded and is restored by resetFilter; lastAppliedList
     * is the selection that loadContents turns into a request.
     */
    private var originalList : MutableList<FilterEntity> = ArrayList()
    private var lastAppliedList : MutableList<FilterEntity> = ArrayList()

    /**
     * Ids whose genre rows get checked when genres load; it is consulted in the genre source
     * callback, so it must be set before the genre data arrives.
     */
    private var preSelectedGenres: List<String> = ArrayList()

    private var preSelectedComingOptions: Map<String, Boolean>? = null
    private var preSelectedYear: String? = null
    private var preSelectedPurchaseOptions: List<String>? = null

    /**
     * Copied from init; when false, the merge neither waits for purchase options nor includes
     * them.
     */
    private var purchaseOptionsAvailable = false
    private var firstLoadDone = false

    private var selectedSort: String? = null

    private var catalogTypes: List<String> = ArrayList()




    /**
     * Loads one channel's genres and maps each GenreModel to a checkbox row tagged with the genre
     * group. The toAdd entries, such as the all entry built by init, go to FilterContainer, and a
     * null toAdd becomes an empty array. A null element yields a row with null id, label and URLs.
     */
    private class GenreFilter(header: String?, private val channelId: String, private val chillingRepository: ChillingRepository, toAdd: Array<FilterEntity>?) : FilterContainer<GenreModel>(header, *(toAdd ?: arrayOf())) {

        override fun onLoadDataFromSource(): LiveData<MutableList<GenreModel>>? {
            return chillingRepository.loadGenreByChannel(channelId)
        }

        override fun parseToFilterEntity(element: GenreModel?): FilterEntity {
            return FilterEntity.builder()
                .rowType("FILTER_ROW_CHECKBOX")
                .id(element?.id())
                .label(element?.title())
                .backdropUrl(element?.backdropUrl())
                .logoUrl(element?.logoTitleUrl())
                .filterGroupTag("FILTER_GROUP_GENRE")
                .build()
        }
    }

    /**
     * The repository already returns rows, so each element passes through unchanged and a null
     * element throws. The preselected year is captured at construction, so changing it after init
     * does not reach this filter.
     */
    private class YearFilter(header: String?, private val chillingRepository: ChillingRepository, private val preSelectedYear:String?) : FilterContainer<FilterEntity>(header) {

        override fun onLoadDataFromSource(): LiveData<MutableList<FilterEntity>>? {
            return chillingRepository.loadYearRanges(preSelectedYear)
        }

        override fun parseToFilterEntity(element: FilterEntity?): FilterEntity {
            return element!!
        }
    }

    /**
     * Loads the coming options, passing cinemaEnabled on to the repository; elements pass through
     * as in YearFilter.
     */
    private class ComingFilter(header: String?, private val chillingRepository: ChillingRepository, private val cinemaEnabled: Boolean) : FilterContainer<FilterEntity>(header) {

        override fun onLoadDataFromSource(): LiveData<MutableList<FilterEntity>>? {
            return chillingRepository.loadComingOptions(cinemaEnabled)
        }

        override fun parseToFilterEntity(element: FilterEntity?): FilterEntity {
            return element!!
        }
    }


    /**
     * Loads purchase options, passing merchandiseEnabled on to the repository; elements pass
     * through unchanged.
     */
    private class PurchaseOptionFilter(header: String?, private val chillingRepository: ChillingRepository, val merchandiseEnabled: Boolean) : FilterContainer<FilterEntity>(header) {

        override fun onLoadDataFromSource(): LiveData<MutableList<FilterEntity>>? {

            return chillingRepository.loadPurchaseOptions(merchandiseEnabled)
        }

        override fun parseToFilterEntity(element: FilterEntity?): FilterEntity {
            return element!!
        }
    }

    /**
     * Request filters built either by loadContents from checked rows or incrementally by the
     * update* methods. Collections can only be replaced or extended through the add* methods.
     */
    class DigitalRequestParameters() {
        var orderBy: String? = null

        var fromPage: String? = null

        var types: List<String>? = ArrayList()
            private set

        var genres: MutableList<String>? = ArrayList()
            private set

        var purchaseOptions: MutableList<String>? = ArrayList()
            private set

        var years: MutableList<String>? = ArrayList()
            private set

        var comingOptions: HashMap<String, Boolean> = HashMap()
            private set


        /**
         * addYears replaces the whole list, while addYear appends to the current one. After
         * addYears(null), a later addYear throws. The same holds for the genre and purchase option
         * pairs.
         */
        fun addYears(years: MutableList<String>?) {
            this.years = years
        }
        fun addYear(value: String) {
            this.years!!.add(value)
        }

        fun addGenres(types: MutableList<String>?) {
            this.genres = types
        }

        fun addGenre(genre: String) {
            this.genres!!.add(genre)
        }

        fun addPurchaseOptions(purchaseOptions: MutableList<String>?) {
            this.purchaseOptions = purchaseOptions
        }

        fun addPurchaseOption(purchaseOption: String) {
            this.purchaseOptions!!.add(purchaseOption)
        }
        /**
         * addComingOptions replaces the map; addComingOption puts one id, overwriting an earlier
         * value for the same id.
         */
        fun addComingOptions(comingOptions: HashMap<String, Boolean>) {
            this.comingOptions = comingOptions
        }

        fun addComingOption(id: String, checked: Boolean) {
            this.comingOptions.put(id, checked)
        }

        fun addTypes(types: List<String>?) {
            this.types = types
        }

        /**
         * Returns false in every case.
         */
        fun isPreOrder(): Boolean {
            return false
        }

    }


    /**
     * Same as the full init, without the all entry in the genre group.
     */
    fun init(channelId: String, purchaseOptions: Boolean,
             withHeader: Boolean, merchandiseEnabled: Boolean,
             cinemaEnabled: Boolean) {
        init(channelId, purchaseOptions, withHeader, false, merchandiseEnabled, cinemaEnabled)
    }

    fun init(channelId: String, purchaseOptions: Boolean,
             withHeader: Boolean, allFilterEntry: Boolean, merchandiseEnabled: Boolean,
             cinemaEnabled: Boolean) {
        // Later calls return at once, so flags and resources passed to them are ignored.
        if (firstLoadDone) return

        purchaseOptionsAvailable = purchaseOptions
        // A fresh parameters object is needed so the update* methods find a non-null value.
        digitalRequestParameters = MutableLiveData()
        digitalRequestParameters!!.value = DigitalRequestParameters()
        var filterEntity: FilterEntity? = null
        // The all entry uses the film resources when the channel id lowercases to "cinema" and the
        // series resources otherwise. For example, "Cinema" picks the film logo and backdrop.
        // Those resources must already be set, or null is used.
        if (allFilterEntry) {
            filterEntity = FilterEntity.builder()
                    .label(context.getString(R.string.chilling_filter_all_label))
                    .id("")
                    .rowType("FILTER_ROW_CHECKBOX")
                    .logoDrawable(if (channelId.lowercase(Locale.getDefault()) == "cinema") resourceFilmLogo else resourceSeriesLogo)
                    .backdropDrawable(if (channelId.lowercase(Locale.getDefault()) == "cinema") resourceFilmBackdrop else resourceSeriesBackdrop)
                    .filterGroupTag("FILTER_GROUP_GENRE")
                    .build()
        }
        // A null header is passed when withHeader is false.
        genreFilter = GenreFilter(if (withHeader) context.getString(R.string.chilling_filter_genre_label) else null, channelId, chillingRepository, filterEntity?.let { arrayOf(it) })
        yearFilter = YearFilter(if (withHeader) context.getString(R.string.chilling_filter_year_label) else null, chillingRepository, preSelectedYear)
        comingFilter = ComingFilter(if (withHeader) context.getString(R.string.chilling_filter_coming_label) else null, chillingRepository, cinemaEnabled)
        purchaseOptionFilter = PurchaseOptionFilter(if (withHeader) context.getString(R.string.chilling_filter_purchopt_label) else null, chillingRepository, merchandiseEnabled)

        // Each callback applies pre-selections to the loaded list in place before storing it, so
        // the merged list already carries the checks.
        mediatorLiveData.addSource(getGenres()) { filterEntities ->
            checkPreSelectedGenre(filterEntities)
            genres = filterEntities
            notifyArrayChanged()
        }
        mediatorLiveData.addSource(getYears()) { filterEntities ->
            years = filterEntities
            notifyArrayChanged()
        }
        mediatorLiveData.addSource(getComingOptions()) { filterEntities ->
            checkPreSelectedComingOptions(filterEntities)
            comingOptions = filterEntities
            notifyArrayChanged()
        }

        // Without this flag, no purchase option source is added and the merge does not wait for
        // one.
        if (purchaseOptions) {
            mediatorLiveData.addSource(getPurchaseOptions()) { filterEntities ->
                checkPreSelectedPurchaseOptions(filterEntities)
                this.purchaseOptions = filterEntities
                notifyArrayChanged()
            }
        }
        firstLoadDone = true
    }


    /**
     * Overrides each loaded entry's checked state with the map's value for its id; a null or empty
     * map leaves the list untouched. For example, the map {A=false} over A (checked) and B
     * (checked) gives A unchecked and B checked.
     */
    private fun checkPreSelectedComingOptions(filterEntities: MutableList<FilterEntity>) {
        var filterEntity: FilterEntity
        if (preSelectedComingOptions != null && !preSelectedComingOptions!!.isEmpty()) {
            var i = 0
            val filterEntitiesLength = filterEntities.size
            while (i < filterEntitiesLength) {
                filterEntity = filterEntities[i]
                if (!TextUtils.isEmpty(filterEntity.id())) {
                    // Entries with an empty id, or whose id is not a key in the map, keep their
                    // loaded state.
                    val checked = preSelectedComingOptions!![filterEntity.id()] ?: filterEntity.checked()
                    filterEntity = filterEntity.toBuilder().checked(checked).build()
                    filterEntities[i] = filterEntity
                }
                i++
            }
        }
    }

    /**
     * Only sets checked to true and never clears it. With pre-selection [g2], rows g1 (checked),
     * g2 and g3 become g1 checked, g2 checked and g3 as loaded.
     */
    private fun checkPreSelectedGenre(filterEntities: MutableList<FilterEntity>) {
        if (preSelectedGenres != null && !preSelectedGenres.isEmpty()) {
            var i = 0
            val filterEntitiesLength = filterEntities.size
            while (i < filterEntitiesLength) {
                val filterEntity = filterEntities[i]
                if (preSelectedGenres.contains(filterEntity.id())) {
                    val entity = filterEntity.toBuilder().checked(true).build()
                    filterEntities[i] = entity
                }
                i++
            }
        }
    }

    /**
     * Sets every row's checked state to whether its id is pre-selected, so rows not listed become
     * unchecked. With [rent] over rent and buy (checked), rent ends up checked and buy unchecked.
     */
    private fun checkPreSelectedPurchaseOptions(filterEntities: MutableList<FilterEntity>) {
        if (preSelectedPurchaseOptions != null && !preSelectedPurchaseOptions!!.isEmpty()) {
            var i = 0
            val filterEntitiesLength = filterEntities.size
            while (i < filterEntitiesLength) {
                val filterEntity = filterEntities[i]
                val entity = filterEntity.toBuilder().checked(preSelectedPurchaseOptions!!.contains(filterEntity.id())).build()
                filterEntities[i] = entity
                i++
            }
        }
    }

    /**
     * Merges only once genres, years and coming options, plus purchase options when available, are
     * all loaded, in that order. Any later emission from a source re-merges, overwrites both
     * stored lists and requests contents again.
     */
    private fun notifyArrayChanged() {
        if (genres != null && years != null && comingOptions != null && ( !purchaseOptionsAvailable || purchaseOptions != null)) {
            val filterEntities: MutableList<FilterEntity> = ArrayList()
            filterEntities.addAll(genres!!)
            filterEntities.addAll(years!!)
            filterEntities.addAll(comingOptions!!)
            if (purchaseOptionsAvailable)
                filterEntities.addAll(purchaseOptions!!)
            // setValue must run on the main thread, which holds for the LiveData source callbacks.
            mediatorLiveData.setValue(filterEntities)
            //backup original arrays
            lastAppliedList = ArrayList(filterEntities)
            // Two separate copies, so clearing or refilling lastAppliedList never changes
            // originalList.
            originalList = ArrayList(filterEntities)
            requestContents()
        }
    }

    /**
     * Clearing both paging links makes requestContents start a fresh load instead of loading a
     * next page.
     */
    fun applyFilter(selectedItems: List<FilterEntity>) {
        log.debug("Apply filter")

        lastAppliedList.clear()
        prevPage = null
        nextPage = null
        lastAppliedList.addAll(selectedItems)
        // The mediator holds the lastAppliedList instance itself, so later changes to that list
        // are visible through the emitted value.
        mediatorLiveData.setValue(lastAppliedList)
        requestContents()
    }

    fun getContents(): LiveData<ContentsResult> {
        return contentMutableLiveData
    }

    fun getDigitalRequestParameters(): LiveData<DigitalRequestParameters>? {
        return digitalRequestParameters
    }

    fun getFilterEntities(): LiveData<MutableList<FilterEntity>> {
        return mediatorLiveData
    }

    fun getComingOptions(): LiveData<MutableList<FilterEntity>> {
        return comingFilter!!.filterEntities
    }

    fun getGenres(): LiveData<MutableList<FilterEntity>> {
        return genreFilter!!.filterEntities
    }

    fun getPurchaseOptions(): LiveData<MutableList<FilterEntity>> {
        return purchaseOptionFilter!!.filterEntities
    }

    fun getYears(): LiveData<MutableList<FilterEntity>> {
        return yearFilter!!.filterEntities
    }

    /**
     * Maps a percentage to an index within the items. For example, totalItems 11 and percent 50
     * give (10 / 100 × 50) = 5. When totalItems is 1 or less, the result is 0.
     */
    fun getPagingPosition(totalItems: Int, percent: Int): Int {
        var position = 0
        val totalDone = totalItems - 1
        if (totalDone > 0) {
            position = ((totalDone.toFloat()) / 100 * percent).toInt()
        }
        return position
    }

    /**
     * Synchronized so concurrent callers do not interleave between checking the paging links and
     * starting a load.
     */
    @Synchronized
    fun requestContents(): Boolean {
        if (TextUtils.isEmpty(prevPage) && TextUtils.isEmpty(nextPage)) {
            loadContents()
            return true
        } else if (!TextUtils.isEmpty(nextPage)) {
            chillingRepository.loadNextContents(contentMutableLiveData, nextPage!!)
            return true
        }
        // Only prevPage is set here, so nothing is loaded.
        return false
    }

    fun loadContents(){

        // Builds the request parameters from the checked filters off the main thread
        val appliedList: List<FilterEntity> = ArrayList(lastAppliedList)
        Single.create<DigitalRequestParameters> { emitter ->

            val request = DigitalRequestParameters()

            // Sort and types are read when this block runs; the applied list is copied when
            // loadContents is called.
            request.orderBy = selectedSort
            request.addTypes(catalogTypes)

            for (filterEntity in appliedList) {

                // Only checked rows become request filters, so each coming option is added with
                // true. Rows with any other group tag are ignored.
                if (filterEntity.checked()) {
                    when (filterEntity.filterGroupTag()) {
                        "FILTER_GROUP_YEAR" -> request.addYear(filterEntity.id())
                        "FILTER_GROUP_PURCHASEOPT" -> request.addPurchaseOption(filterEntity.id())
                        "FILTER_GROUP_GENRE" -> request.addGenre(filterEntity.id())
                        "FILTER_GROUP_COMING" -> request.addComingOption(filterEntity.id(), filterEntity.checked())
                    }

                }
            }
            emitter.onSuccess(request)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<DigitalRequestParameters> {
                override fun onSubscribe(disposable: Disposable) {

                }
                override fun onSuccess(request: DigitalRequestParameters) {
                    requestContents(request)
                }
                override fun onError(throwable: Throwable) {

                }
            })

    }
    /**
     * A null request throws.
     */
    fun requestContents(request: DigitalRequestParameters?){
        chillingRepository.loadContents(contentMutableLiveData, request!!)
    }


    /**
     * Restores the loaded selection. lastAppliedList receives clones of originalList, while the
     * mediator is given originalList itself. A CloneNotSupportedException ends the copying at that
     * entry, keeping the clones made so far.
     */
    fun resetFilter() {
        log.debug("Reset filter")
        prevPage = null
        nextPage  = null
        lastAppliedList.clear()
        try {
            for (entity in originalList) {
                lastAppliedList.add(entity.clone())
            }
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // With nothing loaded yet, the mediator keeps its value, but contents are still requested.
        if (!originalList.isEmpty()) {
            mediatorLiveData.setValue(originalList)
        }
        requestContents()
    }

    /**
     * Read when the request block in loadContents runs.
     */
    fun setCatalogTypes(catalogTypes: List<String>) {
        this.catalogTypes = catalogTypes
    }

    /**
     * Passed straight to the repository.
     */
    fun setConfiguration(configuration: Configuration?) {
        chillingRepository.setConfiguration(configuration)
    }

    /**
     * Used only for the all entry that init builds, so this must be called before init.
     */
    fun setFilmResource(resourceFilmLogo: Int?, resourceFilmBackdrop: Int?) {
        this.resourceFilmBackdrop = resourceFilmBackdrop
        this.resourceFilmLogo = resourceFilmLogo
    }

    fun setSeriesResource(resourceSeriesLogo: Int?, resourceSeriesBackdrop: Int?){
        this.resourceSeriesBackdrop = resourceSeriesBackdrop
        this.resourceSeriesLogo = resourceSeriesLogo
    }

    /**
     * Typically fed from a contents response; requestContents decides from these links whether to
     * load the next page or start a fresh load.
     */
    fun setPagingLinks(prevPage: String?, nextPage: String?) {
        this.prevPage = prevPage
        this.nextPage = nextPage
    }

    fun setPreSelectedComingOptions(preSelectedComingOptions: Map<String, Boolean>?) {
        this.preSelectedComingOptions = preSelectedComingOptions
    }

    fun setPreSelectedYear(preSelectedYear: String?) {
        this.preSelectedYear = preSelectedYear
    }

    fun setPreSelectedPurchaseOptions(preSelectedPurchaseOptions: List<String>?) {
        this.preSelectedPurchaseOptions = preSelectedPurchaseOptions
    }

    fun setSelectedSort(selectedSort: String?) {
        this.selectedSort = selectedSort
    }


    /**
     * Replaces any earlier pre-selection with this single id.
     */
    fun setPreSelectedGenre(preSelectedGenre: String) {
        preSelectedGenres = arrayListOf(preSelectedGenre)
    }

    /**
     * A null value clears the pre-selection.
     */
    fun setPreSelectedGenres(preSelectedGenres: List<String>?) {
        this.preSelectedGenres = preSelectedGenres ?: ArrayList()
    }


    /**
     * Mutates the current parameters and assigns the same object back, which notifies observers.
     */
    fun updateCheckedYears(years: MutableList<String>?) {
        val requestParams = digitalRequestParameters!!.value as DigitalRequestParameters
        requestParams.addYears(years)
        digitalRequestParameters!!.value = requestParams
    }

    fun updateCheckedGenres(types: MutableList<String>?) {
        val requestParams = digitalRequestParameters!!.value as DigitalRequestParameters
        requestParams.addGenres(types)
        digitalRequestParameters!!.value = requestParams
    }

    fun updateCheckedTypes(types: MutableList<String>?) {
        val requestParams = digitalRequestParameters!!.value as DigitalRequestParameters
        requestParams.addTypes(types)
        digitalRequestParameters!!.value = requestParams
    }

    fun updateCheckedPurchaseOptions(purchaseOptions: MutableList<String>?) {
        val requestParams = digitalRequestParameters!!.value as DigitalRequestParameters
        requestParams.addPurchaseOptions(purchaseOptions)
        digitalRequestParameters!!.value = requestParams
    }

    /**
     * Each listed id maps to true; a null list throws.
     */
    fun updateCheckedComingOptions(comingOptions: List<String>?) {
        val requestParams = digitalRequestParameters!!.value as DigitalRequestParameters
        val comingOptionsMap = HashMap<String, Boolean>()
        for (coming in comingOptions!!) {
            comingOptionsMap.put(coming, true)
        }
        requestParams.addComingOptions(comingOptionsMap)
        digitalRequestParameters!!.value = requestParams
    }

    /**
     * Uses only the first entry as the sort order; a null or empty list throws.
     */
    fun updateCheckedSorts(sortItems: List<String>?) {
        val requestParams = digitalRequestParameters!!.value as DigitalRequestParameters
        requestParams.orderBy = sortItems!![0]
        digitalRequestParameters!!.value = requestParams
    }
}
