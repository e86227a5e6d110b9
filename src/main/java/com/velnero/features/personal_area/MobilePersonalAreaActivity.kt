/*
 * Hosts the personal area screen in Compose and opens it on a tab chosen by an intent extra. It
 * routes movie playback either to a connected Chromecast or to the local player. Hilt injects the
 * typeface, account manager and cast presenter before onCreate runs. Lifecycle start and stop are
 * forwarded to both the activity base and ChromecastInterface. Download actions from the view
 * model are passed on to showDownloadDialog.
 */
package com.velnero.features.personal_area

import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.velnero.features.personal_area.ui.PersonalAreaViewModel
import com.velnero.features.personal_area.ui.compose.molecules.MobileAppToolbar
import com.velnero.features.personal_area.utils.getLongAndClear
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.dagger.annotations.Condensed
import tv.chili.common.android.libs.dialog.DialogMessage
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.navigator.AppNavigator
import tv.chili.common.android.libs.navigator.Navigator
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.core.chromecast.ChromecastContract
import tv.core.chromecast.ChromecastInterface
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
class MobilePersonalAreaActivity : Hilt_MobilePersonalAreaActivity(), ChromecastInterface {
    /**
     * The view model is scoped to this activity and is created lazily on first access.
     */
    private val viewModel: PersonalAreaViewModel by viewModels()
    @Inject
    @Condensed
    lateinit var typeface: Typeface
    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager
    // Inject ChromecastPresenter property
    @Inject
    override lateinit var chromecastPresenter: ChromecastContract.Presenter

    private var dialogMessage: DialogMessage? = null
    private var videoAssetId: String? = null
    private var parentalDialog: AlertDialog? = null
    private var parentalLevel: String? = null

    companion object {
        const val EXT_GIFTCARD_MODEL = "GIFTCARD_MODEL"
        const val EXT_PROMOCODE_MODEL = "PROMOCODE_MODEL"

        /**
         * These are tab indices. BUNDLE_INITIAL_TAB picks one, and TAB_MOVIES is the fallback when
         * the extra is absent.
         */
        const val TAB_MOVIES = 0
        const val TAB_DOWNLOAD = 1
        const val TAB_GIFTCARD = 2
        const val TAB_PROMOTION = 3

        const val BUNDLE_INITIAL_TAB = "BUNDLE_INITIAL_TAB"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogMessage = DialogMessageImpl(this)

        AppNavigator.registerForNavigationResult {
        }

        // Observing with this activity ties the observer to its lifecycle, and the !! throws if
        // the LiveData emits null.
        this.viewModel.downloadAction.observe(this) { libraryModel ->
            showDownloadDialog(libraryModel!!, null)
        }

        // An intent with BUNDLE_INITIAL_TAB = 2 opens the gift card tab, while an intent without
        // the extra gets 0, the movies tab.
        val initialPage = intent.getIntExtra(BUNDLE_INITIAL_TAB, TAB_MOVIES)

        setContent {
            AppTheme {
                MobilePersonalAreaContent(this, initialPage) {
                    MobileAppToolbar(
                        title = { Text(text = stringResource(R.string.personal_area_title)) },
                        onNavigationClick = { onBackPressed() }
                    )
                }
            }
        }

        // The screen stays on while this window is visible.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun showDownloadDialog(libraryModel: LibraryModelItem, pin: String?) {
    }

    public override fun onStart() {
        // Both supertypes define onStart, so Kotlin needs qualified super calls; the activity base
        // runs first, then ChromecastInterface.
        super<Hilt_MobilePersonalAreaActivity>.onStart()
        super<ChromecastInterface>.onStart()
    }

    public override fun onStop() {
        super<Hilt_MobilePersonalAreaActivity>.onStop()
        super<ChromecastInterface>.onStop()
    }

    fun playMovie(catalogId: String) {
        if (isChromecastConnected()) {
            val sharedPrefs = getSharedPreferences("CastSharedPrefs", MODE_PRIVATE)
            // The saved position is looked up by catalog id, and a missing entry gives 0L, so
            // casting starts from the beginning.
            val savedTime = sharedPrefs.getLongAndClear(catalogId, 0L)

            castVideo(savedTime, true, catalogId, 0L)
        } else {
            // Without a cast session, the local player opens with the catalog id, free mode off,
            // and a request to load the catalog.
            val bundle = bundleOf(
                "catalog_id" to catalogId,
                "free_mode" to false,
                "need_load_catalog" to true
            )

            AppNavigator.start(Navigator.Destination.PLAYER, bundle)
        }
    }

    fun traceParentalPin(event: TraceEventType, catalogId: String, videoAssetId: String?, screenName: String? = null) {
        // A null video asset id becomes an empty string and a null screen name falls back to the
        // Player screen type, so the trace call gets non-null values.
        analyticsEvents.traceParentalPinEvent(
            event, catalogId, videoAssetId ?: "",
            (screenName ?: ScreenType.Player.screenType), ScreenType.Player, ScreenType2.Player)
    }
}
