/*
 * SharedPreferences helpers that read a value and then remove its key.
 */
package tv.chili.android.apps.utils

import android.content.SharedPreferences

fun <T> SharedPreferences.getAndClear(block: (SharedPreferences) -> Pair<String, T>): T {

    val (key, value) = block(this)

    edit().apply {
        remove(key)
    }.apply()

    return value
}

fun SharedPreferences.getLongAndClear(key: String, defaultValue: Long): Long {
    // The value read is returned even when the key was absent, in which case the default is used.
    return getAndClear{ key to it.getLong(key, defaultValue) }


}
