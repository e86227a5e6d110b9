/*
 * Shows the FAQ screen. After base setup it reads the stored configuration once and renders
 * MessageText with the configured FAQ link and the localized FAQ title and message.
 */
package tv.chili.android.generictv.help

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import tv.chili.android.generictv.components.MessageText
import tv.chili.android.generictv.R
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.material3.Surface

class HelpActivity : BaseHelpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The one-time read is wrapped in a StateFlow so the composable can collect it. Nothing
        // here emits again, so the startup configuration is what is shown.
        val configurationFlow = MutableStateFlow(configurationLocalDatasource.find())

        setContent {
            Surface {
                val configuration = configurationFlow.collectAsState().value

                MessageText(
                    uri = configuration.faqLink,
                    title = stringResource(id = R.string.faq_title),
                    message = stringResource(id = R.string.faq_message)
                )
            }
        }
    }
}
