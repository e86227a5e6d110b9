/*
 * Builds the sample data shared by the content-details preview providers in this package: a
 * single-title sports replay, a season entry and a content bundle of rights, video assets and
 * download info. Top-level vals are created once, when the file's values are first initialized, so
 * every provider that reads contentDetails, seriesContentDetails or contentBundle gets the same
 * instances. Private helpers build the genres, parental level, cast, match context, title template
 * and subtitle map, and these feed the public values. Only those three values are public.
 */
package tv.chili.catalog.android.ui.compose.preview

import org.joda.time.DateTime
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.InfoDownload
import tv.chili.common.android.libs.models.ExtendedSubtitlesModel
import tv.chili.common.android.libs.models.SubModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.ContextMetadata
import tv.chili.common.android.libs.models.contentdetails.Genre
import tv.chili.common.android.libs.models.contentdetails.MatchInfoMetadata
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel
import tv.chili.common.android.libs.models.contentdetails.StreamingRights
import tv.chili.common.android.libs.models.contentdetails.Team
import tv.chili.common.android.libs.models.contentdetails.VideoAsset
import tv.chili.services.data.contentdetails.TitleTemplate

/**
 * genreList and genre hold equal Genre values. The list fills genres and the single value fills
 * mainGenre, so the main genre also appears in the genre list.
 */
private val genreList = listOf(Genre("fifa-tournaments", "4e23f68d-1814-49d0-bf34-4c8c923bdc57", "Full Match Replays"))
private val genre = Genre("fifa-tournaments", "4e23f68d-1814-49d0-bf34-4c8c923bdc57", "Full Match Replays")
private val level = ParentalLevel(0, "IT", "NC")
private val castAndCrewList = mutableListOf(
    CastAndCrew(fullName = "George Clooney"),
    CastAndCrew(fullName = "Brad Pitt"),
    CastAndCrew(fullName = "Julia Roberts")
)

/**
 * Read from the device clock when this file's values are initialized, so the match time is one
 * hour before that moment. It stays fixed for later previews in the same process.
 */
private val time = DateTime.now().minusHours(1)
/**
 * Each Team is built from a name and a crest image URL. team is passed before team1 in
 * ContextMetadata, so swapping them swaps their positions there.
 */
private val team = Team(
    "Mighty Tigers",
    "https://img.example/images/public/cms/3d/38/21/04/3d382104-1444-4bd8-8fb9-a0a5cb1555cf.png"
)
private val team1 = Team(
    "FOMO FC",
    "https://img.example/images/public/cms/7c/1e/4c/97/7c1e4c97-86c9-411e-8072-9653338b118e.png"
)
/**
 * Both MatchInfoMetadata values share the same second argument. fifaMetadata is passed to
 * ContextMetadata before worldCupMetadata.
 */
private val worldCupMetadata = MatchInfoMetadata("Fifa World Cup 2026", "showcaseId")
private val fifaMetadata = MatchInfoMetadata("FIFA", "showcaseId")
/**
 * Every argument is positional, so the order must match ContextMetadata's constructor. The three
 * category strings sit between the second team and the first MatchInfoMetadata.
 */
private val contextMetadata = ContextMetadata(
    time,
    team,
    team1,
    "Men",
    "U16",
    "Football",
    fifaMetadata,
    worldCupMetadata
)

/**
 * Eight positional strings. A reorder still compiles, because every slot takes a String, but each
 * value would silently fill a different field.
 */
private val titleTemplate = TitleTemplate(
    "Italy v Nederlands",
    "Fifa World Cup",
    "FIFA",
    "Quarter-finals",
    "Italy",
    "San Siro",
    "FIFA",
    "Milan"
)
/**
 * Human-readable language names used as availableLanguages. They are separate from the subtitles
 * map below, which is keyed by two-letter codes.
 */
private val subtitleLanguages = listOf("English", "Italian", "German", "Spanish", "French", "Portuguese")
/**
 * Each outer key is a language code, and each value's sub map is keyed by another code paired with
 * a SubModel. "it" has one entry and "de" has two. The same map is handed both to
 * contentDetails.extendedSub and to the MAIN video asset.
 */
private val subtitles: HashMap<String, ExtendedSubtitlesModel> = hashMapOf(
    Pair(
        "it",
        ExtendedSubtitlesModel(
            sub = hashMapOf(
                Pair("en", SubModel(false, true)),
            )
        )
    ),
    Pair(
        "de",
        ExtendedSubtitlesModel(
            sub = hashMapOf(
                Pair("en", SubModel(false, true)),
                Pair("it", SubModel(false, true)),
            )
        )
    )
)
/**
 * A single title with childCount 0. id and catalogRedirectId are equal, and type and
 * catalogRedirectType are both "SIMPLE". The dates are plain strings and are not parsed here.
 */
