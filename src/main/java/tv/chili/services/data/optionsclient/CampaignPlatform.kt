/*
 * Names each campaign platform's identifier string.
 */
package tv.chili.services.data.optionsclient

enum class CampaignPlatform(val platform: String) {
  FireTv("TVFireTV"),
  AndroidTv("TVAndroid"),
  Mobile("MobileAndroid");

  companion object {
    /**
     * Returns FireTv for true and AndroidTv for false, so Mobile never comes from here.
     */
    fun getTv(isFireTv: Boolean) = when (isFireTv) {
      true -> FireTv
      false -> AndroidTv
    }
  }
}
