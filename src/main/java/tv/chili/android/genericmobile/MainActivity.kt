/*
 * Hosts the app's whole Compose UI: a NavHost inside a Scaffold whose bottom bar stacks an
 * inflated view binding over an animated BottomBar, with every screen's callbacks routed back into
 * activity methods that call openContent or navigate. Deep links arrive two ways: the launch
 * intent goes to NavController.handleDeepLink once the graph is built, and later intents are
 * stored in homeViewModel, whose routeDeepLinkLiveData drives handleDeepLink. handleDeepLink skips
 * a type_id key it has already seen, then maps each route type to a navigation, the consent dialog
 * or sign-in. onCreate wires consent, deep-link observation, login init and logout observation
 * before setContent, and navController only exists once setContent has run. Logout relaunches the
 * launch activity in a cleared task; restartApp also resets App Startup state and ends the
 * process.
 */
package tv.chili.android.genericmobile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import androidx.startup.AppInitializer
import com.velnero.features.personal_area.ui.compose.organism.MobileMyOrdersScreen
import com.mibeno.tv.media3.WatchNextScreenInterface
import com.mibeno.tv.media3.ui.PlayBackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber
import tv.chili.android.fifacommon.HomeViewModel
import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.chili.android.fifacommon.settings.SettingsScreen
import tv.chili.android.genericmobile.archive.ui.compose.CatalogueFilterNavigationScreen
import tv.chili.android.genericmobile.content_details.DetailScreen
import tv.chili.android.genericmobile.databinding.ActivityMainBinding
import tv.chili.android.genericmobile.explore.ui.ExploreScreen
import tv.chili.android.genericmobile.liveschedule.ui.organism.LiveScheduleDetailScreen
import tv.chili.android.genericmobile.liveschedule.ui.organism.LiveScheduleScreen
import tv.chili.android.genericmobile.liveschedule.ui.organism.LiveScheduleSearchScreen
import tv.chili.android.genericmobile.otherscreen.ui.OtherScreen
import tv.chili.android.genericmobile.ui.compose.molecules.BottomBar
import tv.chili.android.genericmobile.ui.compose.molecules.HelpScreen
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.android.genericmobile.ui.compose.organism.SingleShowcaseScreen
import tv.chili.android.genericmobile.ui.compose.organism.home.HomeScreen
import tv.chili.android.genericmobile.utils.MobileLogoutUtils
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.PrivacyConsentProvider
import tv.chili.common.android.libs.authentication.AuthenticationLauncher
import tv.chili.common.android.libs.configuration.DeveloperModeInterface
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel
import tv.chili.common.android.libs.deep_link.RouteDeepLink
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.redirectId
import tv.chili.common.android.libs.models.contentdetails.toRedirectType
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.utils.IntentUtils
import tv.chili.services.data.configuration.Configuration
import tv.core.chromecast.ChromecastViewModel
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    PrivacyConsentProvider,
    DeveloperModeInterface,
    AuthenticationLauncher<MainActivity> {
    /**
     * Used only by logout(), which hands it a lambda that calls fifaLoginViewModel.logout.
     */
    @Inject
    lateinit var logoutUtils: MobileLogoutUtils

    /**
     * Used in three places: initializeAirship after consent, logoutUser when a logout result
     * arrives, and showPreferenceCenter from OtherScreen.
     */
    @Inject
    lateinit var notificationInterface: NotificationInterface

    /**
     * Passed unchanged to DetailScreen.
     */
    @Inject
    lateinit var watchNextScreen: WatchNextScreenInterface

    /**
     * Satisfies PrivacyConsentProvider; the consent dialog is shown from here at startup, from
     * Settings and for the cookiebanner deep link, each call with different arguments.
     */
    @Inject
    override lateinit var privacyConsentManager: PrivacyConsentManager

    /**
     * isLiveScheduleEnabled gates the nested live schedule graph, the BottomBar flag and both live
     * schedule deep-link branches; the Help screen reads its links from here.
     */
    @Inject
    lateinit var configuration: Configuration

    /**
     * Activity-scoped view models: the same instances are handed to screens inside the NavHost, so
     * HomeScreen and DetailScreen share them with the deep-link and login handling here, unlike
     * the live schedule screen's hiltViewModel(entry), which is scoped to its own back stack
     * entry.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val fifaLoginViewModel: FifaLoginViewModel by viewModels()
    private val developerModeViewModel: DeveloperModeViewModel by viewModels()
    private val playBackViewModel: PlayBackViewModel by viewModels()
    private val chromecastViewModel: ChromecastViewModel by viewModels()

    // Track processed deeplinks to prevent duplicate processing
    private val processedDeeplinks = mutableSetOf<String>()

    /**
     * Built as a property initializer, during construction and ahead of onCreate, so it exists
     * before any screen calls launchSignIn; its callback notifies homeViewModel of login success.
     */
    override val loginLauncher: ActivityResultLauncher<Intent> = registerLauncher {
        homeViewModel.notifyLoginSuccess()
    }

    /**
     * Assigned inside setContent, so any read before composition throws
     * UninitializedPropertyAccessException. handleDeepLink is reached from a LaunchedEffect and
     * the click handlers from screen callbacks, both after the assignment.
     */
    private lateinit var navController: NavHostController

    /**
     * Order matters here: Hilt fields are ready only after super.onCreate, and the LiveData
     * observers are registered before setContent so they are active when the UI first composes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars; the Scaffold's contentPadding, applied to the
        // NavHost, keeps screens clear of the bottom bar.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.Transparent.hashCode()))

        // Show privacy consent, then initialize Airship
        privacyConsentManager.showPrivacyConsent(this@MainActivity) {
            // The cookie-dismiss event is sent from the callback given to initializeAirship, so it
            // can only follow an initialization request made after consent.
            notificationInterface.initializeAirship(application) {
                notificationInterface.sendCustomEventCookieDismiss()
            }
        }

        // A separate path from routeDeepLinkLiveData: each value emitted by the store goes to
        // navigateOnDeepLink, and the observer stops when the activity is destroyed.
        homeViewModel.deepLinkStore.routeDeepLink.observe(this) {
            Timber.d("DEEPLINK_DEBUG MainActivity.routeDeepLink observer triggered - id: $it")
            homeViewModel.navigateOnDeepLink(it)
        }

        // Started before logoutResult is observed, so the observer is attached right after loading
        // begins.
        fifaLoginViewModel.initAsync()

        // The observer is bound to this activity's lifecycle, so a logout result triggers the
        // relaunch only while the activity is at least started.
        fifaLoginViewModel.logoutResult.observe(this) {
            onLogoutObserved()
        }

        setContent {
            // Two writers share this flag: the destination listener and the Archive screen's
            // onRouteChanged. For example, entering Archive first sets it from
            // destination.showBottomBar(), then the catalogue screen can override it with route ==
            // "CATALOGUE"; whichever runs last wins.
            var showBottomBarState by remember { mutableStateOf(true) }

            // rememberNavController returns the same controller across recompositions, so
            // reassigning the field on each recomposition stores the same instance.
            navController = rememberNavController()

            // Remembered so that add and remove in the DisposableEffect get the same object; a
            // fresh lambda on each recomposition would leave the old listener registered.
            val listener = remember {
                NavController.OnDestinationChangedListener { _, destination, _ ->
                    showBottomBarState = with(NavItem) { destination.showBottomBar() }
                }
            }
            // Keyed on navController: the listener is moved if the controller changes and removed
            // when this content leaves composition.
            DisposableEffect(navController) {
                navController.addOnDestinationChangedListener(listener)
                onDispose { navController.removeOnDestinationChangedListener(listener) }
            }

            val context = LocalContext.current
            // Exposed as Compose state, so each new value restarts the LaunchedEffect keyed on it
            // further down.
            val routeDeepLink by homeViewModel.routeDeepLinkLiveData.observeAsState()

            AppTheme {
                // Exposes test tags as resource IDs, so UI automation tools that look up views by
                // resource ID can find the composables.
                Scaffold(
                    modifier = Modifier.semantics {
                        testTagsAsResourceId = true
                    },
                    bottomBar = {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Sits outside AnimatedVisibility, so the inflated layout stays in the
                            // bottom bar even when the BottomBar itself is hidden.
                            AndroidViewBinding(ActivityMainBinding::inflate)

                            // Enters by sliding up from its own full height (initialOffsetY = it)
                            // and exits with a zero-length fade, so it disappears at once when a
                            // destination hides it.
                            AnimatedVisibility(
                                visible = showBottomBarState,
                                enter = slideInVertically(
                                    initialOffsetY = { it },
                                ),
                                exit = fadeOut(animationSpec = tween(0))
                            ) {
                                // The second argument is an empty callback; the third passes the
                                // live schedule flag so the bar can match the graph built below.
                                BottomBar(
                                    navController,
                                    { },
                                    configuration.isLiveScheduleEnabled,
                                )
                            }
                        }
                    },
                ) { contentPadding ->
                    NavHost(
                        navController = navController,
                        startDestination = NavItem.Home,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding),
                        enterTransition = { fadeIn() + slideInHorizontally() },
                        exitTransition = { fadeOut() + slideOutHorizontally() },
                    ) {
                        // Home's onOpenShowcase passes id, type and index in that order, and
                        // onRetry restarts the whole app.
                        composable<NavItem.Home> {
                            HomeScreen(
                                homeViewModel = homeViewModel,
                                onContentRowSeeAllClicked = ::onContentRowSeeAllClicked,
                                onContentRowItemClicked = ::onContentRowItemClicked,
                                onOpenShowcase = { id, type, index -> openContent(this@MainActivity, navController, id, type, index) },
                                onLiveScheduleClick = {
                                    onLiveScheduleClick()
                                },
                                onRetry = ::restartApp,
                            )
                        }

                        // The deep link pattern lets NavController.handleDeepLink(intent) open
                        // Search directly from the launch intent. The "search" case in
                        // handleDeepLink reaches the same destination by route type.
                        composable<NavItem.Search>(
                            deepLinks = listOf(
                                navDeepLink { uriPattern = "fifaplus://search" },
                            ),
                        ) {
                            // The third showcase argument is ignored and the other two are passed
                            // to openContent in the order the callback gives them.
                            ExploreScreen(
                                onContentRowItemClicked = ::onContentRowItemClicked,
                                onShowcaseClick = { id, type, _ -> openContent(this@MainActivity, navController, type, id) },
                                onLiveScheduleClick = ::onLiveScheduleClick,
                            )
                        }

                        // The graph is only built when enabled, so NavItem.LiveSchedule routes
                        // exist only then; navigating to a route missing from the graph throws,
                        // which is why the live schedule deep-link branches return early when
                        // disabled.
                        if (configuration.isLiveScheduleEnabled) {
                            // A nested graph of string routes inside an otherwise type-safe
                            // NavHost; its start destination is whatever
                            // NavItem.LiveSchedule.buildRoute() returns.
                            navigation(startDestination = NavItem.LiveSchedule.buildRoute(), route = "live-schedule-nav") {
                                // date and sort are optional nullable query arguments.
                                // hiltViewModel(entry) scopes the view model to this back stack
                                // entry, whose SavedStateHandle holds those arguments.
                                composable("live_schedule_competition_list?date={date}&sort={sort}", arguments = listOf(
                                    navArgument("date") { type = NavType.StringType; nullable = true },
                                    navArgument("sort") { type = NavType.StringType; nullable = true },
                                )) { entry ->
                                    val viewModel: LiveScheduleViewModel = hiltViewModel(entry)
                                    LiveScheduleScreen(viewModel, navController)
                                }

                                // Only tagGroupId is a required path segment; every other argument
                                // is an optional query value. A route built by
                                // RouteDeepLink.LiveScheduleDetailRoute.navRoute() must fit this
                                // pattern for handleDeepLink to open the detail.
                                composable("live_schedule_detail/{tagGroupId}?date={date}&kind={kind}" +
                                        "&title={title}&standardTitle={standardTitle}&subtitle={subtitle}&backgroundUrl={backgroundUrl}", arguments = listOf(
                                    navArgument("tagGroupId") { type = NavType.StringType },
                                    navArgument("title") { type = NavType.StringType; nullable = true },
                                    navArgument("standardTitle") { type = NavType.StringType; nullable = true },
                                    navArgument("subtitle") { type = NavType.StringType; nullable = true },
                                    navArgument("backgroundUrl") { type = NavType.StringType; nullable = true },
                                    navArgument("date") { type = NavType.StringType; nullable = true },
                                    navArgument("kind") { type = NavType.StringType; nullable = true },
                                )) { LiveScheduleDetailScreen(controller = navController) }

                                // When sortBy is absent it defaults to Competition's analytics
                                // name. The vertical slide transitions here override the NavHost's
                                // horizontal ones for this destination only.
                                composable("live_schedule_search?sortBy={sortBy}", arguments = listOf(
                                    navArgument("sortBy") { type = NavType.StringType; defaultValue = with(SortOption) { SortOption.Competition.getAnalyticsName() } },
                                ),
                                    enterTransition = {
                                        slideInVertically(initialOffsetY = { it })
                                    },
                                    exitTransition = {
                                        slideOutVertically(targetOffsetY = { it })
                                    }
                                ) { LiveScheduleSearchScreen(controller = navController) }
                            }
                        }

                        // The lambda parameter of onRouteChanged shadows the outer route: it is
                        // the screen's own route name, not the Archive object.
                        composable<NavItem.Archive>(
                            deepLinks = listOf(
                                navDeepLink { uriPattern = "fifaplus://catalogue/archive" },
                            ),
                        ) { navBackStackEntry ->
                            val route = navBackStackEntry.toRoute<NavItem.Archive>()
                            val subset = route.subset ?: "archive"
                            CatalogueFilterNavigationScreen(
                                onFilterSelected = ::onContentRowItemClicked,
                                tagGroup = route.initialFilters,
                                section = subset,
                                onRouteChanged = { route -> showBottomBarState = route == "CATALOGUE" },
                                )
                        }

                        // Sign-in, sign-out and delete actions map to launchSignIn, logout() and
                        // revoke(); the preference center goes straight to notificationInterface.
                        composable<NavItem.Other>(
                            deepLinks = listOf(
                                navDeepLink { uriPattern = "fifaplus://other" },
                            ),
                        ) {
                            OtherScreen(
                                navigation = navController,
                                onLoginClicked = {
                                    launchSignIn(this@MainActivity)
                                },
                                onSignoutClicked = {
                                    logout()
                                },
                                onDeleteClicked = {
                                    revoke()
                                },
                                onShowPreferenceCenter = { options ->
                                    notificationInterface.showPreferenceCenter(options)
                                }
                            )
                        }

                        // Has its own Scaffold for the toolbar. The consent call passes 1, true
                        // and an empty callback, so reopening consent here does not run
                        // initializeAirship again the way the startup call does.
                        composable<NavItem.Settings> {
                            Scaffold(
                                topBar = {
                                    MobileAppToolbar(
                                        title = { Text(text = stringResource(R.string.settings)) },
                                        onNavigationClick = {
                                            navController.popBackStack()
                                        },
                                    )
                                },
                            ) { settingsPadding ->
                                SettingsScreen(
                                    modifier = Modifier.padding(settingsPadding),
                                    onSettingsClick = {
                                        privacyConsentManager.showPrivacyConsent(this@MainActivity, 1, true) {}
                                    },
                                    onRestartClick = {
                                        restartApp()
                                    }
                                )
                            }
                        }

                        // A missing showcaseId becomes an empty string rather than leaving the
                        // screen. For item clicks, catalogRedirectType is used when present,
                        // otherwise the item's toRedirectType().
                        composable<NavItem.Showcase> { navBackStackEntry ->
                            val showcaseId = navBackStackEntry.toRoute<NavItem.Showcase>().showcaseId ?: ""
                            SingleShowcaseScreen(
                                showcaseId = showcaseId,
                                controller = navController,
                                onOpenShowcase = { type, id, _ ->
                                    openContent(context, navController, type, id)
                                },
                                itemClicked = { item: NewBrowsableItem ->
                                    openContent(context, navController, item.catalogRedirectType ?: item.toRedirectType(), item.redirectId())
                                },
                                onLiveScheduleClick = { navController.navigate(NavItem.LiveSchedule.buildRoute()) },
                            )
                        }

                        // isLoggedIn starts as false until loginSuccessLiveData emits. The
                        // trailing lambda pops back.
                        composable<NavItem.Detail> { navBackStackEntry ->
                            val detail = navBackStackEntry.toRoute<NavItem.Detail>()
                            val isLoggedIn by homeViewModel.loginSuccessLiveData.observeAsState(false)
                            DetailScreen(
                                browsableId = detail.catalogId ?: "",
                                playBackViewModel = playBackViewModel,
                                navController = navController,
                                watchNextScreen = watchNextScreen,
                                isLoggedIn = isLoggedIn,
                            ) {
                                navController.popBackStack()
                            }
                        }

                        // Each link is opened through IntentUtils' filtered chooser, and
                        // websiteHost is passed as the fallback URL.
                        composable<NavItem.Help> {
                            val config = configuration
                            HelpScreen(
                                modifier = Modifier.fillMaxSize(),
                                faqUrl = config.faqLink,
                                privacyUrl = config.privacyPolicyLink,
                                termsUrl = config.termsOfServiceLink,
                                fallbackUrl = config.websiteHost,
                                onLinkClick = { link -> IntentUtils.showContentRedirectFilteredChooser(this@MainActivity, link) },
                                onBackClick = { navController.popBackStack() }
                            )
                        }

                        // Going to the video tab pops up to Home without removing it, so back from
                        // Search returns to Home.
                        composable<NavItem.MyOrders> {
                            MobileMyOrdersScreen(
                                onBackPressed = {
                                    navController.popBackStack()
                                },
                                onGoToVideoTab = {
                                    navController.navigate(NavItem.Search, NavOptions.Builder().setPopUpTo(NavItem.Home, inclusive = false).build())
                                }
                            )
                        }
                    }
                    // Runs after the NavHost above has set the graph, so the launch intent's URI
                    // can be matched against the navDeepLink patterns. Intents arriving later go
                    // through storeDeepLink in onNewIntent instead.
                    LaunchedEffect(Unit) {
                        navController.handleDeepLink(intent)
                    }
                }

                // Also runs on first composition. If the LiveData holds no value yet,
                // handleDeepLink(null) records "null_null" and falls through to the else branch.
                LaunchedEffect(routeDeepLink) {
                    handleDeepLink(routeDeepLink?.data)
                }
            }
        }
    }

    /**
     * Clearing the set lets a link already handled for an earlier intent run again for this one.
     * The URI is only stored here; navigation happens once homeViewModel's LiveData delivers a
     * route.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("DEEPLINK_DEBUG MainActivity.onNewIntent called with: ${intent.data?.toString()}")
        processedDeeplinks.clear()
        homeViewModel.storeDeepLink(intent.data?.toString())
    }

    /**
     * Receives routes from the LaunchedEffect in setContent, so navController is already assigned
     * when it runs.
     */
    fun handleDeepLink(it: RouteDeepLink?) {
        Timber.d("DEEPLINK_DEBUG MainActivity.handleDeepLink called with: $it")

        // The key joins routeType and id, so a null link becomes "null_null" and two links with
        // the same type and id count as one. The set is cleared for each new intent, so a link is
        // handled once per intent, and the set is not saved across
        // recreation.
        val deeplinkId = "${it?.routeType}_${it?.id}"
        if (processedDeeplinks.contains(deeplinkId)) {
            Timber.d("DEEPLINK_DEBUG Deeplink already processed, skipping: $deeplinkId")
            return
        }

        // The key is recorded before the when, so links that return early (live schedule disabled)
        // or fall to else also count as handled until the next intent.
        processedDeeplinks.add(deeplinkId)
        Timber.d("DEEPLINK_DEBUG Marked deeplink as processed: $deeplinkId")

        // The route type string picks the case, and as? casts recover the typed subclass where
        // extra fields are needed.
        when (it?.routeType) {
            "live-schedule-detail" -> {
                if (!configuration.isLiveScheduleEnabled) return
                // Navigate to live schedule base and push detail on top
                navController.navigate(
                    NavItem.LiveSchedule.buildRoute(),
                    NavOptions.Builder().setPopUpTo(NavItem.Home, false).build(),
                )
                // If the type says detail but the object is not a LiveScheduleDetailRoute, only
                // the base screen opens.
                val detail = it as? RouteDeepLink.LiveScheduleDetailRoute
                if (detail != null) {
                    // launchSingleTop stops a second copy of the same detail stacking when it is
                    // already on top.
                    navController.navigate(detail.navRoute()) {
                        launchSingleTop = true
                        // Keep the live schedule base below the detail
                        popUpTo(NavItem.LiveSchedule.buildRoute()) { inclusive = false }
                    }
                }
            }
            "live-schedule" -> {
                if (!configuration.isLiveScheduleEnabled) return
                val route = it as? RouteDeepLink.LiveScheduleRoute
                // The assignment stays on the shared NavItem.LiveSchedule object after this call,
                // so it is still there for later buildRoute calls in this class. A null route
                // passes null for both values.
                NavItem.LiveSchedule.args = listOf(
                    "date" to route?.date,
                    "sort" to SortOption.fromDeepLink(route?.sort).toString(),
                )
                // popUpTo Home, not inclusive, leaves Home directly under the live schedule, so
                // back returns there.
                navController.navigate(
                    NavItem.LiveSchedule.buildRoute(),
                    NavOptions.Builder().setPopUpTo(NavItem.Home, false).build(),
                )
            }
            "content" -> {
                Timber.d("DEEPLINK_DEBUG Handling CONTENT deeplink: ${it.id}")
                // Content links open as "SIMPLE" items and showcase links as "SHOWCASE"; a null id
                // becomes an empty string.
                onContentRowItemClicked(it.id.orEmpty(), "SIMPLE")
            }
            "showcase" -> {
                Timber.d("DEEPLINK_DEBUG Handling SHOWCASE deeplink: ${it.id}")
                onContentRowItemClicked(it.id.orEmpty(), "SHOWCASE")
            }
            "cookiebanner" -> {
                // Called with force = true and no callback, unlike the startup call, so
                // initializeAirship is not run from here.
                privacyConsentManager.showPrivacyConsent(this, force = true)
            }
            "registration" -> {
                launchSignIn(this)
            }
            "search",
            "settings",
            "help",
            "other",
            "catalogue" -> {
                // These five types share one path: toBottomNavItem maps the link to a NavItem,
                // which opens on top of Home.
                navController.navigate(
                    with(NavItem) { it.toBottomNavItem() },
                    NavOptions.Builder().setPopUpTo(NavItem.Home, false).build(),
                )
            }
            else -> {
                // Any other type, including null, sends the activity intent's URI back to
                // homeViewModel.storeDeepLink.
                Timber.d("DEEPLINK_DEBUG Unhandled deeplink type, calling storeDeepLink again: ${intent.data?.toString()}")
                homeViewModel.storeDeepLink(intent.data?.toString())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including a return from background, not only at creation.
        chromecastViewModel.checkConnection()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs for each value logoutResult emits while the observer is active. The new intent's
     * NEW_TASK and CLEAR_TASK flags replace the task, and finishAndRemoveTask drops the current
     * one first. If the package has no launch intent, the user is still logged out of
     * notifications but the activity stays open.
     */
    private fun onLogoutObserved() {
        notificationInterface.logoutUser()
        val pm: PackageManager? = this.packageManager
        pm?.getLaunchIntentForPackage(packageName ?: "")?.let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            finishAndRemoveTask()
            startActivity(intent)
        }
    }

    /**
     * The view model's logout is handed to logoutUtils as a lambda, so logoutUtils decides when it
     * runs.
     */
    private fun logout(){
        logoutUtils.logout(
            logout = {
                fifaLoginViewModel.logout()
            }
        )
    }

    private fun revoke(){
        fifaLoginViewModel.revoke()
    }

    /**
     * Starts the launch activity in a fresh task, then ends every activity in the affinity and the
     * process, so the next start builds everything from scratch.
     */
    fun restartApp() {
        try {
            // Clear App Startup's cached initializers through reflection
            val initializer = AppInitializer::class.java
                .getMethod("getInstance", Context::class.java)
                .invoke(null, applicationContext)
            // getDeclaredMethod also finds non-public methods, and isAccessible allows calling
            // one. Any exception from the lookup or call is logged, and the restart goes ahead
            // anyway.
            val method = AppInitializer::class.java.getDeclaredMethod("clear")
            method.isAccessible = true
            method.invoke(initializer)
        } catch (e: Exception) {
            Timber.w("Could not clear App Startup cache: ${e.message}")
        }

        val intent = packageManager.getLaunchIntentForPackage(application.packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)

        finishAffinity()
        // killProcess ends this process; exitProcess(0) follows in case control ever returns from
        // it.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    /**
     * Takes (id, type) but passes (type, id) to openContent, matching the other calls here that
     * put type before id.
     */
    private fun onContentRowItemClicked(id: String, type: String) {
        openContent(this, navController, type, id)
    }

    /**
     * Gives haptic feedback first, then opens the row's id as a "SHOWCASE" with an extra null
     * argument.
     */
    private fun onContentRowSeeAllClicked(id: String) {
        vibrate()
        openContent(this, navController, "SHOWCASE", id, null)
    }

    /**
     * popUpTo the graph's start destination (not inclusive) and launchSingleTop keep repeated taps
     * from stacking copies of the live schedule above Home.
     */
    private fun onLiveScheduleClick() {
        vibrate()
        navController.navigate(NavItem.LiveSchedule.buildRoute()) {
            popUpTo(navController.graph.startDestinationId)
            launchSingleTop = true
        }
    }

    /**
     * Forwards the DeveloperModeInterface click to developerModeViewModel.onClickAppVersion.
     */
    override fun onDeveloperModeClicked() {
        developerModeViewModel.onClickAppVersion()
    }
}
