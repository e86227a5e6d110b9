/*
 * Shows a showcase's genres in the shared filter list and asks the ViewModel to load them each
 * time the view is created. A successful result replaces the adapter's genres, an error shows in a
 * snackbar, and the loading state is ignored. Tapping a genre appends it to the working selection,
 * keeping the current sort and years, then dismisses the list.
 */
package tv.chili.android.genericmobile.showcase

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType

class ShowcaseGenresFilterListFragment : AbstractShowcaseFiltersListFragment() {

    companion object {
        const val TAG = "ShowcaseGenresListFragment"
    }

    /**
     * A success result with null data leaves the adapter as it is; an error with no message falls
     * back to an empty string for the snackbar text.
     */
    private val genresListObserver =
        Observer<LiveDataResult<List<GetShowcaseGenresCoroutine.ShowcaseStatusGenreModel>?>> { res ->
            when (res.status) {
                LiveDataResultStatusType.SUCCESS -> {
                    res.data?.let { genres ->
                        (binding.filtersList.adapter as? ShowcaseGenresListAdapter)?.showcaseGenres = genres
                    }
                }
                LiveDataResultStatusType.ERROR -> {
                    val errorTxt = res.err ?: ""
                    errorSnackBar.setText(errorTxt).show()
                }
                else -> {
                }
            }
        }

    private val listener =
        object : AbstractGenresListViewHolder.Listener<Any> {
            // Filters that are not ShowcaseGenre do nothing. The genre is appended without
            // checking whether it is already selected, so choosing it again adds a second entry.
            override fun onFilterClicked(filter: Any) {
                if (filter is ShowcaseGenre) {
                    val genres =
                        viewModel.selectedFiltersLiveData.value?.genres?.toMutableList() ?: emptyList()
                    val tmpGenres = genres.toMutableList()
                    tmpGenres.add(filter)
                    viewModel.selectedFiltersLiveData.value = ShowcaseFilterFragment.ShowcaseSelectedFilters(
                        sortId = viewModel.selectedFiltersLiveData.value?.sortId,
                        genres = tmpGenres,
                        years = viewModel.selectedFiltersLiveData.value?.years
                    )
                    dismiss()
                }
            }
        }

    override fun attachObservers() {
        viewModel.showcaseGenresLiveData.observe(this, genresListObserver)
    }

    override val title: String
        get() = resources.getString(R.string.showcase_filter_genres_title)

    /**
     * Installs the adapter and its click listener first, then lets the base class finish its
     * setup.
     */
    override fun initUI() {
        binding.filtersList.adapter = ShowcaseGenresListAdapter()
        (binding.filtersList.adapter as ShowcaseGenresListAdapter).listener = listener
        super.initUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation starts a new genre load; its results reach genresListObserver, which
        // attachObservers registers.
        viewModel.getShowcaseGenres()
    }
}