val contentDetails = ContentDetails(
    castAndCrew = castAndCrewList,
    catalogRedirectId = "c80e5942-cfc5-41b0-a17b-eaa95188a907",
    type = "SIMPLE",
    childCount = 0,
    genres = genreList,
    id = "c80e5942-cfc5-41b0-a17b-eaa95188a907",
    contentStartDate = "2025-04-04T10:13:47Z",
    mainGenre = genre,
    title = "Germany v Norway | Final | FIFA Women's World Cup Sweden 1995™ | Full Match Replay",
    parentalLevel = level,
    channelId = "e0a1444d-4bcb-480f-8db9-c219dcd7a2e5",
    lastUpdate = "2023-06-07",
    productionYear = 1995,
    storyLine = "Watch the full match replay between Germany and Norway played at Rasunda Stadium, Solna on Sunday, 18 June 1995 at 18:00.",
    originalTitle = "Germany v Norway | Final | FIFA Women's World Cup Sweden 1995™ | Full Match Replay",
    catalogRedirectType = "SIMPLE",
    urlSlug = "germany-v-norway-final-fifa-womens-world-cup-sweden-1995-full-match-replay",
    coverUrl = "https://img.example/images/public/cms/a6/1c/f0/f7/a61cf0f7-e27a-4b97-88ad-c6070bb66338.jpg",
    availableLanguages = subtitleLanguages,
    extendedSub = subtitles,
    standardTitle = "Germany v Norway | Final | FIFA Women's World Cup Sweden 1995™ | Full Match Replay",
    contextMetadata = contextMetadata,
    titleTemplate = titleTemplate
)
private val images = mutableListOf("https://img.example/images/public/cms/a2/1f/0c/f1/a21f0cf1-a4cb-4fa4-8610-ca1b801cc4ba.jpg")
/**
 * A season entry with one child. Its catalogRedirectType "SERIES" differs from its type "SEASON",
 * and its cast is empty. Fields not named here take the constructor defaults, and storyLine keeps
 * its trailing spaces and newline as written.
 */
val seriesContentDetails = ContentDetails(
    backdropUrl = "https://img.example/images/public/cms/a2/1f/0c/f1/a21f0cf1-a4cb-4fa4-8610-ca1b801cc4ba.jpg",
    castAndCrew = arrayListOf(),
    catalogRedirectId = "7b11bb04-87ae-40c5-a3db-0e675c1a4f80",
    type = "SEASON",
    childCount = 1,
    id = "7b11bb04-87ae-40c5-a3db-0e675c1a4f80",
    contentStartDate = "2024-05-20T10:23:30Z",
    title = "A Nation's Story",
    channelId = "f8b33924-73eb-4c37-8e45-965ad42119a6",
    lastUpdate = "2023-04-04",
    productionYear = 2023,
    storyLine = "A Nations Story’ gives you a unique look at the stories of the four semi-finalists at the FIFA World Cup Qatar 2022.  Featuring exclusive interviews with players and coaches, and footage from FIFA’s film cameras, the series provides a fresh perspective on the journey’s at the tournament.  \n",
    originalTitle = "A Nation's Story",
    catalogRedirectType = "SERIES",
    urlSlug = "a-nation-s-story-2023",
    coverUrl = "https://img.example/images/public/cms/40/87/f9/4e/4087f94e-fb4c-4fed-86ba-7eab9b815b4f.jpg",
    standardTitle = "A Nation's Story"
)

/**
 * The download status is "AVAILABLE", while StreamingRights uses only its default values.
 */
private val download = InfoDownload(status = "AVAILABLE")
private val streamingRights = StreamingRights()
/**
 * The first argument is an empty string. The list holds a MAIN asset that carries the shared
 * subtitle map and a TRAILER asset left at its defaults.
 */
private val videoAsset = VideoAsset(
    "", listOf(
        VideoAssetMetadataModel(type = "MAIN", extendedSubtitles = subtitles),
        VideoAssetMetadataModel(type = "TRAILER")
    )
)
/**
 * streamingRights and videoAsset are passed by position and infoDownload by name. The three
 * content providers reuse this one bundle, so they all show the same rights and assets.
 */
val contentBundle = ContentBundle(streamingRights, videoAsset, infoDownload = download)
