/*
 * Builds two shared sample objects, a content details record and a content bundle, as top-level
 * internal values that several preview providers in this package read directly. Because each is a
 * val initialized once, every provider that reads them gets the same instances. The persons list
 * is a mutable list, so a change made through one provider would be visible to every other
 * provider using these samples.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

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
 * Sample details of one title: one cast entry, a release year, a long description, a tagline, a
 * parental level, two genres and a production country. Identifier and main character are empty
 * strings, and every field not named here takes the constructor default of the model. Here
 * advertisement is a list of two strings, not the single string used on the browsable items in the
 * other providers.
 */
internal val contentDetails =
    ContentDetails(
        id = "",
        mainCharacter = "",
        persons =
            mutableListOf(
                CastAndCrew(
                    personName = "Alberto Sordi",
                    participationType = "Gasperino, Onofrio",
                ),
            ),
        releaseYear = 1980,
        description = "Roma papalina, 1809. Il marchese Onofrio del Grillo, nobile romano alla corte di papa Pio VII, trascorre le sue giornate, che cominciano sempre tardi al mattino (con i servi del palazzo costretti a non fare rumore fino al suo levarsi), nell'ozio più completo, frequentando bettole e osterie, coltivando relazioni amorose clandestine con popolane e tenendo un atteggiamento ribelle agli occhi di sua madre e della parentela conservatrice, bigotta e autoritaria.",
        tagline = "Un capolavoro del cinema italiano",
        title = "Il Marchese del Grillo",
        internationalTitle = "The Marquese of the Cricket",
        parentalLevel = ParentalLevel(6, "IT", "6+"),
        advertisement = listOf("Bruno Liegi Bastonliegi", "Padre Maronno"),
        productionCountries = "IT",
        genres = listOf(Genre("", "", "Commedia"), Genre("", "", "Drammatico")),
    )

/**
 * Sample bundle meant to be paired with the details above. It has download status AVAILABLE,
 * default streaming rights and a video asset with two metadata entries, one MAIN and one TRAILER.
 * Only the MAIN entry has subtitles: an outer map keyed by the language codes "it" and "de", each
 * value holding an inner map keyed by language code. Under "it" there is one inner entry and under
 * "de" there are two, so a preview shows one key with a single option and another with several.
 * All inner SubModel values use the same four flags.
 */
internal val contentBundle =
    ContentBundle(
        itemDetails =
            ProductBundle(
                contentId = "",
                tagline = "",
            ),
        infoDownload =
            InfoDownload(
                status = "AVAILABLE",
            ),
        streamingRights = StreamingRights(),
        videoAsset =
            VideoAsset(
                id = "",
                videoAssetsMetada =
                    listOf(
                        VideoAssetMetadataModel(
                            assetType = "MAIN",
                            subtitles =
                                hashMapOf(
                                    "it" to
                                        ExtendedSubtitlesModel(
                                            subtitles =
                                                hashMapOf(
                                                    "en" to SubModel(false, true, false, false),
                                                ),
                                        ),
                                    "de" to
                                        ExtendedSubtitlesModel(
                                            subtitles =
                                                hashMapOf(
                                                    "en" to SubModel(false, true, false, false),
                                                    "it" to SubModel(false, true, false, false),
                                                ),
                                        ),
                                ),
                        ),
                        VideoAssetMetadataModel(
                            assetType = "TRAILER",
                        ),
                    ),
            ),
    )
