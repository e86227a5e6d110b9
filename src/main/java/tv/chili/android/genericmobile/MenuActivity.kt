/*
 * Base activity that hosts a navigation drawer and turns menu taps into activity launches. After
 * creation it binds the drawer and navigation view, and onStart starts both presenters. The
 * Configuration delivered to onConfigurationUpdated is stored, passed to the menu presenter and
 * used to request the account check and the menu showcases. The view callbacks onMenuLoaded and
 * showUserAccount then build the menu list and set up the header. Taps on dynamic or static items
 * map to a section number, which is wrapped in a SectionModel and opened by openSection. Code that
 * reads configuration must run only after onConfigurationUpdated has set it.
 */
package tv.chili.android.genericmobile

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.asLiveData
import com.velnero.features.personal_area.MobilePersonalAreaActivity
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import tv.chili.android.genericmobile.databinding.NavigationViewLayoutBinding
import tv.chili.android.genericmobile.fragment.EmptyScreenFragment
import tv.chili.android.genericmobile.help.HelpComposeActivity
import tv.chili.android.genericmobile.menu.adapter.MenuAdapter
import tv.chili.android.genericmobile.menu.adapter.MenuClickListener
import tv.chili.android.genericmobile.menu.adapter.MenuItemTypeDecoration
import tv.chili.android.genericmobile.menu.adapter.StaticItem
import tv.chili.android.genericmobile.models.SectionModel
import tv.chili.android.genericmobile.settings.SettingsActivity
import tv.chili.android.genericmobile.ui.compose.organism.home.openShowcase
import tv.chili.android.genericmobile.utils.MobileLogoutUtils
import tv.chili.android.genericmobile.wishlist.v2.WishlistActivity
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.catalog.android.menu.MenuContract
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.common.android.libs.utils.NetworkUtils
import tv.chili.common.android.libs.utils.application
import tv.chili.common.android.libs.utils.coreApplication
import tv.chili.common.android.libs.utils.startActivity
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract

/**
 * Subclasses supply getSection() and onConfigurationReady; onConfigurationReady runs after every
 * configuration update.
 */
