/*
 * Declares one operation that shows a preference center from an activity, with an optional
 * callback.
 */
package tv.chili.common.android.libs.notifications

import androidx.fragment.app.FragmentActivity

interface NotificationCenterProvider {
    fun showPreferenceCenter(
        activity: FragmentActivity,
        callback: (() -> Unit)? = null
    )
}
