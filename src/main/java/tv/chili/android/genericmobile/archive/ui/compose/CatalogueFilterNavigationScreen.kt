/*
 * Hosts a three-destination navigation graph (catalogue, kinds list and per-kind filters) inside a
 * scaffold whose toolbar changes with the current destination. A destination-changed listener on
 * the nav controller updates two pieces of shared state, whether the catalogue is showing and
 * which navigation icon to use. Each destination's composable sets the toolbar title itself. One
 * CatalogueViewModel instance is passed to every destination, so filters chosen in the kinds and
 * filters screens come back as the toolbar badge count and as the catalogue's filter state. The
 * user moves from the catalogue filter icon to KINDS, then to FILTERS/{kind}, and back by popping,
 * which re-sorts that kind's filters.
 */
package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.catalog.android.archive.ui.CatalogueViewModel
import tv.chili.common.android.libs.analytics.AnalyticsScreen
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

/**
 * Catalogue destination route.
 */
const val CATALOGUE = "CATALOGUE"

/**
 * Kinds destination route.
 */
const val KINDS = "KINDS"

/**
 * Filters destination route.
 */
const val FILTERS = "FILTERS"

/**
 * Catalogue navigation screen. Navigates between catalogue, categories (kinds) and filters screens.
 *
 * @param onBack callback for the back button. If null, no back button is shown on the catalogue route
 * @param onRouteChanged callback triggered when the route was changed
 * @param section section to be shown ('archive' by default)
 * @param onFilterSelected callback triggered when a filter was selected
 * @param tagGroup to preload filters from
 * @param model Catalogue ViewModel
 */
