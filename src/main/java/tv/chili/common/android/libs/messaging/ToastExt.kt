/*
 * Fragment overloads hand off to their host activity, whose Context overloads build and show the
 * toast; @JvmOverloads lets Java callers omit duration.
 */
package tv.chili.common.android.libs.messaging

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

@JvmOverloads
fun Fragment.showMessage(
    message: String?,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Throws if the fragment is detached from its activity.
    requireActivity().showMessage(message, duration)
}

@JvmOverloads
fun Fragment.showMessage(
    messageId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    requireActivity().showMessage(messageId, duration)
}

@JvmOverloads
fun Context.showMessage(
    message: String?,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Null messages show nothing.
    if (message != null) {
        Toast.makeText(this, message, duration).show()
    }
}

@JvmOverloads
fun Context.showMessage(
    messageId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, messageId, duration).show()
}
