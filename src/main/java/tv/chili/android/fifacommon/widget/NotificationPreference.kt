/*
 * A preference row whose tap opens the notification preference center, but only when the hosting
 * activity implements NotificationCenterProvider and is a FragmentActivity.
 */
package tv.chili.android.fifacommon.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet

import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference

import tv.chili.common.android.libs.extensions.getActivity
import tv.chili.common.android.libs.notifications.NotificationCenterProvider

class NotificationPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    init {

        setOnPreferenceClickListener {
            ((context as ContextWrapper).getActivity() as? NotificationCenterProvider)?.run {
                (this as? FragmentActivity)?.let { showPreferenceCenter(it) }
            }

            // Returning true marks the click as handled, even when nothing was opened.
            return@setOnPreferenceClickListener true
        }
    }
}