@Composable
fun CatalogueFilterNavigationScreen(
    onFilterSelected: (String, String) -> Unit,
    tagGroup: String? = null,
    section: String? = "archive",
    model: CatalogueViewModel = hiltViewModel<CatalogueViewModel, CatalogueViewModel.AssistedFactory>(creationCallback = { factory ->
        factory.create(section ?: "archive")
    }),
    onBack: (() -> Unit)? = null,
    onRouteChanged: ((route: String) -> Unit)? = null,
) {
    // The analytics screen name is the raw section, which may be null, while the view model and
    // CatalogueScreen fall back to "archive".
    AnalyticsScreen(
        params = ScreenViewParams(
            screenName = section,
            screenType = ScreenType.Archive,
            screenType2 = ScreenType2.Archive,
        ),
    ) {
        // The listener, the toolbar click handler and the NavHost all use this single controller,
        // so they always agree on the back stack.
        val navController = rememberNavController()
        // Starts true because CATALOGUE is the start destination, so the toolbar is right before
        // the listener first runs.
        var isCatalogue by remember { mutableStateOf(true) }
        var icon: ImageVector? by remember { mutableStateOf(null) }
        // Stays empty until a destination composable assigns it during its own composition.
        var title by remember { mutableStateOf("") }

        // Keeps the toolbar state in sync with the current destination
        val navListener = remember(onRouteChanged, onBack) {
            // Remembered with onRouteChanged and onBack as keys, so a new callback from the caller
            // builds a new listener, which the DisposableEffect below then re-registers.
            NavController.OnDestinationChangedListener { _, destination, _ ->
                onRouteChanged?.let { callback ->
                    destination.route?.let { route -> callback.invoke(route) }
                }
                isCatalogue = (destination.route == CATALOGUE)
                // A supplied onBack forces the back arrow on every route. Without onBack, KINDS
                // gets a close icon and CATALOGUE gets none. The pattern route "FILTERS/{kind}"
                // falls to the else branch and gets the arrow.
                icon = onBack?.let { Icons.AutoMirrored.Filled.ArrowBack }
                    ?: when (destination.route) {
                        KINDS -> Icons.Filled.Close
                        CATALOGUE -> null
                        else -> Icons.AutoMirrored.Filled.ArrowBack
                    }
            }
        }
        // Because the effect is keyed on the listener, a replaced listener is removed in onDispose
        // before the new one is added, so callbacks never fire twice.
        DisposableEffect(navController, navListener) {
            navController.addOnDestinationChangedListener(navListener)
            onDispose {
                navController.removeOnDestinationChangedListener(navListener)
            }
        }

        // Kept as a holder and read with .value inside the destinations, so each destination reads
        // the list at its own composition time.
        val kinds = model.kinds
        val selectedFilters by model.filters.collectAsState()
        val quickFilters by model.quickFilters.collectAsState()
        // Flattens every kind's filter list and keeps only the selected entries. Two kinds with 2
        // and 1 selected filters give 3 entries and a badge of "3". A null map gives an empty list
        // and no badge.
        val usedFilters = selectedFilters?.values?.flatMap { dfs ->
            dfs.filter { it.selected }
        }?.toPersistentList() ?: persistentListOf()
        val isTagGroup = tagGroup != null

        // The effect is keyed on tagGroup, so the search runs once per distinct value. A new value
        // cancels and restarts it, and a null value removes it from composition.
        if (tagGroup != null) {
            LaunchedEffect(tagGroup) {
                model.searchFiltersByTagGroups(tagGroup)
            }
        }

        // Exposes the testTag values below as resource ids for UI automation.
        Scaffold(modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = {
                MobileAppToolbar(
                    title = {
                        if (isCatalogue && onRouteChanged != null)
                            Image(
                                painter = painterResource(id = KlimtTheme.icons.logo),
                                contentDescription = "",
                                modifier = Modifier.height(24.dp),
                            )
                        else Text(
                            text = title,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = KlimtTheme.textStyle.title2
                        )
                    },
                    navigationIcon = icon,
                    tag = "catalogue_toolbar_back",
                    onNavigationClick = remember(onBack, navController) {
                        {
                            // isCatalogue is read at click time, not captured, so the handler
                            // stays current even though it is remembered only on onBack and
                            // navController. On the catalogue a null onBack makes the click do
                            // nothing.
                            if (isCatalogue) {
                                onBack?.invoke()
                            } else {
                                navController.popBackStack()
                            }
                        }
                    },
                    actions = {
                        if (isCatalogue) {
                            // The filter entry point and its badge exist only while the catalogue
                            // is the current destination.
                            BadgedBox(
                                badge = {
                                    if (usedFilters.isNotEmpty()) Badge(
                                        containerColor = MaterialTheme.colorScheme.primary,
                                        modifier = Modifier.semantics {
                                            testTag = "filters_badge"
                                            // Repeats the count as the badge's accessibility
                                            // description so screen readers announce the number.
                                            contentDescription = usedFilters.size.toString()
                                        },
                                    ) {
                                        Text(
                                            text = usedFilters.size.toString(),
                                            style = KlimtTheme.textStyle.caption2,
                                            color = MaterialTheme.colorScheme.background,
                                        )
                                    }
                                },
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                            ) {
                                Icon(
                                    painter = painterResource(id = KlimtTheme.icons.iconArchiveFilters),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .semantics {
                                            testTag = "filters_icon"
                                        }
                                        .clickable {
                                            // Pushes the kinds list on top of the catalogue, so
                                            // popping returns to it.
                                            navController.navigate(KINDS)
                                        },
                                )
                            }
                        }
                    },
                )
            }) { paddingValues ->
            NavHost(
                navController = navController,
                startDestination = CATALOGUE,
                modifier = Modifier
                    .padding(top = paddingValues.calculateTopPadding())
                    .fillMaxSize(),
                enterTransition = { fadeIn(animationSpec = tween(0)) },
                exitTransition = { fadeOut(animationSpec = tween(0)) },
            ) {
                // The title is written while this destination composes. It shows the archive menu
                // title only when section is "archive", and is empty otherwise.
                composable(route = CATALOGUE) {
                    title = if (section == "archive") {
                        stringResource(id = R.string.menu_title_archive)
                    } else {
                        ""
                    }
                    // openFilter tells the catalogue whether the screen was opened with a tagGroup
                    // preload.
                    CatalogueScreen(
                        filtersState = usedFilters,
                        navigate = onFilterSelected,
                        tenantId = section ?: "archive",
                        viewModel = model,
                        quickActionType = quickFilters,
                        openFilter = isTagGroup,
                    )
                }
                // The path argument carries the kind name produced by the kinds screen's navigate
                // call.
                composable("${FILTERS}/{kind}") { backStackEntry ->
                    val kind = backStackEntry.arguments?.getString("kind")
                    // Matches by kindName. If no kind matches, for example when the list is still
                    // empty, nothing is drawn and the title keeps its previous value.
                    val nKind = kinds.value.find { it.kindName == kind }
                    nKind?.let { kind ->
                        title = kind.label
                        // navigateBack pops this destination first and then re-sorts the filters
                        // of the kind just edited.
                        FiltersScreen(
                            model = model,
                            entity = kind,
                            navigateBack = {
                                navController.popBackStack()
                                model.sortFilters(kind.kindName)
                            },
                        )
                    }
                }
                composable(KINDS) {
                    // Uses the archive title whatever the section is.
                    title = stringResource(id = R.string.menu_title_archive)
                    // A selected value k becomes the route "FILTERS/k", which matches the
                    // FILTERS/{kind} pattern and is looked up against kindName.
                    KindsScreen(
                        kinds = kinds.value,
                        model = model,
                        onClose = {
                            navController.popBackStack()
                        },
                        onFilterSelected = {
                            navController.navigate("$FILTERS/$it")
                        },
                    )
                }
            }
        }
    }
}
