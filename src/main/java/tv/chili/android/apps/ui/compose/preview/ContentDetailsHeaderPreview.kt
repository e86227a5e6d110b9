/*
 * Defines two package-level sample objects, a content details record and a content bundle, which
 * several preview providers in this package return. As top-level vals, each is built once when the
 * file's class first loads. Every provider that reads them then receives that same instance.
 * Providers whose getters build their own data get new objects on each read instead.
 */
package tv.chili.android.apps.ui.compose.preview

import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.InfoDownload
import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.common.android.libs.models.ExtendedSubtitlesModel
import tv.chili.common.android.libs.models.SubModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.Genre
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel
import tv.chili.common.android.libs.models.contentdetails.StreamingRights
import tv.chili.common.android.libs.models.contentdetails.VideoAsset

/**
 * Both id and contentId are empty strings, so nothing that looks up or keys by id gets a distinct
 * value from this sample. castAndCrew is a mutable list on a shared instance, so a change made
 * through one preview is seen by every provider returning this object. The description is a long
 * multi-sentence text built by string concatenation at load time, which gives previews a lengthy
 * body to lay out.
 */
val contentDetails =
    ContentDetails(
        id = "",
        contentId = "",
        showAvailableTracks = listOf(
            "Bruno Liegi Bastonliegi",
            "Padre Maronno"
        ),
        parentalLevel = ParentalLevel(6, "IT", "6+"),
        castAndCrew = mutableListOf(CastAndCrew(displayName = "Alberto Sordi", actingRoleName = "Gasperino, Onofrio")),
        genresInfo = listOf(Genre("", "", "Commedia"), Genre("", "", "Drammatico")),
        sourceName = "The Marquese of the Cricket",
        productionCountry = "IT",
        productionYear = 1980,
        sourceDescription =
        "Roma papalina, 1809. Il marchese Onofrio del Grillo, nobile romano alla corte " +
                "di papa Pio VII, trascorre le sue giornate, che cominciano sempre tardi al mattino " +
                "(con i servi del palazzo costretti a non fare rumore fino al suo levarsi), nell'ozio " +
                "più completo, frequentando bettole e osterie, coltivando relazioni amorose clandestine " +
                "con popolane e tenendo un atteggiamento ribelle agli occhi di sua madre e della parentela " +
                "conservatrice, bigotta e autoritaria.",
        title = "Il Marchese del Grillo",
        quote = "Un capolavoro del cinema italiano",
    )
/**
 * Only the widevine asset carries metadata: a MAIN entry with subtitle maps and a TRAILER entry
 * left to defaults, while product, streaming rights and partner info are defaults or empty strings
 * apart from the AVAILABLE status. Subtitles are keyed by language code at two levels, outer then
 * inner, and since hashMapOf builds HashMaps their iteration order is unspecified. Anything
 * listing these languages therefore cannot rely on the order written here.
 */
val contentBundle =
    ContentBundle(
        product =
        ProductBundle(
            bundleDescription = "",
            partnerName = "",
        ),
        streamingRights =
        StreamingRights(),
        widevine =
        VideoAsset(
            assetDrmId = "",
            metadata =
            listOf(
                VideoAssetMetadataModel(
                    assetType = "MAIN",
                    subtitles =
                    hashMapOf(
                        "it" to
                            ExtendedSubtitlesModel(
                                subtitles = hashMapOf("en" to SubModel(false, true, false, false)),
                            ),
                        "de" to
                            ExtendedSubtitlesModel(
                                subtitles = hashMapOf(
                                    "en" to SubModel(false, true, false, false),
                                    "it" to SubModel(false, true, false, false)
                                ),
                            ),
                    ),
                ),
                VideoAssetMetadataModel(
                    assetType = "TRAILER",
                ),
            ),
        ),
        partnerInfo =
        InfoDownload(
            status = "AVAILABLE",
        ),
    )
