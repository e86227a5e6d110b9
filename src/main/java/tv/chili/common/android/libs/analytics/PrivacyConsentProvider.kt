/*
 * Exposes a PrivacyConsentManager to whatever implements this.
 */
package tv.chili.common.android.libs.analytics

interface PrivacyConsentProvider {
    val privacyConsentManager: PrivacyConsentManager
}
