package tv.chili.android.generictv.myaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import components.MessageText
import design.Surface
import resources.StringIds

class MyAccountRedirectActivity : MyAccountBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configuration is read once before composition, so recompositions reuse it.
        val configuration = configurationRepository.find()
        setContent {
            Surface {
                // accountInfo must already be set when this screen opens; a null value throws here
                // rather than showing an empty name.
                MessageText(
                    configuration.externalUserProfilePage,
                    stringResource(
                        StringIds.userMessage,
                        chiliAccountManager.accountInfo!!.firstName,
                    ),
                    stringResource(StringIds.redirectMessage),
                )
            }
        }
    }
}
