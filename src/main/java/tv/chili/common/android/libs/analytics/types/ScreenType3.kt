/*
 * Maps screen-type strings and upper-case business-model codes onto five screen types; both
 * lookups return null when nothing matches.
 */
package tv.chili.common.android.libs.analytics.types

enum class ScreenType3(val screenType: String) {
  Tvod("tvod"),
  Avod("avod"),
  Free("free"),
  Live("live"),
  Ppv("ppv");

  companion object {
    fun fromName(eventName: String): ScreenType3? = values().find { it.screenType == eventName }

    /**
     * "AVOD" and "FREE_ADS" both map to Avod, so this is not the inverse of screenType; null input
     * gives null.
     */
    fun fromBusinessModel(businessModel: String?): ScreenType3? {
      return when (businessModel) {
        "TVOD" -> Tvod
        "AVOD", "FREE_ADS" -> Avod
        "FREE" -> Free
        "LIVE" -> Live
        "PPV" -> Ppv
        else -> null
      }
    }
  }
}
