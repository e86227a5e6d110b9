package tv.chili.android.generictv.help

import androidx.activity.ComponentActivity
import javax.inject.Inject
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

/** Base of the privacy policy screen (PrivacyPolicyActivity): holds the configuration whose link the screen shows. */
abstract class BasePrivacyPolicyActivity : ComponentActivity() {
    @Inject lateinit var configurationLocalDatasource: ConfigurationLocalDatasource
}
