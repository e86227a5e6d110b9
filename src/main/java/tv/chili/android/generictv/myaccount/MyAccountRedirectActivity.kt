/*
 * Displays a message directing the signed-in user to the external profile page, greeting them by
 * first name.
 */
package tv.chili.android.generictv.myaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import tv.chili.android.generictv.components.MessageText
import androidx.compose.material3.Surface
import tv.chili.android.generictv.R

class MyAccountRedirectActivity : MyAccountBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation; the composition captures this value rather than reading it again.
        val configuration = configurationRepository.find()
        setContent {
            Surface {
                // Requires account info: a null from getAccountInfo() throws here, while a null
                // first name becomes an empty string in the greeting.
                MessageText(
                    configuration.externalUserProfilePage,
                    stringResource(
                        R.string.my_account_user_message,
                        chiliAccountManager.getAccountInfo()!!.firstName.orEmpty(),
                    ),
                    stringResource(R.string.my_account_redirect_message),
                )
            }
        }
    }
}
