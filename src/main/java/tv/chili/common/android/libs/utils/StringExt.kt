package tv.chili.common.android.libs.utils

import android.graphics.Typeface
import android.text.SpannableString

/**
 * String.addTypefaceSpanText
 *
 * @param typeface <pre>
 *     android.graphics.Typeface
 * </pre>
 *
 * @param extra <pre>
 *     vararg If extra includes nulls, the String#format will replace instances of %s with "null".
 *     To prevent this, only include # of args for each % in the text.
 * </pre>
 *
 * @return SpannableString
 */
fun String.addTypefaceSpanText(typeface: Typeface, vararg extra: String): SpannableString {
    // If extra includes nulls, the String#format will replace instances of %s with "null".
    // To prevent this, only include # of args for each % in the text.
    val baseText = String.format(this, *extra)
    // Each token must appear verbatim in the formatted text. Otherwise indexOf returns -1 and
    // setSpan throws.
    val span = SpannableString(baseText)
    for (token in extra) token?.also {
        // Only the first occurrence is used. For "%s of %s" with "1" and "1", both spans land on
        // the first "1".
        val startIndex = baseText.indexOf(it)
        span.setSpan(
            CTypefaceSpan(typeface),
            startIndex,
            startIndex + it.length,
            0,
        )
    }
    return span
}

/**
 * Has value
 *
 * @return Boolean
 */
fun String?.hasValue(): Boolean {
    // True only for a non-null string with at least one non-whitespace character.
    return !this.isNullOrBlank() && this.isNotEmpty()
}

fun String.ensureSuffix(suffix: String): String {
    return when (endsWith(suffix)) {
        true -> this
        false -> this + suffix
    }
}

/**
 * Only null or empty values trigger the fallback. A blank value like " " is returned unchanged.
 */
fun <T : CharSequence> T?.ifNullOrEmpty(function: () -> T): T {
    return if (this.isNullOrEmpty()) {
        function.invoke()
    } else {
        this
    }
}
