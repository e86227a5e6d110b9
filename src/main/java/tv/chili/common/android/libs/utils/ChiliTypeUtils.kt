/*
 * Maps validity strings to offer types (VOD48h means rent, EST means purchase) and forwards a
 * ten-minute date check.
 */
package tv.chili.common.android.libs.utils

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime

object ChiliTypeUtils {
    @JvmStatic fun isTypeRent(validity: String?): Boolean = validity == "VOD48h"
    @JvmStatic fun isTypePurchase(validity: String?): Boolean = validity == "EST"
    fun isBetween10Min(date: DateTime): Boolean? = date.isBetween10Min()
}
