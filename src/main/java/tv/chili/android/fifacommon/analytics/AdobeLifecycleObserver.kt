/*
 * Forwards process pause and resume to Adobe lifecycle tracking and sends the stored platform
 * parameter with every start. setPlatform must run before a resume for the parameter to be
 * included. getLifecycleParams returns the backing map itself rather than a copy.
 */
package tv.chili.android.fifacommon.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.adobe.marketing.mobile.MobileCore

class AdobeLifecycleObserver : DefaultLifecycleObserver {

    private val lifecycleParams = LinkedHashMap<String, String>()

    fun getLifecycleParams(): Map<String, String?> = lifecycleParams

    fun setPlatform(platform: String) {
        lifecycleParams["platform"] = platform
    }

    override fun onPause(owner: LifecycleOwner) {
        MobileCore.lifecyclePause()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        MobileCore.lifecycleStart(lifecycleParams)
        super.onResume(owner)
    }
}
