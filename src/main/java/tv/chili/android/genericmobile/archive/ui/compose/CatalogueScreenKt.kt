/*
 * Renders a filterable archive catalogue and keeps the catalogue view model and analytics in step
 * with the filter list passed in. The analytics tracker is extended with the current filters and
 * screen data, then provided to everything below it. Each change of filter list starts a new
 * search, scrolls the grid to the top and schedules a delayed search trace. The view model's state
 * then picks a loader, an empty screen or a paged grid. Callbacks from the filter header feed
 * toggles, quick-filter picks and layout changes back into the view model.
 */
package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.organism.PagingLazyVerticalGrid
import tv.chili.catalog.android.archive.CatalogueLayoutType
import tv.chili.catalog.android.archive.ui.CatalogueViewModel
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.ContentTracker.Companion.localAnalytics as LocalAnalytics
import tv.chili.common.android.libs.analytics.ContentTracker.Companion.extendForCarousel
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.entities.FilterEntity
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.organism.EmptyScreen
import tv.core.klimt.ui.compose.organism.QuickFilterEntity

/**
 * The default view model is built through its assisted factory with tenantId, so tenantId is
 * needed even when no view model is passed; because filtersState has a default and comes first,
 * callers pass tenantId by name.
 */
@Composable
fun CatalogueScreen(
	filtersState: PersistentList<FilterEntity> = persistentListOf(),
	tenantId: String,
	viewModel: CatalogueViewModel = hiltViewModel(creationCallback = { factory: CatalogueViewModel.AssistedFactory -> factory.create(tenantId) }),

	quickActionType: List<QuickFilterEntity>? = null,
	navigate: (id: String, type: String) -> Unit = { _, _ -> },
	openFilter: Boolean = false,

	) {
	val parentAnalytics = LocalAnalytics.current
	// Titles of the filters become filterApplied, and every sourceIds list is flattened into
	// filterTags; the !! makes a null extended tracker throw here.
	CompositionLocalProvider(
		LocalAnalytics provides parentAnalytics.extendForCarousel(
			carouselName = tenantId,
			itemListId = "Archive-Result",
			itemListName = "Archive Result",
			screenName = tenantId,
			screenType = ScreenType.Archive,
			screenType2 = ScreenType2.Archive,
			filterApplied = filtersState.map { it.standardTitle },
			filterTags = filtersState.flatMap(FilterEntity::sourceIds)
		)!!
	) {
		// tracker extended for this screen
		val analytics = LocalAnalytics.current
		val windowInfo = rememberWindowInfo()

		// flag set if filters panel is open
		val isFiltersOpened = remember { mutableStateOf(openFilter) }

		val scope = rememberCoroutineScope()
		val gridState = rememberLazyGridState()

		val viewState = viewModel.viewState.collectAsState()
		val defaultShowcaseDetail = viewModel.defaultShowcaseDetail.observeAsState()
		val result = viewModel.result.collectAsState()

		// Kept across recompositions so that a trace still pending for the previous filter list
		// can be cancelled.
		val searchAnalyticsJob = remember { mutableStateOf<Job?>(null) }
		// Holds the type of the active quick filter, or null when none is active; it also drives
		// the header's count and the quick-search flag in traces.
		val isQuickFilterSelected = remember { mutableStateOf<Int?>(null) }

		// state for the layout type, initialised from the viewmodel value
		val layoutType = remember { mutableStateOf(viewModel.getLayoutType()) }

		// Keyed on filtersState, so each new list restarts this block; the search runs first.
		LaunchedEffect(filtersState) {
			viewModel.searchInitial(filtersState)
			// The trace job runs in the composable's scope, not in this effect, so a restart does
			// not stop it; cancelling by hand debounces it. Two filter changes within one second
			// trace only the second.
			searchAnalyticsJob.value?.cancel()
			searchAnalyticsJob.value = scope.launch {
				delay(1000)
				traceSearch(
					analytics = analytics,
					filtersState = filtersState,
					isQuickSearch = isQuickFilterSelected.value != null
				)
			}
			gridState.scrollToItem(0)
		}

		// Closes the panel and toggles the filter, using the text before the first colon of its id
		// as the group: "genre:drama" gives "genre", and an id with no colon is its own group.
		val onFilterClick: (FilterEntity) -> Unit = {
			isFiltersOpened.value = false
			viewModel.toggleFilter(it.id.split(":")[0], it.id)
		}

		// Clicking the active quick filter clears it and resets filters; any other type becomes
		// active and searches by its id. With 2 active, a click on 2 gives null, a click on 3
		// gives 3.
		val onQuickFilterSelected: (Int, String) -> Unit = { quickFilterType, id: String ->
			val hasToSelected =
				isQuickFilterSelected.value == null || isQuickFilterSelected.value != quickFilterType
			isQuickFilterSelected.value = when {
				hasToSelected -> quickFilterType
				else -> null
			}
			// id should be only delivered if the quick filter has been selected
			if (isQuickFilterSelected.value != null) {
				viewModel.searchFiltersByTagGroups(id)
			} else {
				viewModel.resetFilters()
			}
		}

		// Local state changes first so the header and grid redraw at once, and the view model then
		// holds the same layout.
		val onChangeLayoutType: (CatalogueLayoutType) -> Unit = { layout ->
			layoutType.value = layout
			// update the layout in the viewmodel
			viewModel.updateLayoutType(layoutType = layout)
		}

		Column(
			modifier = Modifier.padding(horizontal = 0.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			(defaultShowcaseDetail.value as NewBrowsableItem?)?.let {
				// Shown only once the showcase detail is non-null.
				CatalogueHeader(
					modifier = Modifier
						.padding(bottom = 16.dp),
					it
				)
			}
			// if filter is selected or is set to open explicitly open filters panel
			val isFiltersVisible =
				isFiltersOpened.value || filtersState.isNotEmpty() && isQuickFilterSelected.value == null
			// Because && binds tighter than ||, the panel shows when opened explicitly, or when
			// filters are set and no quick filter is active.
			CatalogueFiltersHeader(
				modifier = Modifier,
				selectedFilters = filtersState,
				quickFilters = quickActionType,
				showFilters = isFiltersVisible,
				count = isQuickFilterSelected.value,
				onFilterClick = onFilterClick,
				onQuickFilterClick = onQuickFilterSelected,

				layoutType = layoutType.value,
				onLayoutChange = onChangeLayoutType
			)
			when (viewState.value.status) {
				LiveDataResultStatusType.LOADING -> {
					Loader(modifier = Modifier.fillMaxHeight())
				}
				LiveDataResultStatusType.ERROR -> {
					val emptyScreenTitle = R.string.archive_search_empty_screen
					// The error status shows the empty-search screen; the test tag lets UI tests
					// find it.
					EmptyScreen(
						modifier = Modifier
							.semantics(mergeDescendants = false) {
								testTag = "empty_screen"
							}
							.fillMaxWidth()
							.padding(24.dp),
						icon = KlimtTheme.icons.searchEmpty,
						description = stringResource(emptyScreenTitle),
					)
				}
				LiveDataResultStatusType.SUCCESS -> {
					// A null result becomes an empty map; a click navigates first and then traces
					// with the current filters.
					PagingLazyVerticalGrid(
						modifier = Modifier.padding(
							start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp
						),
						map = result.value?.toPersistentMap() ?: persistentMapOf(),
						onClick = {
							navigate(it.id, it.type)
							traceClick(
								analytics, filtersState, it, isQuickFilterSelected.value != null
							)
						},
						next = viewState.value.data?.next,
						state = gridState,
						cells = when (windowInfo.isTablet) {
							// Tablets get three fixed columns, other windows one.
							true -> GridCells.Fixed(3)
							else -> GridCells.Fixed(1)
						},
						onFetchNextPage = {
							viewState.value.data?.next?.let {
								// A next page is asked for only while the view state has a next
								// value; the view model gets the filters, not that value.
								viewModel.searchNext(filtersState)
							}
						},
						catalogueLayoutType = layoutType.value
					)
				}
			}

		}
	}
}

/**
 * Titles are joined with ", ", and source ids are flattened and joined with ",". Filters titled A
 * and B with ids [1,2] and [3] give "A, B" and "1,2,3". A null item title is sent as an empty
 * string, and a null tracker sends nothing.
 */
private fun traceClick(
	analytics: ContentTracker?,
	filtersState: PersistentList<FilterEntity>,
	item: NewBrowsableItem,
	isQuickSearch: Boolean
) {
	val filters = filtersState.joinToString { entities -> entities.standardTitle }
	val filterIds = filtersState.fold(listOf<String>()) { list, filterEntity ->
		list.plus(filterEntity.sourceIds)
	}.joinToString(separator = ",")

	analytics?.traceSearchClickArchive(
		filters,
		filterIds,
		filtersState.size,
		item.standardTitle ?: "",
		isQuickSearch
	)
}

/**
 * Builds the same title and id strings as traceClick. It is called one second after a filter
 * change unless a newer change cancels it first.
 */
internal fun traceSearch(
	analytics: ContentTracker?,
	filtersState: PersistentList<FilterEntity>,
	isQuickSearch: Boolean
) {
	val filters = filtersState.joinToString { it.standardTitle }
	val filterIds = filtersState.fold(listOf<String>()) { list, filterEntity ->
		list.plus(filterEntity.sourceIds)
	}.joinToString(separator = ",")


	analytics?.traceSearchLoadCatalogue(
		filters,
		filterIds,
		"",
		filtersState.size,
		isQuickSearch
	)
}

@Preview
@Composable
private fun CatalogueResultPreview(
	data: List<NewBrowsableItem>
) = AnalyticsAppTheme {
}
