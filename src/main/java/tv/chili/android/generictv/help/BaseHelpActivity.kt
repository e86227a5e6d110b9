package tv.chili.android.generictv.help

import androidx.activity.ComponentActivity
import javax.inject.Inject
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

/** Base of the FAQ screen (HelpActivity): holds the configuration whose link the screen shows. */
abstract class BaseHelpActivity : ComponentActivity() {
    @Inject lateinit var configurationLocalDatasource: ConfigurationLocalDatasource
}
