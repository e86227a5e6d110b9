/*
 * Authentication methods, each paired with the upper-case name used to look it up.
 */
package tv.chili.common.android.libs.analytics.types

enum class AuthenticationType(val authenticationName: String) {
    Username("USERNAME"),
    Facebook("FACEBOOK"),
    Google("GOOGLE");

    companion object {

        /**
         * Exact, case-sensitive scan of the names, so "google" gives null.
         */
        fun fromName(authenticationName: String): AuthenticationType? {
            for (type in values()) {
                if (type.authenticationName == authenticationName) return type
            }
            return null
        }
    }
}