@AndroidEntryPoint
abstract class MenuActivity : Hilt_MenuActivity(), MenuContract.View,
    NavigationView.OnNavigationItemSelectedListener, MenuClickListener, ChiliServicesContract.Listener {
    private val log = ChiliLoggerFactory.getInstance(MenuActivity::class.java)
    /**
     * Read in onPostCreate and in onIntentExtrasAvailable; a value of 1 makes currentSection 1
     * whatever the intent extra says.
     */
    abstract fun getSection(): Int
    @Inject
    lateinit var menuPresenter: MenuContract.Presenter
    @Inject
    lateinit var logoutUtils: MobileLogoutUtils
    @Inject
    lateinit var authUtils: AuthUtils
    /** Delivers the configuration to [onConfigurationUpdated] while the activity is started. */
    @Inject
    lateinit var chiliServicePresenter: ChiliServicesContract.Presenter

    /**
     * Set only in onConfigurationUpdated, and reading it earlier throws
     * UninitializedPropertyAccessException. updateUserLabel checks isConfigurationInitialized
     * first, but buildSectionItemModel, showUserAccount and the personal area callback read it
     * directly.
     */
    lateinit var configuration: Configuration

    /**
     * The section this screen represents, taken from the launch intent extras. onClick does not
     * reopen a model with the same section, openSection calls finishAffinity when this is not 1,
     * and initMenu attaches the drawer toggle only when it is 1.
     */
    open var currentSection = 0
    public lateinit var drawerLayout: DrawerLayout
    private var navigationView: NavigationView? = null
    /**
     * Obtained with DataBindingUtil.getBinding, so it stays null when the navigation view was not
     * inflated through data binding; onMenuLoaded then returns without building the menu.
     */
    private var nav: NavigationViewLayoutBinding? = null
    /**
     * Rebuilt on each onMenuLoaded; showUserAccount toggles its logout item when it exists.
     */
    private var menuAdapter: MenuAdapter? = null

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. On RESULT_OK with a PromocodeModel extra it
     * opens a showcase. An all-digital code opens the configured allDigitalShowcaseId as SHOWCASE;
     * any other code uses its own redirect type and id.
     */
    private val personalAreaLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val promocodeModel =
                result.data?.getParcelableExtra<PromocodeModel>("PROMOCODE_MODEL")
            promocodeModel?.let {
                openShowcase(
                    context = this@MenuActivity,
                    carouselType = if (it.isAllDigital) "SHOWCASE" else it.catalogRedirectType,
                    carouselId = if (it.isAllDigital) configuration.allDigitalShowcaseId else it.catalogRedirectId
                )
            }
        }
    }

    /**
     * Launched from the drawer header when the user is signed out, and also after logout through
     * the dialog's header listener.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The result code is read but not acted upon here
        result.resultCode
    }

    /**
     * Returns true for every item, so each selection counts as handled; menu navigation goes
     * through the MenuClickListener callbacks instead.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    /**
     * An open drawer is closed and the press consumed. Only when the drawer is already closed does
     * the activity finish, and the superclass handler is never called.
     */
    override fun onBackPressed() {
        if (isDrawerOpen()) {
            return
        } else {
            finish()
        }
    }

    override fun onVisibilityChanged(type: String, visible: Boolean?) {
        // nothing to do here
    }

    override fun notifyUserDataInfoToAccengage(user: User, deviceId: String) {}

    /**
     * Closes the start drawer when it is visible and not locked open. Otherwise it opens the
     * drawer unless it is locked closed. A visible drawer that is locked open falls into the
     * second branch, so openDrawer is called on it again.
     */
    fun toggleDrawer() {

        val isDrawerLocked = drawerLayout.getDrawerLockMode(GravityCompat.START)

        when {
            drawerLayout.isDrawerVisible(GravityCompat.START) && isDrawerLocked != DrawerLayout.LOCK_MODE_LOCKED_OPEN -> {
                drawerLayout.closeDrawer(GravityCompat.START)
            }

            isDrawerLocked != DrawerLayout.LOCK_MODE_LOCKED_CLOSED -> {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Needs the content view to exist, which is why onPostCreate calls it rather than onCreate.
     */
    private fun bindViews() {
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav)

        disableNavigationViewScrollbars(navigationView)

        nav = navigationView?.let {
            DataBindingUtil.getBinding(it)
        }
    }

    /**
     * Casts the NavigationView's first child to NavigationMenuView; if that child is of another
     * type, the cast throws ClassCastException.
     */
    private fun disableNavigationViewScrollbars(navigationView: NavigationView?) {
        if (navigationView != null) {
            (navigationView.getChildAt(0) as NavigationMenuView).isVerticalScrollBarEnabled =
                false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs after the subclass onCreate, so the drawer views exist when bindViews looks them up,
     * and initMenu relies on the drawerLayout that bindViews sets.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindViews()
        initMenu(getSection())
    }

    /**
     * An ActionBarDrawerToggle linking toolbar and drawer is attached only when currentSection is
     * 1. syncState matches the toggle icon to the drawer's current state.
     */
    private fun initMenu(section: Int) {
        log.debug("Init drawer, navigation view, toolbar and fab of the {}", this::class.java.name)

        if (currentSection == 1) {
            val drawerToggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
            )
            drawerLayout.addDrawerListener(drawerToggle)

            drawerToggle.syncState()
        }

        navigationView?.setNavigationItemSelectedListener(this)
    }

    /**
     * Closes the start drawer as a side effect when it is open and returns true in that case,
     * false otherwise; onBackPressed uses the result to consume the press.
     */
    private fun isDrawerOpen(): Boolean {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return true
        }
        return false
    }

    /**
     * When logoutUtils reports completion, the header is reset through showUserAccount with an
     * empty name. The app's launch activity is then restarted in a new, cleared task. If the
     * package has no launch intent, nothing is started.
     */
    private fun logout() {
        logoutUtils.logout(
            logoutListener = LogoutListener {
                showUserAccount("")
                val i = baseContext.packageManager
                    .getLaunchIntentForPackage(baseContext.packageName)
                if (i != null) {
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                }
            },
        )
    }

    /**
     * Section 6 goes through personalAreaLauncher so that a promo code result can be handled,
     * while section 9 opens the same screen directly on initial tab 1. Every other section maps to
     * a plain intent or to null, and null stops the method.
     */
    @SuppressLint("SwitchIntDef")
    private fun openSection(section: SectionModel) {
        if (section.section == 6) {
            personalAreaLauncher.launch(
                Intent(
                    this@MenuActivity,
                    MobilePersonalAreaActivity::class.java
                )
            )
        }
        val intent = when (section.section) {
            1 -> {
                val intent = Intent(this@MenuActivity, ChiliActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent
            }

            7 -> Intent(this@MenuActivity, WishlistActivity::class.java)
            9 -> {
                val intent =
                    Intent(this@MenuActivity, MobilePersonalAreaActivity::class.java)
                intent.putExtra("BUNDLE_INITIAL_TAB", 1)
                intent
            }

            12 -> Intent(this@MenuActivity, SettingsActivity::class.java)
            13 -> Intent(this@MenuActivity, HelpComposeActivity::class.java)

            2, 3, 4, 14 -> {
                val intent = Intent(
                    this@MenuActivity,
                    SingleShowcaseComposeActivity::class.java
                )
                intent.putExtra("arg_showcase_id", section.tag)
                intent.putExtra("arg_from_menu_option", true)
                intent
            }

            else -> {
                null
            }
        }
        // Every started intent carries its section in EXTRA_MENU_SECTION, and the target reads it
        // back into currentSection. When this screen is not section 1, finishAffinity finishes
        // this activity and those below it with the same affinity before the new one starts.
        intent?.let {
            it.putExtra(EXTRA_MENU_SECTION, section.section)
            if (currentSection != 1) {
                finishAffinity()
            }
            startActivity(it)
        }
    }

    /**
     * A SHOWCASE redirect gives section 14, HOMEPAGE gives 1, and a link containing "catalogue"
     * gives 5. Anything else uses position + 1, so the item at position 2 becomes section 3. A
     * null item falls through to position + 1.
     */
    override fun onClick(position: Int, browsableItem: BrowsableItem?) {
        val section = when (browsableItem?.callToAction()?.redirectType()) {
            "SHOWCASE" -> 14

            "HOMEPAGE" -> 1

            else -> {
                if (browsableItem?.callToAction()?.link()?.contains("catalogue") == true) {
                    5
                } else {
                    position + 1
                }
            }
        }

        // The redirect id becomes the tag, which openSection passes as the showcase id for
        // sections 2, 3, 4 and 14.
        val model: SectionModel = buildSectionItemModel(
            section = section,
            tag = browsableItem?.callToAction()?.redirectId(),
            title = browsableItem?.callToAction()?.label()
        )
        if (model.section != currentSection) {
            openSection(model)
        }
        // The drawer closes even when the section matches the current one and nothing is opened.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }

    /**
     * Static items map to fixed sections. LOGOUT shows the confirmation dialog instead of
     * producing a model, and items without a branch are ignored.
     */
    override fun onClick(staticItem: StaticItem?) {
        if(staticItem == null) return
        log.debug("Menu item tapped id: {}.", staticItem.name)

        val model: SectionModel? = when(staticItem) {
            StaticItem.MY_CHILI -> buildSectionItemModel(6, null, getString(R.string.item_menu_wishlist).uppercase(Locale.getDefault()))
            StaticItem.CHILI_CODE -> buildSectionItemModel(10)
            StaticItem.WISHLIST -> buildSectionItemModel(7)
            StaticItem.DOWNLOAD -> buildSectionItemModel(9)
            StaticItem.SETTINGS -> buildSectionItemModel(12)
            StaticItem.HELP -> buildSectionItemModel(13)
            StaticItem.LOGOUT -> {
                showPopupDialogLogout()
                null
            }
            else -> null
        }

        if (model != null && model.section != currentSection) {
            openSection(model)
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
    }

    /**
     * Open so subclasses can build a different model. It reads configuration, so it must not be
     * called before onConfigurationUpdated.
     */
    protected open fun buildSectionItemModel(section: Int, tag: String? = null, title: String? = null): SectionModel {
        return SectionModel(
            section,
            configuration.androidChiliApiBaseUrl,
            tag = tag,
            title = title,
        )
    }

    /**
     * The dialog is not cancelable, so it closes only through a button. Confirming first rewires
     * the header so that a tap opens sign-in, or shows a network message when offline, and then
     * starts the logout.
     */
    private fun showPopupDialogLogout() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.item_menu_logout).uppercase(Locale.getDefault()))
        builder.setMessage(getString(R.string.logout_confirm_message))
        builder.setPositiveButton(
            getString(R.string.logout_confirm_button)
        ) { dialog, _ ->
            dialog.dismiss()
            // After logout, tapping the header opens the sign in
            navigationView?.getHeaderView(0)?.setOnClickListener {
                if (NetworkUtils.isNetworkConnected(this)) {
                    loginLauncher.launch(Api.getSignInIntentWithoutNewTaskFlag(this))
                } else {
                    showMessage(R.string.network_unavailable)
                }
            }
            logout()
        }
        builder.setNegativeButton(
            getString(R.string.logout_no_confirm_button)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Acts only when currentSection is 15, and then only closes the drawer if it is open.
     */
    private fun startMyAccount() {
        when (currentSection) {
            15 -> {
                isDrawerOpen()
            }
        }
    }

    /**
     * Both presenters start on every onStart and stop in onStop. The login flow is observed with
     * this activity as lifecycle owner, so values arrive only while it is started. Each true value
     * reloads the account and the menu; false values are ignored.
     */
    override fun onStart() {
        super.onStart()
        menuPresenter.onStart(this)
        chiliServicePresenter.onStart(this)

        authUtils.isLoggedFlow.asLiveData().observe(this) {
            if (it) {
                updateUserLabel()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        menuPresenter.onCompleted()
        chiliServicePresenter.onStop(this)
    }

    /**
     * loginLauncher is unregistered explicitly before the superclass destroy runs.
     */
    override fun onDestroy() {
        loginLauncher.unregister()
        super.onDestroy()
    }

    /**
     * With account info, the remote configuration for the app's platform is requested, and the !!
     * throws if the application or its platform is null. Without account info, the local
     * configuration is requested.
     */
    override fun onServiceConnected(presenter: ChiliServicesContract.Presenter) {
        if (chiliAccountManager.getAccountInfo() != null) {
            val platform = application()?.appConfig?.platform
            presenter.requestRemoteConfiguration(platform!!)
        } else {
            presenter.requestLocalConfiguration()
        }
    }

    /**
     * Replaces whatever the container holds with the fragment, tagged EMPTY_SCREEN_TAG. commit is
     * asynchronous, so the fragment attaches later on the main thread.
     */
    fun setEmptyScreen(parentId: Int, fragment: EmptyScreenFragment) {
        supportFragmentManager.beginTransaction()
            .replace(parentId, fragment, EMPTY_SCREEN_TAG)
            .commit()
    }

    /**
     * The menu presenter gets a null configuration, while this.configuration keeps its earlier
     * value or stays uninitialized.
     */
    override fun onConfigurationError(errorResponse: ByteArray) {
        menuPresenter.setConfiguration(null)
    }

    abstract fun onConfigurationReady(configuration: Configuration)

    /**
     * The order matters: configuration is stored before subclasses get onConfigurationReady and
     * before updateUserLabel runs, and both may read it.
     */
    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)
        this.configuration = configuration
        menuPresenter.setConfiguration(configuration = configuration)

        onConfigurationReady(configuration)

        updateUserLabel()
    }

    /**
     * Returns early when the items are null or no RecyclerView is bound. Each call creates a new
     * adapter, but the decoration is added only while the list has none, so repeated loads do not
     * stack decorations.
     */
    override fun onMenuLoaded(browsableItems: List<BrowsableItem>?) {
        if(browsableItems == null) return
        val nav = nav ?: return
        val rvMenu = nav.rvMenu ?: return
        val showLogoutItem = logoutUtils.showLogoutItem
        val coreApplication = coreApplication()
        val listOfStaticItems = coreApplication?.appConfig?.menuBuilder?.listOfStaticItems()?.map {
            StaticItem.from(it)
        } ?: emptyList()
        menuAdapter = MenuAdapter(items = browsableItems, listener = this, showLogoutItem = showLogoutItem, listOfStaticItems)
        rvMenu.adapter = menuAdapter
        if(rvMenu.itemDecorationCount == 0) {
            val size = browsableItems.size
            //Custom menu items decoration
            val menuAdapterItems = coreApplication?.appConfig?.isUserAreaEnabled?.takeIf { it }?.let { menuAdapter?.itemCount ?: -1 }
            val decor = MenuItemTypeDecoration(rvMenu.context, size, menuAdapterItems)
           rvMenu.addItemDecoration(decor)
        }
        rvMenu.setHasFixedSize(true)
        // The list is pushed down by the header's current height as its top margin; a header that
        // has not been measured yet gives 0.
        val menuLayoutParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(rvMenu.layoutParams)
        val headerView: View? = navigationView?.getHeaderView(0)
        val top = headerView?.height ?: 0
        menuLayoutParams.setMargins(0, top, 0, 0)
        rvMenu.layoutParams = menuLayoutParams
        rvMenu.requestLayout()
    }

    override fun onMenuChanged(type: String, showcaseId: String?) {}

    override fun onDeviceIDMissing() {}

    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {}

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {}

    override fun onDeviceIDNotFound() {}

    override fun onDeviceIDGetError(message: String) {}

    /**
     * A getSection() of 1 wins; otherwise the section comes from the EXTRA_MENU_SECTION extra,
     * defaulting to 0 when it is missing.
     */
    override fun onIntentExtrasAvailable(extras: Bundle) {
        super.onIntentExtrasAvailable(extras)
        currentSection = if (getSection() == 1) {
            getSection()
        } else {
            extras.getInt(EXTRA_MENU_SECTION, 0)
        }
    }

    /**
     * DEBUG_OPTION2_ID is consumed here and shows a message; every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consumed = false

        if (item.itemId == DEBUG_OPTION2_ID) {
            showMessage("debug option2 selected")
            consumed = true
        } else {
            consumed = super.onOptionsItemSelected(item)
        }
        return consumed
    }

    fun isConfigurationInitialized() = ::configuration.isInitialized

    /**
     * Does nothing until configuration is set. The account check with the configured device id
     * runs only when the navigation view exists. The menu showcases reload only when a mobile menu
     * id is configured.
     */
    private fun updateUserLabel() {
        if (!isConfigurationInitialized()) return

        if (navigationView != null) {
            menuPresenter.checkUserAccount(configuration.deviceID)
        }

        configuration.mainMenuIdMobile?.let { menuId ->
            menuPresenter.loadMenuShowcases(context = this, showcaseId = menuId)
        }
    }

    /**
     * With no authentication methods configured, the header shows only the logo. Otherwise a
     * non-empty accountName counts as signed in. Null and "" both give showLogoutItem false, which
     * hides the welcome text and account label and shows the login button. The value is also
     * stored in logoutUtils for the next adapter.
     */
    override fun showUserAccount(accountName: String?) {
        val authenticationMethods = configuration.authenticationMethods
        if (authenticationMethods.isNullOrEmpty()) {
            val loginButton = navigationView?.getHeaderView(0)?.findViewById<TextView>(
                R.id.login
            )
            val welcomeLabel =
                navigationView?.getHeaderView(0)?.findViewById<TextView>(R.id.userWelcome)
            val logo = navigationView?.getHeaderView(0)?.findViewById<ImageView>(
                R.id.default_logo
            )
            loginButton?.visibility = View.GONE
            welcomeLabel?.visibility = View.GONE
            logo?.visibility = View.VISIBLE
        } else {
            val loginButton = navigationView?.getHeaderView(0)?.findViewById<TextView>(
                R.id.login
            )
            val logo = navigationView?.getHeaderView(0)
                ?.findViewById<TextView>(R.id.userWelcome)
            val myAccountLabel =
                navigationView?.getHeaderView(0)?.findViewById<TextView>(R.id.myAccountLabel)
            val showLogoutItem = (accountName?.isEmpty() ?: true).not()
            logoutUtils.showLogoutItem = showLogoutItem
            menuAdapter?.showMenuItem(show = showLogoutItem)

            myAccountLabel?.visibility = if(showLogoutItem) View.VISIBLE else View.GONE
            loginButton?.visibility = if (showLogoutItem) View.GONE else View.VISIBLE
            logo?.visibility = if (showLogoutItem) View.VISIBLE else View.GONE
            logo?.text = getString(R.string.hello_user, accountName)

            // Replaces any listener set by the logout dialog. When signed in, a tap opens the
            // external profile page if one is configured; when signed out, it opens sign-in, or
            // shows a message when offline.
            navigationView?.getHeaderView(0)?.setOnClickListener {
                drawerLayout.closeDrawer(GravityCompat.START)
                if (showLogoutItem) {
                    configuration.externalUserProfilePage?.let { externalProfileLink ->
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(externalProfileLink)
                        )
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        browserIntent.startActivity(this@MenuActivity)
                    }
                } else {
                    if(NetworkUtils.isNetworkConnected(this)) {
                        loginLauncher.launch(Api.getSignInIntentWithoutNewTaskFlag(this))
                    } else {
                        showMessage(R.string.network_unavailable)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key written by openSection and read by onIntentExtrasAvailable.
         */
        const val EXTRA_MENU_SECTION = "MenuSection"

        const val HOME_FRAGMENT_TAG = "HomeFragmentTag"
        const val EMPTY_SCREEN_TAG = "empty.screen.tag"
        private const val DEBUG_OPTION2_ID = 102
    }
}
