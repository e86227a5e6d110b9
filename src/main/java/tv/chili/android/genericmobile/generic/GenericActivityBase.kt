package tv.chili.android.genericmobile.generic

import android.app.Activity
import android.content.BroadcastReceiver
import android.os.Bundle
import tv.chili.android.genericmobile.MobileApplication
import tv.chili.android.genericmobile.mobileApplication
import tv.chili.android.genericmobile.push.PushWrapper
import tv.chili.common.android.libs.activities.GenericActivity

/**
 * Base Activity for all activities with always on references needed.
 */
abstract class GenericActivityBase : GenericActivity() {

    /**
     * get a broadcast Receiver for in app messages.
     *
     * @return BroadcastReceiver
     */
    var foregroundGcmBroadcastReceiver: BroadcastReceiver? = null
        get() {
            // Built lazily once. While pushWrapper is null nothing is cached, so every read
            // retries and may return null.
            if (field == null) {
                val mobileApplication = application as MobileApplication
                if (mobileApplication.pushWrapper != null) {
                    val pushWrapper: PushWrapper = (application as MobileApplication).pushWrapper!!
                    field = pushWrapper.getBroadcastReceiver(this)
                }
            }
            return field
        }
        private set

    /***
     * Method to indicate in app message is handled on a particular screen
     * default value is false
     */
    open fun checkAndDisplayMessage(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate so each screen registers itself as the in-app message
        // consumer. It is skipped silently without an application or pushWrapper.
        attachInAppMessageConsumer(this)
    }

    fun attachInAppMessagesListener() {
        val mobileApplication = this.mobileApplication()
        if (mobileApplication != null) {
            val pushWrapper = mobileApplication.pushWrapper
            if (pushWrapper != null) {
                pushWrapper.attachInAppMessagesListener(this)
            }
        }
    }

    /**
     * Method to consume in app messages in Activity subclass
     *
     * @param activity Context of activity in which we need to display
     */
    fun attachInAppMessageConsumer(activity: Activity?) {
        val mobileApplication = this.mobileApplication()
        if (mobileApplication != null) {
            val pushWrapper = mobileApplication.pushWrapper
            if (pushWrapper != null) {
                // activity is the display target and may be null. This activity is always passed
                // as the consumer.
                pushWrapper.attachInAppMessageConsumer(activity, this)
            }
        }
    }

    fun executeBaseOperationsOnStart() {
        val mobileApplication = this.mobileApplication()
        if (mobileApplication != null) {
            val pushWrapper = mobileApplication.pushWrapper
            if (pushWrapper != null) {
                // Asks the push layer to show pending messages on this screen. It does nothing
                // when mobileApplication() or pushWrapper is null.
                pushWrapper.checkAndDisplayMessage(this)
            }
        }
    }
}
