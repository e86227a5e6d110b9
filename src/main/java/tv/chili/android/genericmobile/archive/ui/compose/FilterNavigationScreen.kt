/*
 * Builds the archive screen with a filter flow: a NavHost switches between the archive list, a
 * list of filter kinds, and the filters of one kind, all under one toolbar. On the archive route
 * the toolbar shows a filter icon with a badge counting selected filters. On the other routes it
 * shows a back arrow that pops the back stack. All screens share one ArchiveViewModel: choosing a
 * kind loads its filters, the filters screen toggles, clears and sorts them, and the kinds screen
 * asks for a new total count whenever the filters change. Each destination change is reported to
 * the caller through onNavigationChanged.
 */
package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import archive.ArchiveKind
import components.AppIcon
import filters.FilterContent
import filters.FilterKindsContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import theme.AppTheme
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.catalog.android.archive.ui.ArchiveViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen

/**
 * Route names for the NavHost; FILTERS is joined with a kind code to form the route
 * FILTERS/{kind}.
 */
internal const val KINDS = "KINDS"
internal const val FILTERS = "FILTERS"
internal const val ARCHIVE = "ARCHIVE"

@Composable
fun FilterNavigationScreen(
    viewModel: ArchiveViewModel = viewModel(),
    onContentRowItemClicked: (String, String) -> Unit,
    onNavigationChanged: (String) -> Unit
) {
    AnalyticsScreen {
        val navController = rememberNavController()

        // Starts true because the start destination is ARCHIVE; the destination listener below
        // keeps it in step after that.
        var showAction by remember { mutableStateOf(true) }

        // Keyed on navController, so the listener is added once per controller and removed on
        // dispose; without onDispose a recreated screen would stack listeners and fire callbacks
        // twice.
        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                destination.route?.let { onNavigationChanged(it) }
                // The route passed on is the destination's pattern, so the filters screen reports
                // "FILTERS/{kind}" rather than the filled-in kind code.
                showAction = destination.route == ARCHIVE
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }

        val kinds by viewModel.kinds
        val filters by viewModel.filters.observeAsState()
        val navBackStackEntry by navController.currentBackStackEntryAsState()

        var pageTitle by remember { mutableStateOf("") }
        // Flattens the kind-to-items map to the selected items only, e.g. {genre: [a selected, b],
        // year: [c selected]} gives [a, c] and a badge of "2"; while filters is still null the
        // list is empty and no badge is shown.
        val activeFilters = filters?.flatMap { entry -> entry.value.filter { it.selected } }?.toImmutableList()
            ?: persistentListOf()

        Scaffold(
            topBar = {
                MobileAppToolbar(
                    title = { Text(stringResource(R.string.menu_title_archive)) },
                    centerTitle = false,
                    navigationIcon = if (showAction) null else Icons.Default.ArrowBack,
                    onNavigationClick = { navController.popBackStack() },
                    actions = {
                        if (showAction) {
                            // The badge content is only emitted when at least one filter is
                            // selected, so zero shows a bare icon rather than a "0" badge.
                            BadgedBox(
                                badge = {
                                    if (activeFilters.isNotEmpty()) {
                                        Badge(containerColor = AppTheme.colors.badgeBackground) {
                                            Text(
                                                text = activeFilters.size.toString(),
                                                style = AppTheme.typography.badge
                                            )
                                        }
                                    }
                                },
                                modifier = Modifier.padding(16.dp)
                            ) {
                                // Tapping the filter icon pushes KINDS on top of ARCHIVE, so back
                                // or "show results" returns here.
                                AppIcon(
                                    painterResource(AppTheme.icons.filter),
                                    null,
                                    Modifier.clickable { navController.navigate(KINDS) }
                                )
                            }
                        }
                    }
                )
            }
        ) { padding ->
            NavHost(
                navController,
                startDestination = ARCHIVE,
                modifier = Modifier.padding(padding).fillMaxWidth(),
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None }
            ) {
                composable(route = ARCHIVE) {
                    pageTitle = stringResource(R.string.menu_title_archive)
                    // For an id such as "genre:12", split(":")[0] gives "genre" as the kind; an id
                    // with no ':' uses the whole id as the kind code.
                    ArchiveScreen(
                        onContentRowItemClicked = onContentRowItemClicked,
                        onFilterClicked = {
                            // the item id starts with the kind code, separated by ':'
                            viewModel.toggleFilter(it.id.split(":")[0], it.id)
                        },
                        activeFilters = activeFilters
                    )
                }

                composable(route = "$FILTERS/{kind}") {
                    // The kind code comes from the route argument and is matched against the
                    // loaded kinds; if none matches, for example before kinds are loaded, this
                    // destination renders nothing.
                    val kindName = it.arguments?.getString("kind")
                    val kind = kinds.firstOrNull { item -> item.code == kindName }

                    if (kind != null) {
                        pageTitle = kind.name
                        // Applying pops back to the kinds list first and then sorts that kind's
                        // filters in the view model.
                        FiltersScreen(
                            kind,
                            viewModel,
                            onApplyClicked = {
                                navController.popBackStack()
                                viewModel.sortFilters(kind.code)
                            }
                        )
                    }
                }

                composable(route = KINDS) {
                    pageTitle = stringResource(R.string.menu_title_archive)
                    // Selecting a kind navigates with its code and then asks the view model to
                    // load that kind's filters; the filters screen observes the same LiveData, so
                    // it shows the items once they arrive.
                    KindsScreen(kinds, viewModel, onShowResults = { navController.popBackStack() }) {
                        navController.navigate("$FILTERS/$it")
                        viewModel.getFilters(it)
                    }
                }
            }
        }
    }
}

