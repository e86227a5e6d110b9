/*
 * Exposes a nullable policy Link as LiveData that observers can watch.
 */
package tv.chili.common.android.libs.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrivacyPolicyViewModel : ViewModel() {

    val policy = MutableLiveData<Link?>()
}
