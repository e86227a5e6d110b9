/*
 * Holds the state behind the showcase filter screens: the sort choices built from the showcase
 * type, the working filter selection and the applied filters, and the genre and year lists loaded
 * for one showcase. The selected and applied filters both start from defaultFilters, and
 * clearFilters resets them to it. Each load reads showcaseId and the current selection. It posts
 * loading, then success or error, through LiveDataResult. Every load runs under a child job of
 * parentJob, which is cancelled in onCleared, so showcaseId must be set before a load starts.
 */
package tv.chili.android.genericmobile.showcase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.catalog.viewholders.SingleChoiceFilterViewHolder
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine
import tv.chili.common.android.libs.livedata.LiveDataResult

class ShowcaseFiltersViewModel(
    private val mainDispatcher: MainCoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val getShowcaseGenresCoroutine: GetShowcaseGenresCoroutine,
    private val getShowcaseYearsCoroutine: GetShowcaseYearsCoroutine
) : ViewModel() {

    /**
     * Read by both loaders; calling either one before this is assigned throws
     * UninitializedPropertyAccessException inside the launched coroutine, which the handler
     * reports as an error.
     */
    lateinit var showcaseId: String

    // Setting the type rebuilds the sort options; release-date sorting is only offered for cinema
    var showcaseType: String? = null
        set(value) {
            field = value
            // A null type is stored, but the sort list already published stays as it was.
            value?.let {
                // For example, "CINEMA" yields seven choices and uses the cinema default label,
                // while any other non-null type yields five.
                val list = mutableListOf<SingleChoiceFilterViewHolder.ChoiceModel>()
                list.add(
                    SingleChoiceFilterViewHolder.ChoiceModel(
                        "EDITORIAL",
                        if (it == "CINEMA") {
                            R.string.showcase_cinema_sort_filter_default
                        } else {
                            R.string.showcase_sort_filter_default
                        }
                    )
                )
                list.add(
                    SingleChoiceFilterViewHolder.ChoiceModel(
                        "TITLE_ASC",
                        R.string.showcase_sort_filter_az
                    )
                )
                list.add(
                    SingleChoiceFilterViewHolder.ChoiceModel(
                        "TITLE_DESC",
                        R.string.showcase_sort_filter_za
                    )
                )
                list.add(
                    SingleChoiceFilterViewHolder.ChoiceModel(
                        "PRICE_ASC",
                        R.string.showcase_sort_filter_price_asc
                    )
                )
                list.add(
                    SingleChoiceFilterViewHolder.ChoiceModel(
                        "PRICE_DESC",
                        R.string.showcase_sort_filter_price_desc
                    )
                )
                if (it == "CINEMA") {
                    list.add(
                        SingleChoiceFilterViewHolder.ChoiceModel(
                            "RELEASE_DATE_ASC",
                            R.string.showcase_sort_filter_release_date_asc
                        )
                    )
                    list.add(
                        SingleChoiceFilterViewHolder.ChoiceModel(
                            "RELEASE_DATE_DESC",
                            R.string.showcase_sort_filter_release_date_desc
                        )
                    )
                }
                // Uses setValue, so the setter has to run on the main thread, as LiveData
                // requires.
                showcaseSortFiltersLiveData.value = list
            }
        }

    /**
     * Parent of every SupervisorJob made by the loaders, so one cancel stops all loads still
     * running.
     */
    private val parentJob = Job()

    /**
     * The same instance is assigned to both the selected and the applied filters in init and in
     * clearFilters.
     */
    private val defaultFilters = ShowcaseFilterFragment.ShowcaseSelectedFilters(
        sortId = "EDITORIAL",
        genres = emptyList(),
        years = emptyList()
    )

    val showcaseSortFiltersLiveData = MutableLiveData<List<SingleChoiceFilterViewHolder.ChoiceModel>>()
    val showcaseGenresLiveData = MutableLiveData<LiveDataResult<List<GetShowcaseGenresCoroutine.ShowcaseStatusGenreModel>?>>()
    val showcaseYearsLiveData = MutableLiveData<LiveDataResult<List<GetShowcaseYearsCoroutine.ShowcaseStatusYearRangeModel>?>>()

    /**
     * Within this class, only init and the two clear methods write appliedFiltersLiveData; the
     * fragments edit selectedFiltersLiveData.
     */
    val selectedFiltersLiveData = MutableLiveData<ShowcaseFilterFragment.ShowcaseSelectedFilters?>()
    val appliedFiltersLiveData = MutableLiveData<ShowcaseFilterFragment.ShowcaseSelectedFilters?>()

    init {
        selectedFiltersLiveData.value = defaultFilters
        appliedFiltersLiveData.value = defaultFilters
    }

    fun clearFilters() {
        selectedFiltersLiveData.value = defaultFilters
        appliedFiltersLiveData.value = defaultFilters
    }

    /**
     * Keeps the current sortId but empties the years as well as the genres. It then writes that
     * same state to the applied filters, whose sortId is read back from the value just set.
     */
    fun clearGenreFilters() {
        selectedFiltersLiveData.value = ShowcaseFilterFragment.ShowcaseSelectedFilters(
            sortId = selectedFiltersLiveData.value?.sortId,
            genres = emptyList(),
            years = emptyList()
        )
        appliedFiltersLiveData.value = ShowcaseFilterFragment.ShowcaseSelectedFilters(
            sortId = selectedFiltersLiveData.value?.sortId,
            genres = emptyList(),
            years = emptyList()
        )
    }

    fun getShowcaseGenres() {
        // A fresh SupervisorJob on each call means a failed load does not cancel parentJob or the
        // other loads, yet cancelling parentJob still stops this one.
        val job = SupervisorJob(parentJob)
        val mainScope = CoroutineScope(mainDispatcher + job)
        val backgroundScope = CoroutineScope(ioDispatcher + job)
        // Catches any exception the launched coroutine does not handle and replaces the loading
        // state with an error result.
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                showcaseGenresLiveData.value = LiveDataResult.error(throwable)
            }
        // Launched on the main dispatcher so the LiveData values can be set directly. getData gets
        // the IO scope together with the currently selected genres and years, either of which may
        // be null.
        mainScope.launch(handler) {
            showcaseGenresLiveData.value = LiveDataResult.loading()
            // If getData throws, this success value is never set and the handler posts the error
            // instead.
            showcaseGenresLiveData.value = LiveDataResult.success(
                getShowcaseGenresCoroutine.getData(
                    backgroundScope,
                    showcaseId,
                    selectedFiltersLiveData.value?.genres,
                    selectedFiltersLiveData.value?.years
                )
            )
        }
    }

    /**
     * Same flow as getShowcaseGenres, but it calls the years use case and writes to
     * showcaseYearsLiveData.
     */
    fun getShowcaseYearsRanges() {
        val job = SupervisorJob(parentJob)
        val mainScope = CoroutineScope(mainDispatcher + job)
        val backgroundScope = CoroutineScope(ioDispatcher + job)
        val handler = CoroutineExceptionHandler { _, throwable ->
            showcaseYearsLiveData.value = LiveDataResult.error(throwable)
        }

        mainScope.launch(handler) {
            showcaseYearsLiveData.value = LiveDataResult.loading()
            showcaseYearsLiveData.value = LiveDataResult.success(
                getShowcaseYearsCoroutine.getData(
                    backgroundScope,
                    showcaseId,
                    selectedFiltersLiveData.value?.genres,
                    selectedFiltersLiveData.value?.years
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every child SupervisorJob, so no load can write to the LiveData once the
        // ViewModel is cleared.
        parentJob.cancel()
    }
}
