/*
 * Enum constants pairing each reason with its ReasonValue string.
 */
package tv.chili.common.android.libs.models.contentdetails

enum class ReasonType(val reason: String) {
    CONTENT_TYPE_NOT_PLAYABLE(ReasonValue.CONTENT_TYPE_NOT_PLAYABLE),
    PURCHASE_REQUIRED(ReasonValue.PURCHASE_REQUIRED),
    AUTHENTICATION_REQUIRED(ReasonValue.AUTHENTICATION_REQUIRED),
    CONTENT_NOT_AVAILABLE(ReasonValue.CONTENT_NOT_AVAILABLE);

    companion object {
        /**
         * Null or unmatched strings fall back to CONTENT_TYPE_NOT_PLAYABLE; the result is never
         * null.
         */
        fun fromReason(reason: String?) = values().firstOrNull { it.reason == reason } ?: CONTENT_TYPE_NOT_PLAYABLE
    }
}
