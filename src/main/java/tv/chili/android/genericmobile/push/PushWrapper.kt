/*
 * Declares the push-messaging operations the app calls: setup with the main activity class, intent
 * and in-app message handling tied to lifecycles, and attaching or detaching a user on login and
 * logout.
 */
package tv.chili.android.genericmobile.push

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import tv.chili.android.genericmobile.generic.GenericActivityBase
import tv.chili.common.android.libs.activities.GenericComposeActivity
import tv.chili.common.android.libs.models.User

interface PushWrapper {
    fun init(context: Application, mainActivityClass: Class<out GenericComposeActivity>)
    /**
     * This return type and that of setIntent are nullable, so callers must handle a missing
     * receiver and a missing result string.
     */
    fun getBroadcastReceiver(context: Context): BroadcastReceiver?
    fun setIntent(context: Context, intent: Intent): String?
    fun attachInAppMessagesListener(lifecycleOwner: LifecycleOwner)
    fun attachInAppMessageConsumer(
        context: Activity?,
        lifecycleOwner: LifecycleOwner,
    )

    fun checkAndDisplayMessage(activity: GenericActivityBase)

    fun login(user: User, mdn: String)

    fun logout(user: User)
}
