/*
 * Hosts the TV home experience: on creation it asks the privacy consent manager to show its
 * screen, publishes a home-screen channel in the background, then composes a navigation drawer
 * whose menu entries drive a NavHost of home, showcase, search and account screens. Drawer
 * selection, focus and back handling share one drawer state, a selected index and three focus
 * requesters held in composition. Redirects from the launch intent, from a pending promo code and
 * from screen callbacks all go through handleRedirect, which either navigates inside the NavHost
 * or starts another activity. The drawer and screens are composed only once the consent manager
 * reports its UI as not visible.
 */
package tv.chili.android.generictv

import account.MyAccountScreen
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.NavigationDrawer
import androidx.tv.material3.rememberDrawerState
import channels.HomeChannelPublisher
import drawer.MenuDrawerItem
import drawer.closeDrawer
import drawer.isDrawerOpen
import icons.MenuIcon
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LoggerFactory
import navigation.Screens
import screens.HomeScreen
import screens.SearchScreen
import showcase.ShowcaseScreen
import theme.AppTheme
import theme.AppThemeTokens
import tv.chili.android.generictv.menu.MenuViewModel
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.catalog.android.home.HomeViewModel
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.authentication.AuthenticationLauncher
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.common.android.libs.navigator.AppNavigator
import tv.chili.common.android.libs.navigator.Navigator
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.startActivity
import tv.chili.services.data.configuration.CampaignEntrypoint

/**
 * Home activity for the TV app; it also serves as the AuthenticationLauncher, so it supplies the
 * login launcher used to start sign-in from the drawer's LOGIN entry.
 */
class TVHomeActivity : BaseTVActivity(), AuthenticationLauncher<TVHomeActivity> {
    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager

    @Inject
    lateinit var privacyConsentManager: PrivacyConsentManager

    @Inject
    lateinit var getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase

    /**
     * When the registered launcher reports back, the menu view model's logoutUser is called.
     */
    override val loginLauncher = registerLauncher {
        menuViewModel.logoutUser()
    }

    private val homeViewModel: HomeViewModel by viewModels()

    private val menuViewModel: MenuViewModel by viewModels()

    /**
     * Pending promo code; while it holds a value, each composition sends it through
     * handleRedirect.
     */
    private val promocodeState = mutableStateOf<PromocodeModel?>(null)

    private val logger = LoggerFactory.getLogger(this)

    /**
     * Read from the launch intent on first use, which is only when a REGISTRATION redirect is
     * handled; the entrypoint is then copied onto the sign-up intent.
     */
    private val campaignEntrypoint: CampaignEntrypoint by lazy {
        CampaignEntrypoint.getEntrypointExtra(intent)
    }

    /**
     * Logging out from the account screen relaunches the app from its leanback launcher entry, not
     * from this activity's back stack.
     */
    private val logoutListener: LogoutListener = LogoutListener { launchLeanback() }

    /**
     * Gives drawer icons and labels their tint: a focused item targets Color.Unspecified, an
     * unfocused one the same color at alpha 0.3, animated over 50 ms with no delay.
     */
    @Composable
    fun animatedColor(isFocusEnable: Boolean): State<Color> =
        animateColorAsState(
            targetValue = if (isFocusEnable) Color.Unspecified else Color.Unspecified.copy(0.3f),
            label = "",
            animationSpec = tween(durationMillis = 50, delayMillis = 0)
        )

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The consent screen and the channel publishing are both started before any content is
        // set.
        super.onCreate(savedInstanceState)

        // show privacy consent screen
        privacyConsentManager.showPrivacyConsent(this)

        startChannelBrowse()

