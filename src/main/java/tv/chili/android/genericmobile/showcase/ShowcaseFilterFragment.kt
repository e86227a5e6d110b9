/*
 * Shows a dialog of showcase filters that keeps two filter states in an activity-scoped view
 * model: a draft "selected" state edited through the adapter's callbacks, and an "applied" state
 * passed on to the host. Each adapter edit replaces the selected value, whose observer pushes sort
 * id, genres and years back into the adapter. The show-results button copies selected into
 * applied, whose observer calls the host's Listener, and then dismisses. Dismissing by any route
 * copies applied back into selected, so unapplied edits are dropped. The fragment must be built
 * with newInstance so its lazy argument reads find a bundle.
 */
package tv.chili.android.genericmobile.showcase

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.conviva.instrumentation.tracker.ViewInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.genericmobile.catalog.viewholders.SingleChoiceFilterViewHolder
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange

@AndroidEntryPoint
class ShowcaseFilterFragment : Hilt_ShowcaseFilterFragment() {
    /**
     * Only a host context that implements this is told about applied filters; any other host gets
     * no callback.
     */
    interface Listener {
        fun onFiltersChanged(changedFilters: ShowcaseSelectedFilters)
    }

    /**
     * The handlers below build a new instance instead of changing these vars in place, because
     * changing a field would not notify any LiveData observer.
     */
    data class ShowcaseSelectedFilters(
        var sortId: String? = null,
        var genres: List<ShowcaseGenre>? = null,
        var years: List<ShowcaseYearRange>? = null,
    )

    private var listener: Listener? = null
    /**
     * requireArguments throws when no bundle was set; a missing key reads as false.
     */
    private val genresAvailable by lazy {
        requireArguments().getBoolean(EXTRA_GENRES_AVAILABLE)
    }
    private val showcaseType by lazy {
        requireArguments().getString(EXTRA_SHOWCASE_TYPE) ?: ""
    }
    /**
     * Scoped to the activity, so both filter states outlive this dialog and are shared with other
     * fragments of that activity.
     */
    private val viewModel: ShowcaseFiltersViewModel by activityViewModels()

    override val showResultsButtonClickListener =
        View.OnClickListener {
            ViewInstrumentation.onClick(
                it,
            )
            // This triggers appliedFiltersObserver, which notifies the listener; onDismiss then
            // copies the same value back into selected.
            viewModel.appliedFiltersLiveData.value = viewModel.selectedFiltersLiveData.value
            dismiss()
        }
    override val resetFiltersButtonClickListener =
        View.OnClickListener {
            ViewInstrumentation.onClick(
                it,
            )
            viewModel.clearFilters()
        }

    private val orderByValuesObserver =
        Observer<List<SingleChoiceFilterViewHolder.ChoiceModel>> {
            adapter().orderByList = it
        }
    /**
     * A null selection sets all three adapter fields to null.
     */
    private val selectedFiltersObserver =
        Observer<ShowcaseSelectedFilters?> { selectedFilters ->
            adapter().currentOrderById = selectedFilters?.sortId
            adapter().currentSelectedGenres = selectedFilters?.genres
            adapter().currentSelectedYears = selectedFilters?.years
        }
    /**
     * A null applied value is not forwarded to the listener.
     */
    private val appliedFiltersObserver =
        Observer<ShowcaseSelectedFilters?> { selectedFilters ->
            selectedFilters?.let { listener?.onFiltersChanged(it) }
        }

    /**
     * The cast fails if initUI has not yet installed a ShowcaseFilterAdapter.
     */
    private fun adapter() = binding.filtersList.adapter as ShowcaseFilterAdapter

    private fun bindObservers() {
        viewModel.showcaseSortFiltersLiveData.observe(viewLifecycleOwner, orderByValuesObserver)
        viewModel.selectedFiltersLiveData.observe(viewLifecycleOwner, selectedFiltersObserver)
        // LiveData sends an existing value to a new observer, so each new view sends the current
        // applied filters to the listener again.
        viewModel.appliedFiltersLiveData.observe(viewLifecycleOwner, appliedFiltersObserver)
    }

    private val onFilterChangeListener =
        object : ShowcaseFilterAdapter.OnFilterChangeListener {
            override fun onChangeOrderBy(choice: String) {
                // The !! throws if selected has never been set; the new value keeps genres and
                // years and only changes the sort id.
                with(viewModel.selectedFiltersLiveData.value!!) {
                    viewModel.selectedFiltersLiveData.value =
                        ShowcaseSelectedFilters(
                            choice,
                            genres,
                            years,
                        )
                }
            }

            override fun onGenreRemoved(genre: ShowcaseGenre) {
                with(viewModel.selectedFiltersLiveData.value!!) {
                    viewModel.selectedFiltersLiveData.value =
                        ShowcaseSelectedFilters(
                            sortId,
                            genres?.filterNot { it.id == genre.id }?.let { ArrayList(it) },
                            years,
                        )
                }
            }

            override fun onYearRangeRemoved(yearRange: ShowcaseYearRange) {
                with(viewModel.selectedFiltersLiveData.value!!) {
                    viewModel.selectedFiltersLiveData.value =
                        ShowcaseSelectedFilters(
                            sortId,
                            genres,
                            years?.filterNot { it.id == yearRange.id }?.let { ArrayList(it) },
                        )
                }
            }

            override fun onShowAllGenresRequested() {
                // Nothing is shown when the fragment is detached from its activity.
                activity?.apply {
                    supportFragmentManager?.let {
                        ShowcaseGenresFilterListFragment()
                            .show(it, "ShowcaseGenresListFragment")
                    }
                }
            }

            override fun onShowAllYearsRequested() {
                activity?.apply {
                    supportFragmentManager?.let {
                        ShowcaseYearsFilterListFragment()
                            .show(it, "ShowcaseYearsListFragment")
                    }
                }
            }
        }

    override fun initUI() {
        super.initUI()
        // Sets the adapter that adapter() and every observer depend on.
        binding.filtersList.adapter = ShowcaseFilterAdapter(genresAvailable)
        adapter().onFilterChangeListener = onFilterChangeListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Discards filters that were selected but not applied
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.selectedFiltersLiveData.value = viewModel.appliedFiltersLiveData.value
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set on the shared view model before the observers are bound.
        viewModel.showcaseType = showcaseType
        bindObservers()
    }

    companion object {
        private const val EXTRA_GENRES_AVAILABLE = "GENRES.AVAILABLE"
        private const val EXTRA_SHOWCASE_TYPE = "SHOWCASE.TYPE"

        const val TAG = "ShowcaseFilterFragment"

        /**
         * Puts the two values the lazy fields read into the arguments bundle.
         */
        fun newInstance(
            hasGenres: Boolean,
            showcaseType: String,
        ): ShowcaseFilterFragment {
            val fragment = ShowcaseFilterFragment()
            fragment.arguments =
                Bundle().apply {
                    putBoolean(EXTRA_GENRES_AVAILABLE, hasGenres)
                    putString(EXTRA_SHOWCASE_TYPE, showcaseType)
                }
            return fragment
        }
    }
}
