/*
 * Shows a dismissable list of year ranges for the showcase filter. When the view is created, it
 * asks the view model to load the ranges, and an observer fills the adapter on success or shows a
 * snackbar on error. Tapping a range adds it to the selected filters, keeps the current sort and
 * genres, and closes the fragment.
 */
package tv.chili.android.genericmobile.showcase

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType

internal class ShowcaseYearsFilterListFragment : AbstractShowcaseFiltersListFragment() {
    companion object {
        const val TAG: String = "ShowcaseYearsListFragment"
    }

    /**
     * A successful result with null data leaves the list unchanged; any other status, such as
     * loading, is ignored.
     */
    private val yearsListObserver =
        Observer<LiveDataResult<out List<GetShowcaseYearsCoroutine.ShowcaseStatusYearRangeModel>?>>
        { res ->
            when (res.status) {
                LiveDataResultStatusType.SUCCESS -> {
                    val yearsRanges = res.data
                    if (yearsRanges != null) {
                        (binding.filtersList.adapter as? ShowcaseYearsListAdapter)?.showcaseYears = yearsRanges
                    }
                }
                LiveDataResultStatusType.ERROR -> {
                    // A null error message shows the snackbar with empty text.
                    errorSnackBar.setText(res.err ?: "").show()
                }
                else -> {}
            }
        }

    override fun attachObservers() {
        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.showcaseYearsLiveData.observe(this, yearsListObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getShowcaseYearsRanges()
    }

    override val title: String
        get() = resources.getString(R.string.showcase_filter_years_title)

    override fun initUI() {
        binding.filtersList.adapter = ShowcaseYearsListAdapter()
        (binding.filtersList.adapter as ShowcaseYearsListAdapter).listener = listener
        super.initUI()
    }

    private val listener =
        object : AbstractGenresListViewHolder.Listener<Any> {
            override fun onFilterClicked(filter: Any) {
                // Filters that are not year ranges are ignored, and the fragment stays open.
                if (filter is ShowcaseYearRange) {
                    val selectedFilters =
                        viewModel.selectedFiltersLiveData.value as ShowcaseFilterFragment.ShowcaseSelectedFilters?
                    val years = selectedFilters?.years?.toMutableList() ?: mutableListOf()
                    years.add(filter)
                    // A new selection object is assigned, so observers of selectedFiltersLiveData
                    // are notified; LiveData requires this setter to run on the main thread.
                    viewModel.selectedFiltersLiveData.value =
                        ShowcaseFilterFragment.ShowcaseSelectedFilters(
                            selectedFilters?.sortId,
                            selectedFilters?.genres,
                            years
                        )
                    this@ShowcaseYearsFilterListFragment.dismiss()
                }
            }
        }
}
