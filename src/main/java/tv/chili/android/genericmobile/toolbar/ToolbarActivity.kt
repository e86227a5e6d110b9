/*
 * Base activity that installs the app toolbar as the support action bar, inflates the shared
 * options menu and routes toolbar taps. onCreate asks the subclass to build its layout through
 * createView, then sets the visibility flags for the cast and cart actions. onCreateOptionsMenu
 * captures the menu items. syncActions runs from onCreate, onCreateOptionsMenu and onStart,
 * applies those flags to whichever items exist at that moment and, when the cart is shown,
 * observes the cart count for the badge. The enabled flag gates the home, search and settings
 * actions.
 */
package tv.chili.android.genericmobile.toolbar

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.search.SearchActivity
import tv.chili.android.genericmobile.settings.SettingsActivity
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.cart.BadgeUtils
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.listeners.ToolbarListener
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.utils.coreApplication
import tv.chili.userdata.android.cart.CartRepository
import tv.chili.userdata.android.wishlist.WishListRepository
import tv.core.chromecast.ChromecastUtils

@AndroidEntryPoint
abstract class ToolbarActivity : Hilt_ToolbarActivity(), ToolbarListener {

	private val log = ChiliLoggerFactory.getInstance(ToolbarActivity::class.java)

	private var itemChromecast: MenuItem? = null
	private var showChromecastAction = false

	private var itemSearch: MenuItem? = null

	private var itemCart: MenuItem? = null
	private var showCartAction: Boolean = false

	// Shows the number of cart items as a badge on the cart action
	private val cartCountObserver = Observer<Int?> { count ->
		itemCart?.let {
			// The badge is drawn into the cart item's icon through the R.id.ic_badge layer, and a
			// null count is shown as 0.
			BadgeUtils.setCartBadgeCount(
				this,
				it.icon,
				R.id.ic_badge,
				1.4f,
				count ?: 0
			)
			it.title = it.title
		}
	}

	@Inject
	lateinit var cartRepository: CartRepository

	@Inject
	lateinit var wishListRepository: WishListRepository

	private lateinit var appFeatureManager: AppFeatureManager

	// Off while setToolbarEnabled(false) holds: the toolbar actions then do nothing
	protected var enabled = true

	abstract fun createView()

	val toolbar: Toolbar?
		get() = findViewById<View>(R.id.toolbar) as? Toolbar

	/**
	 * Reads and writes the toolbar_title text view rather than the activity title, which onCreate
	 * clears.
	 */
	var toolbarTitle: String?
		get() = (findViewById<View>(R.id.toolbar_title) as? TextView)?.text.toString()
		set(title) {
			(findViewById<View>(R.id.toolbar_title) as? TextView)?.text = title
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before the toolbar lookup, since findViewById can only find R.id.toolbar once
		// the subclass has set its content view.
		createView()
		// Blanks the activity title so the action bar shows no text of its own beside the custom
		// title view.
		title = ""
		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		appFeatureManager = AppFeatureManager.getInstance(this)

		showChromecastAction = true
		val application: CoreApplicationInterface? = coreApplication()
		val appConfig: AppConfig? = application?.appConfig
		// The cart action shows only when both the application and its config exist and checkout
		// is enabled in that config.
		showCartAction = application != null && appConfig != null && appConfig.isCheckoutEnable

		// Menu items are usually still null here, so this mainly starts the cart observation;
		// onCreateOptionsMenu repeats the call once the items exist.
		syncActions()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.chili, menu)

		itemSearch = menu.findItem(R.id.action_search)

		itemCart = menu.findItem(R.id.action_cart)

		// If the cast button setup throws, the error is only logged and itemChromecast stays null,
		// so syncActions leaves the cast item untouched.
		if (isGPSAvailable) {
			try {
				itemChromecast = ChromecastUtils.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
			} catch (e: Exception) {
				log.error("Error to initialize CastButton", e)
			}
		}

		syncActions()
		return true
	}

	/**
	 * Returns true for the home, search and cart ids; any other id is passed to the superclass.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> homePressed()
			R.id.action_search -> searchPressed()
			R.id.action_cart -> cartPressed()
			else -> return super.onOptionsItemSelected(item)
		}
		return true
	}

	override fun onStart() {
		super.onStart()
		syncActions()
	}

	override fun setToolbarEnabled(enabled: Boolean) {
		this.enabled = enabled
		// Requires a support action bar, which onCreate installs; the up arrow is hidden while the
		// toolbar is disabled.
		supportActionBar!!.setDisplayHomeAsUpEnabled(enabled)
	}

	/**
	 * When the home (back) is pressed
	 */
	protected open fun homePressed() {
		if (this.enabled)
			super.onBackPressed()
	}

	/**
	 * When the user pushes the search button
	 */
	private fun searchPressed() {
		if (this.enabled) {
			startActivity(Intent(this@ToolbarActivity, SearchActivity::class.java))
		}
	}

	/**
	 * When the user pushes the chromecast button
	 */
	protected fun chromecastPressed() {
	}

	/**
	 * When the user pushes the cart button
	 */
	private fun cartPressed() {
		if(enabled){
		}
	}

	/**
	 * When the settings button is pressed.
	 */
	protected fun settingsPressed() {
		if (this.enabled) {
			val i = Intent(this, SettingsActivity::class.java)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(i)
		}
	}

	/**
	 * Safe calls make the visibility updates do nothing until onCreateOptionsMenu has found the
	 * items.
	 */
	private fun syncActions() {
		itemChromecast?.isVisible = showChromecastAction
		itemCart?.isVisible = showCartAction

		if(showCartAction)
			cartRepository.countCartItems().observe(this, cartCountObserver)
	}
}