        // Everything below is composed inside the theme and a Scaffold whose test tags are exposed
        // as resource ids.
        setContent {
            AppTheme {
                Scaffold(
                    modifier = Modifier.semantics { testTagsAsResourceId = true }
                ) {
                    val drawerState = rememberDrawerState(DrawerValue.Closed)
                    val scope = rememberCoroutineScope()

                    // Back closes an open drawer, otherwise leaves the app
                    BackHandler(true) {
                        if (drawerState.isDrawerOpen()) {
                            scope.launch { drawerState.closeDrawer() }
                        } else {
                            finish()
                        }
                    }

                    // Index of the highlighted drawer entry; it starts at 1, the same value the
                    // destination listener restores whenever a Home route is shown.
                    var selectedIndex by remember { mutableIntStateOf(1) }
                    val navHostController = rememberNavController()
                    // Three focus requesters: one for the home screen, one bound only to the
                    // selected drawer entry, and one for the showcase screen.
                    val (homeFocusRequester, drawerFocusRequester, showcaseFocusRequester) =
                        remember { FocusRequester.createRefs() }

                    val isLogged = homeViewModel.isLogged.collectAsStateWithLifecycle(false).value
                    // Keyed on the login flag, so it runs on the first composition and again each
                    // time the flag changes.
                    LaunchedEffect(isLogged) {
                        menuViewModel.logoutUser()
                    }

                    // Going back to the home screen selects its menu entry again
                    val destinationListener = remember {
                        // Type-safe routes carry the serializable class name, so a substring match
                        // on "Screens.Home" detects the home destination; for example, going back
                        // from Search to Home resets selectedIndex to 1.
                        NavController.OnDestinationChangedListener { _, destination, _ ->
                            val route = destination.route
                            if (route != null && route.contains("Screens.Home")) {
                                selectedIndex = 1
                            }
                        }
                    }
                    // Keyed on the controller, so the listener is added once and removed when the
                    // controller leaves composition, which keeps a callback from being left on a
                    // disposed controller.
                    DisposableEffect(navHostController) {
                        navHostController.addOnDestinationChangedListener(destinationListener)
                        onDispose { navHostController.removeOnDestinationChangedListener(destinationListener) }
                    }

                    // An all-digital promo always opens the configured all-digital showcase; any
                    // other promo uses its own redirect type and id and is passed along, so a
                    // CONTENT redirect carries it to the detail screen.
                    val promocode = promocodeState.value
                    if (promocode != null) {
                        handleRedirect(
                            this@TVHomeActivity,
                            navHostController,
                            if (promocode.isAllDigital) "SHOWCASE" else promocode.catalogRedirectType,
                            if (promocode.isAllDigital) homeViewModel.configuration.allDigitalShowcaseId
                            else promocode.catalogRedirectId,
                            promocode
                        )
                    }

                    val consentUiVisible = privacyConsentManager.consentUiVisible.observeAsState()
                    // The consent value starts as null before the LiveData emits, so the drawer
                    // and screens stay hidden until it is explicitly false; while the consent UI
                    // is up, nothing here is composed.
                    if (consentUiVisible.value == false) {
                        val menu = menuViewModel.menu.observeAsState()
                        NavigationDrawer(
                            drawerContent = { drawerValue ->
                                LaunchedEffect(drawerState.currentValue) {
                                    if (drawerState.currentValue == DrawerValue.Open) {
                                        drawerFocusRequester.requestFocus()
                                    }
                                }
                                Column(
                                    modifier = Modifier
                                        .background(AppThemeTokens.colors.background.copy(alpha = 0.9f))
                                        .fillMaxHeight()
                                        .padding(vertical = 12.dp)
                                        .selectableGroup(),
                                    verticalArrangement = Arrangement.spacedBy(10.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    (menu.value ?: emptyList()).forEachIndexed { index, item ->
                                        if (item.type == MenuItemType.SETTINGS) {
                                            // A weighted spacer above SETTINGS, together with the
                                            // weighted spacer after LOGIN or MY_ACCOUNT, splits
                                            // the free column height between them; with both
                                            // present, each takes half.
                                            Spacer(Modifier.weight(1f))
                                        }
                                        MenuDrawerItem(
                                            selected = selectedIndex == index,
                                            onClick = {
                                                if (selectedIndex != index) {
                                                    // Clicking the entry that is already selected does
                                                    // nothing, so repeated presses never navigate twice.
                                                    val items = menu.value
                                                    // The last entry is not kept as the selected one
                                                    if (items == null || index != items.lastIndex) {
                                                        selectedIndex = index
                                                    }
                                                    when (item.type) {
                                                        MenuItemType.SHOWCASE ->
                                                            navHostController.navigate(Screens.Showcase(item.showcaseId ?: "")) {
                                                                popUpTo(navHostController.graph.startDestinationId)
                                                                launchSingleTop = true
                                                            }

                                                        // Settings, sign-in and account or search use their
                                                        // own screens or activities, and these navigations
                                                        // keep the existing back stack.
                                                        MenuItemType.SETTINGS -> openSettingsScreen()
                                                        MenuItemType.MY_ACCOUNT -> navHostController.navigate(Screens.MyAccount)
                                                        MenuItemType.LOGIN -> launchSignIn()
                                                        MenuItemType.SEARCH -> navHostController.navigate(Screens.Search)
                                                        else -> navHostController.navigate(Screens.Home) {
                                                            popUpTo(navHostController.graph.startDestinationId)
                                                            launchSingleTop = true
                                                        }
                                                    }
                                                }
                                            },
                                            leadingContent = { focused ->
                                                MenuIcon(
                                                    icon = item.icon,
                                                    iconUrl = item.iconUrl,
                                                    contentDescription = null,
                                                    tint = animatedColor(focused).value
                                                )
                                            },
                                            modifier = Modifier
                                                .height(48.dp)
                                                .focusRequester(
                                                    if (selectedIndex == index) drawerFocusRequester else FocusRequester()
                                                )
                                        ) { focused ->
                                            val textColor = if (drawerValue == DrawerValue.Closed) {
                                                // A closed drawer makes labels fully transparent,
                                                // leaving only the icons visible in the collapsed
                                                // rail.
                                                Color.Unspecified.copy(alpha = 0f)
                                            } else {
                                                animatedColor(focused).value
                                            }
                                            Text(
                                                text = item.title,
                                                color = textColor,
                                                maxLines = 2,
                                                style = AppThemeTokens.typography.bodyMedium
                                            )
                                        }
                                        if (item.type == MenuItemType.LOGIN || item.type == MenuItemType.MY_ACCOUNT) {
                                            // The weighted spacer after the login or account entry
                                            // pushes the following entries toward the bottom.
                                            Spacer(Modifier.weight(1f))
                                        }
                                    }
                                }
                            },
                            drawerState = drawerState
                        ) {
                            // Main navigator
                            NavHost(
                                navController = navHostController,
                                startDestination = Screens.Home,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(top = 0.dp),
                                enterTransition = { fadeIn(animationSpec = tween(durationMillis = 0)) },
                                exitTransition = { fadeOut(animationSpec = tween(durationMillis = 0)) }
                            ) {
                                composable<Screens.Home> {
                                    // Entering the home screen closes the drawer, so a drawer
                                    // selection lands on visible content.
                                    drawerState.closeDrawer()
                                    HomeScreen(
                                        navHostController,
                                        { callToAction ->
                                            if (consentUiVisible.value == false) {
                                                handleRedirect(
                                                    this@TVHomeActivity,
                                                    navHostController,
                                                    callToAction.redirectType,
                                                    callToAction.redirectId
                                                )
                                            }
                                        },
                                        { contentId ->
                                            handleRedirect(this@TVHomeActivity, navHostController, "CONTENT", contentId)
                                        },
                                        homeFocusRequester
                                    )
                                }

                                composable<Screens.Showcase> { backStackEntry ->
                                    drawerState.closeDrawer()
                                    // The showcase id is decoded from the typed route built by the
                                    // SHOWCASE navigations.
                                    val showcaseId = backStackEntry.toRoute<Screens.Showcase>().id
                                    ShowcaseScreen(
                                        showcaseId = showcaseId,
                                        modifier = Modifier,
                                        focusRequester = showcaseFocusRequester,
                                        onRedirect = { type, id ->
                                            if (consentUiVisible.value == false) {
                                                // Showcase redirects follow the same consent check
                                                // as the home call-to-action.
                                                handleRedirect(this@TVHomeActivity, navHostController, type, id)
                                            }
                                        }
                                    )
                                }

                                composable<Screens.Search> {
                                    // Selecting a search result goes through the CONTENT branch of
                                    // handleRedirect, the same path the home screen uses for
                                    // content ids.
                                    SearchScreen(
                                        navController = navHostController,
                                        onContentClick = { contentId ->
                                            handleRedirect(this@TVHomeActivity, navHostController, "CONTENT", contentId)
                                        }
                                    )
                                }

                                composable<Screens.MyAccount> {
                                    MyAccountScreen(
                                        logoutListener = logoutListener,
                                        onOrderClick = { order ->
                                            val contentId = order.items.first().contentId
                                            if (contentId != null) {
                                                val detailIntent = Intent(this@TVHomeActivity, TVDetailActivity::class.java)
                                                detailIntent.putExtra("content_id", contentId)
                                                startActivity(detailIntent)
                                            }
                                        },
                                        onSearchClick = {
                                            startActivity(Intent(this@TVHomeActivity, TVSearchActivity::class.java))
                                        }
                                    )
                                }
                            }
                        }
                    }

                    // Redirect requested through the launch intent
                    SideEffect {
                        // SideEffect runs after every successful composition; removing both extras
                        // after handling makes a launch redirect fire once, not on each
                        // recomposition.
                        val extras = intent.extras
                        if (extras != null) {
                            val redirectId = extras.getString("redirect_id")
                            val redirectType = extras.getString("redirect_type")
                            // Only the type is required; a null redirect id is passed through, and
                            // SHOWCASE then navigates to an empty id.
                            if (redirectType != null) {
                                handleRedirect(this@TVHomeActivity, navHostController, redirectType, redirectId)
                                intent.removeExtra("redirect_type")
                                intent.removeExtra("redirect_id")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Any Throwable from stopping the service is logged and swallowed, so onStop always
        // completes.
        try {
            Api.stopChiliService(this, client)
        } catch (ex: Throwable) {
            logger.error("stopChiliService error: ${ex.message}")
        }
    }

    private fun startChannelBrowse() {
        // Publishing runs on the default dispatcher, off the main thread; only the activity start
        // switches back to Main.
        lifecycleScope.launch(Dispatchers.Default) {
            val channelResultId = HomeChannelPublisher(this@TVHomeActivity, getShowcaseChildrenUseCase)
                .publishChannel(homeViewModel.configuration)
            // A positive id means a channel was published, and only then does the app ask the
            // system to make that channel browsable.
            if (channelResultId > 0L) {
                withContext(Dispatchers.Main) {
                    try {
                        // The platform browsable-channel request carries the new channel id as its
                        // extra.
                        startActivityForResult(Intent("android.media.tv.action.REQUEST_CHANNEL_BROWSABLE").apply {
                            putExtra(
                                "android.media.tv.extra.CHANNEL_ID",
                                channelResultId
                            )
                        },4)
                    } catch (e: ActivityNotFoundException) {
                        // A device with no activity for this action only prints the stack trace;
                        // the home screen still loads.
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    private fun openSettingsScreen() {
        // The apply block adds nothing; the intent simply starts SettingsActivity from this
        // activity.
        this@TVHomeActivity.apply {
            startActivity(Intent(this@TVHomeActivity, SettingsActivity::class.java))
        }
    }

    private fun launchLeanback() {
        // Null when the package has no leanback launcher activity, in which case logout starts
        // nothing.
        val launchIntent: Intent? = baseContext.packageManager
            .getLeanbackLaunchIntentForPackage(baseContext.applicationContext.packageName)
        launchIntent?.let {
            // NEW_TASK with CLEAR_TASK replaces the whole task, so the app restarts from its
            // launcher entry with no earlier screens behind it.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(it)
        }
    }

    /**
     * Shared by the promo code, the launch intent and the screen callbacks: the action picks the
     * branch and actionData carries the id; a null action or any unmatched action string is
     * ignored.
     */
    private fun handleRedirect(
        context: Context,
        navController: NavController,
        action: String? = null,
        actionData: String? = null,
        promoCode: PromocodeModel? = null
    ) {
        if (action == null) return
        when (action) {
            "REGISTRATION" -> {
                // The campaign entrypoint from the launch intent is copied onto the sign-up intent
                // before it is started.
                val registrationIntent = Api.getSignUpIntent(context)
                CampaignEntrypoint.putEntrypointExtra(registrationIntent, campaignEntrypoint).startActivity(context)
            }

            "CONTENT" -> {
                // createIntent can return null for the detail destination, in which case the safe
                // calls below skip the extras and no activity starts.
                val uri = AppNavigator.createIntent(
                    context,
                    Navigator.Destination.DETAIL
                )?.apply {
                    putExtra("content_id", actionData)
                    promoCode?.apply {
                        // The promo code, when present, travels with the content id so the detail
                        // screen receives it.
                        putExtra("ARG_PROMOCODE_ID", this)
                    }
                }
                uri?.apply {
                    startActivity(context)
                }
            }

            "SHOWCASE" -> {
                // Unlike drawer navigation, this keeps the current back stack, so back returns to
                // the screen that made the redirect; a null id becomes an empty string.
                navController.navigate(Screens.Showcase(actionData ?: ""))
            }
        }
    }
}
