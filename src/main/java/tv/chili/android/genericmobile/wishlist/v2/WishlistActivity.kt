/*
 * Shows the wishlist as a Compose screen with a top toolbar, backed by a WishListViewModel that is
 * asked to sync when the activity is created. Tapping the toolbar's navigation button closes the
 * activity. Tapping an item opens DetailComposeActivity for that item's id.
 */
package tv.chili.android.genericmobile.wishlist.v2

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.android.genericmobile.ui.compose.organism.WishlistScreen
import tv.chili.common.android.libs.authentication.signin.LoginReceiver
import tv.chili.common.android.libs.utils.startActivity
import tv.chili.userdata.android.wishlist.WishListViewModel
import tv.core.klimt.theme.AppTheme

/**
 * Hilt entry point, so the ViewModel delegate below can supply the Hilt-provided
 * WishListViewModel.
 */
@AndroidEntryPoint
class WishlistActivity : Hilt_WishlistActivity(), LoginReceiver.LoginListener {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel: WishListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change, so the sync
        // is requested again each time.
        viewModel.syncWishList(true)
        setContent {
            AppTheme {
                // Setting testTagsAsResourceId exposes Compose test tags, such as the toolbar's
                // tag, as resource ids that UI automation tools can find.
                Scaffold(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    topBar = {
                        MobileAppToolbar(
                            title = { Text(text = stringResource(R.string.mylist_title)) },
                            onNavigationClick = {
                                finish()
                            },
                            tag = "showcase_details_back",
                        )
                    },
                ) { padding ->
                    WishlistScreen(
                        modifier = Modifier
                            .padding(padding),
                        model = viewModel,
                        onItemClick = { item ->
                            val intent = Intent(this@WishlistActivity, DetailComposeActivity::class.java)
                            intent.putExtra("content_id", item.id)
                            intent.putExtra("content_selected_id", item.id)
                            intent.startActivity(this@WishlistActivity)
                        },
                    )
                }
            }
        }
    }

    /**
     * Both login callbacks are empty, so login results cause no change in this screen.
     */
    override fun onLoginSuccessful(requestCode: Int) {}

    override fun onLoginFailed(requestCode: Int) {}
}
