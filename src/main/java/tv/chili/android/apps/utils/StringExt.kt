package tv.chili.android.apps.utils

/**
 * Returns true if this character sequence is not null, not empty and not blank
 */
fun String?.hasValue() = this.isNullOrBlank().not()
