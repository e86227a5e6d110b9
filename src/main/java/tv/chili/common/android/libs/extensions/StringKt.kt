/*
 * String helpers for word capitalization, a loose JWT shape check, and turning a map into a
 * comma-separated header value.
 */
package tv.chili.common.android.libs.extensions

import java.util.Locale

/**
 * Lowercases, title-cases the first character of each space-separated word, then strips every dot,
 * e.g. "mr. JOHN" gives "Mr. John", then "Mr John".
 */
fun String.capitalize(): String {
    return this.lowercase()
        .split(" ")
        .joinToString(" ") { word ->
            word
                .replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
        }
        .replace(".", "")
}

/**
 * True for any non-empty string holding a dot, e.g. "a.b".
 */
fun String.isValidJWT(): Boolean {
    return isNotEmpty() && contains(".")
}

/**
 * Skips blank keys, e.g. {"a" to "1", " " to "2"} gives "a=1", and a null map gives "".
 */
fun Map<String, String>?.toHeaderString(): String {
    return this?.filter { it.key.isNotBlank() }?.map { "${it.key}=${it.value}" }?.joinToString(",")
        ?: ""
}
