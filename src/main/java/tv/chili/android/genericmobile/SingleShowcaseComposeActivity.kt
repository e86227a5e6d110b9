/*
 * Shows a single showcase. The showcase id comes from the launch intent, and the screen closes
 * when no id is found or when the view model reports an error; otherwise it sets the Compose
 * content. The id is resolved twice with the same extras-then-URI order: once for the activity's
 * own field and once when the view model is created. Clicked items open either another showcase or
 * the detail screen, depending on their type.
 */
package tv.chili.android.genericmobile

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.utils.startActivity
import tv.core.chromecast.ChromecastContract
import tv.core.chromecast.ChromecastInterface
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
class SingleShowcaseComposeActivity :
    Hilt_SingleShowcaseComposeActivity(),
    ChromecastInterface {

    @Inject
    override lateinit var chromecastPresenter: ChromecastContract.Presenter

    private var promocodeID: String? = null
    internal var showcaseId: String? = null
    internal var videoAssetMetadataModel: VideoAssetMetadataModel? = null

    /**
     * The view model is built through its assisted factory with the ARG_SHOWCASE_ID extra, or else
     * the last segment of the intent URI path; for example, a path /showcase/abc gives abc.
     */
    internal val showcaseViewModel: SingleShowcaseViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SingleShowcaseViewModel.AssistedFactory> { factory ->
                val showcaseIdFromExtras: String? = intent.extras
                    ?.getString(ARG_SHOWCASE_ID)
                    ?: intent.data
                    ?.encodedPath
                    ?.split("/")
                    ?.last()

                factory.create(showcaseIdFromExtras)
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showcaseId = intent.extras
            ?.getString(ARG_SHOWCASE_ID)
            ?: intent.data
            ?.encodedPath
            ?.split("/")
            ?.last()
        promocodeID = intent.extras?.getString(ARG_PROMOCODE_ID) // can be null

        // finish() does not return early, so the error observer and setContent below still run
        // during this call.
        if (showcaseId == null) {
            finish()
        }

        // The observer is bound to this activity's lifecycle, and any emitted error closes the
        // screen.
        showcaseViewModel.errorEvent.observe(this) {
            finish()
        }

        setContent {
            AppTheme {
                ShowcaseScreen(this)
            }
        }
    }

    override fun onStart() {
        // Both supertypes declare onStart, so each one is called explicitly, with the activity's
        // own call first.
        super<Hilt_SingleShowcaseComposeActivity>.onStart()
        super<ChromecastInterface>.onStart()
    }

    override fun onStop() {
        // Same ordering as onStart: the activity's own onStop runs before the Chromecast hook.
        super<Hilt_SingleShowcaseComposeActivity>.onStop()
        super<ChromecastInterface>.onStop()
    }

    /**
     * A SHOWCASE item opens a new instance of this activity. Detail types open
     * DetailComposeActivity, and any other type yields no intent, so the click does nothing.
     */
    internal val itemClicked: (NewBrowsableItem) -> Unit = { item: NewBrowsableItem ->
        val intent = when (item.type) {
            "SHOWCASE" -> Intent(
                this,
                SingleShowcaseComposeActivity::class.java,
            ).apply { putExtra(ARG_SHOWCASE_ID, item.id) }

            "SEASON",
            "SERIES",
            "SIMPLE",
            "COLLECTION",
            "EVENT",
            "MOVIE",
            "CHAPTER",
            -> Intent(
                this,
                DetailComposeActivity::class.java,
            ).apply {
                // content_id and content_selected_id both carry the same item id.
                putExtra("content_id", item.id)
                putExtra("purchase_country", item.purchaseCountry)
                putExtra("content_selected_id", item.id)
            }

            else -> null
        }

        intent?.startActivity(this)
    }

    companion object {
        const val ARG_SHOWCASE_ID = "arg_showcase_id"
        private const val ARG_SHOWCASE_TYPE = "arg_showcase_type"
        const val ARG_FROM_SIGNUP = "arg_from_signup"
        const val ARG_FROM_MENU_OPTION = "arg_from_menu_option"
        const val ARG_FROM_VIEWALL = "arg_from_viewall"
        const val ARG_PROMOCODE_ID = "ARG_PROMOCODE_ID"
    }
}
