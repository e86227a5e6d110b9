/*
 * Reads a preference, then removes its key through edit, which applies the removal asynchronously,
 * and returns the value read before removal.
 */
package tv.chili.common.android.libs.utils

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.getLongAndClear(key: String, value: Long): Long {
    return getAndClear { key to getLong(key, value) }
}

fun <T> SharedPreferences.getAndClear(block: (SharedPreferences) -> Pair<String, T>): T = with(block(this)) {
    val out: T = second
    edit {
        remove(first)
    }
    out
}
