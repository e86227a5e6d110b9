/*
 * String constants used as ReasonType keys; each value equals its own name.
 */
package tv.chili.common.android.libs.models.contentdetails

object ReasonValue {
    const val CONTENT_TYPE_NOT_PLAYABLE = "CONTENT_TYPE_NOT_PLAYABLE"
    const val PURCHASE_REQUIRED = "PURCHASE_REQUIRED"
    const val AUTHENTICATION_REQUIRED = "AUTHENTICATION_REQUIRED"
    const val CONTENT_NOT_AVAILABLE = "CONTENT_NOT_AVAILABLE"
}
