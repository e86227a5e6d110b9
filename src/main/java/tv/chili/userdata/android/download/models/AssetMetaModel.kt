/*
 * Pairs an asset's quality with a language that defaults to an empty string when none is given.
 */
package tv.chili.userdata.android.download.models

data class AssetMetaModel(
        var quality : String,
        var language : String = ""
)
