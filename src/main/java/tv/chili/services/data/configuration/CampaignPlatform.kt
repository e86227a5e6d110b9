/*
 * Maps each app platform to its campaign tag code; getTv picks between the two TV variants.
 */
package tv.chili.services.data.configuration

enum class CampaignPlatform(val platform: String) {
    FireTv("TVFireTV"), AndroidTv("TVAndroid"), Mobile("MobileAndroid");
    companion object {
        fun getTv(isFireTv: Boolean): CampaignPlatform = if(isFireTv) FireTv else AndroidTv
    }
}
