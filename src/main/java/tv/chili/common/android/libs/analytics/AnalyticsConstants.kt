/*
 * Holds string constants in a companion object, so they are read as AnalyticsConstants.X without
 * an instance. They cover legal document types, login method names, a service platform value and
 * product list pattern keys.
 */
package tv.chili.common.android.libs.analytics

class AnalyticsConstants {
  companion object {
    const val TERMS_AND_CONDITIONS_TYPE = "TERMS_AND_CONDITIONS"
    const val PRIVACY_POLICY_TYPE = "PRIVACY_POLICY"

    const val LOGIN_METHOD_FACEBOOK = "FACEBOOK"
    const val LOGIN_METHOD_GOOGLE = "GOOGLE"
    const val LOGIN_METHOD_CHILI = "CHILI"
    const val LOGIN_METHOD_FIFA = "FIFA"
    /**
     * Same text as LOGIN_METHOD_CHILI but a separate constant.
     */
    const val SERVICE_PLATFORM_VALUE = "CHILI"

    const val PRODUCT_LIST_PATTERN_CONTENTWISE = "PRODUCT_LIST_PATTERN_CONTENTWISE"
    const val PRODUCT_LIST_PATTERN_CAST = "PRODUCT_LIST_PATTERN_CAST"
    const val PRODUCT_LIST_PATTERN_COLLECTION_MOVIES = "PRODUCT_LIST_PATTERN_COLLECTION_MOVIES"
    const val PRODUCT_LIST_PATTERN_COLLECTION_SEASONS = "PRODUCT_LIST_PATTERN_COLLECTION_SEASONS"
  }
}
