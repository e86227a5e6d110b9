/*
 * Shows the privacy policy screen. It reads the stored configuration once in onCreate and renders
 * MessageText, inside a Material 3 Surface, with the privacy policy link and the localized title
 * and message.
 */
package tv.chili.android.generictv.help

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import tv.chili.android.generictv.components.MessageText
import tv.chili.android.generictv.R
import androidx.compose.material3.Surface
import tv.chili.services.data.configuration.Configuration

class PrivacyPolicyActivity : BasePrivacyPolicyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before setContent and captured by the lambda, so recompositions reuse this value
        // instead of reading the datasource again.
        val configuration: Configuration = configurationLocalDatasource.find()

        setContent {
            Surface {
                MessageText(
                    uri = configuration.privacyPolicyLink,
                    title = stringResource(id = R.string.privacy_policy_title),
                    message = stringResource(id = R.string.privacy_policy_message)
                )
            }
        }
    }
}
