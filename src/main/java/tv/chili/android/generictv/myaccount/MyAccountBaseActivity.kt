package tv.chili.android.generictv.myaccount

import androidx.activity.ComponentActivity
import javax.inject.Inject
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.ConfigurationLocalRepository

/** Base of the my-account page: the signed-in account and the configuration with the account page's address. */
abstract class MyAccountBaseActivity : ComponentActivity() {
    @Inject lateinit var configurationRepository: ConfigurationLocalRepository

    @Inject lateinit var chiliAccountManager: ChiliAccountManager
}
