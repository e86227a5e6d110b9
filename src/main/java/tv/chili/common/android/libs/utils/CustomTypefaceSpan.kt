package tv.chili.common.android.libs.utils

import android.graphics.Typeface

/**
 * The typeface span of FormatUtils: [CTypefaceSpan] under the (family, typeface) constructor of
 * the platform's TypefaceSpan; the family name is not used, the typeface is.
 */
class CustomTypefaceSpan(@Suppress("UNUSED_PARAMETER") family: String, typeface: Typeface) : CTypefaceSpan(typeface)