/**
 * Shows one kind's filters from the shared filters map and routes every toggle, clear and sort
 * back to the view model, tagged with this kind's code. The "selected" list is the kind's whole
 * item list, each item carrying its own selected flag. It is null until the map or this kind's
 * entry is loaded.
 */
@Composable
private fun FiltersScreen(
    kind: ArchiveKind,
    viewModel: ArchiveViewModel = viewModel(),
    onApplyClicked: () -> Unit = {}
) {
    val filters by viewModel.filters.observeAsState()

    val searchText = stringResource(id = R.string.search_placeholder_archive, kind.name)
    val applyFiltersText = stringResource(id = R.string.archive_apply_filters)
    val clearSelectionText = stringResource(id = R.string.archive_clear_selection)

    val selected = filters?.get(kind.code)?.toImmutableList()

    FilterContent(
        searchPlaceholder = searchText,
        clearText = clearSelectionText,
        applyText = applyFiltersText,
        title = kind.title,
        selected = selected,
        onItemToggled = {
            viewModel.toggleFilter(kind.code, it)
        },
        onClearAll = {
            viewModel.clearAll(kind.code)
        },
        onSort = {
            viewModel.sortFilters(kind.code)
        },
        onApplyClicked = onApplyClicked
    )
}

/**
 * Content that displays the list of kinds and lets the user clear the selection. Each kind item can
 * be clicked to refine the selection, and a "Show results" button shows the results.
 */
@Composable
fun KindsScreen(
    kinds: List<ArchiveKind>,
    viewModel: ArchiveViewModel = viewModel(),
    onShowResults: () -> Unit = {},
    onClickKind: (kindCode: String) -> Unit = {}
) {
    // Holds the total result count; until it emits, the show-results text passed down is null.
    val navigation by viewModel.count.observeAsState()
    val filters by viewModel.filters.observeAsState()

    // Re-requests the total count each time the observed filters value changes, so the count
    // follows every toggle or clear.
    LaunchedEffect(key1 = filters) {
        viewModel.getTotalCount()
    }

    // Writes a label onto each kind object during composition, e.g. 3 selected items give the
    // plural string formatted with 3; a kind with no selection, or one missing from the map, gets
    // null.
    for (kind in kinds) {
        val selectedItems = filters?.get(kind.code)?.count { it.selected }
        kind.selectedLabel =
            if (selectedItems != null && selectedItems > 0) {
                pluralStringResource(
                    R.plurals.archive_kind_selected,
                    selectedItems
                ).format(selectedItems)
            } else {
                null
            }
    }

    val clearText = stringResource(id = R.string.archive_clear_selection)
    // The count is placed into the string resource as a format argument, e.g. a count of 42 fills
    // the show-results template with 42.
    val showResults = navigation?.let { stringResource(id = R.string.archive_show_results, it) }

    // The clear action here calls clearAll with no kind code, unlike the filters screen, which
    // passes the current kind.
    FilterKindsContent(kinds = kinds, clearText = clearText, showResultsText = showResults, onKindClicked = {
        onClickKind(it)
    }, onClearAll = {
        viewModel.clearAll()
    }, onShowResults = {
        onShowResults()
    })
}
