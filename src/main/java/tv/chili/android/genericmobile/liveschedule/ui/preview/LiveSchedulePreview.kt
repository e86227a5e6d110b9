/*
 * Provides fixed sample data for live-schedule previews: an upcoming live content whose time
 * window is set from the current time, a sample rail, and private ContentDetails and ContentBundle
 * values filled with literal identifiers, texts and image links. All of them are top-level values
 * built once, when the file's class is first loaded, so every reader shares the same instances.
 */
package tv.chili.android.genericmobile.liveschedule.ui.preview

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.InfoDownload
import tv.chili.common.android.libs.models.ExtendedSubtitlesModel
import tv.chili.common.android.libs.models.SubModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.Genre
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel
import tv.chili.common.android.libs.models.contentdetails.StreamingRights
import tv.chili.common.android.libs.models.contentdetails.VideoAsset
import tv.chili.services.data.contentdetails.TitleTemplate

/**
 * Sample live content with status Upcoming; startDate and endDate are computed once, at
 * initialization, as one and three hours after the current UTC time. If the values are first
 * loaded at 10:00 UTC, the window is 11:00 to 13:00 UTC, and later reads see those same times
 * rather than times shifted to the moment of reading. Because now() is called twice, the gap is
 * two hours plus the few moments between the two calls.
 */
internal val CONTENT_DUMMY = LiveContent(
    id = "1",
    channelId = "channelId",
    catalogRedirectId = "catalogRedirectId",
    catalogRedirectType = "catalogRedirectType",
    title = "standardTitle",
    type = "live",
    topImageUrl = "https://cdn.media.example/images/public/cms/2b/14/12/1a/2b14121a-2e02-4e62-9027-29f597c3fea5.jpg?width=400",
    alternativeImageUrl = "https://cdn.media.example/images/public/cms/2b/14/12/1a/2b14121a-2e02-4e62-9027-29f597c3fea5.jpg?width=400",
    title2 = "freeMode",
    title3 = "title",
    startDate = DateTime.now(DateTimeZone.UTC).plusHours(1),
    endDate = DateTime.now(DateTimeZone.UTC).plusHours(3),
    status = LiveContentStatus.Upcoming,
    template = TitleTemplate(
        matchId = "match",
        movieTitle = "Club World Cup™ 26",
        catchupStatus = "Organizer",
        tournamentType = "Quarter-final",
        organizerCountry = "Organizer Country"
    ),
    channelLogoUrl = "https://upload.wikimedia.org/wikipedia/commons/1/14/Coppa_Italia_-_Logo_2019.svg"
)

/**
 * Arguments are positional, so each value's meaning depends on the order of Rail's constructor
 * parameters; inserting or reordering a parameter there silently shifts these values. The fourth
 * argument is null, so that parameter has to stay nullable.
 */
internal val RAIL_DUMMY = Rail(
"1", "advertTitle", "Club World Cup™ 26", null, "Organizer Country", "https://cdn.media.example/images/public/cms/c2/1f/5b/b4/c21f5bb4-87a4-44bf-bde5-3842c54fd942.jpg",
    "season"
)

/**
 * Every argument is positional, so the values only line up while ContentDetails keeps its
 * parameter order and count. Each null here needs a nullable parameter, and the same Genre is
 * given both inside a list and on its own.
 */
private val contentDetails : ContentDetails =
    ContentDetails(
        null,
        "",
        null,
        null,
        "c80e5942-cfc5-41b0-a17b-eaa95188a907",
        "SIMPLE",
        "fifa-tournaments",
        0,
        null,
        null,
        5938943,
        false,
        listOf(
            Genre(
                alias = "fifa-tournaments",
                assetId = "4e23f68d-1814-49d0-bf34-4c8c923bdc57",
                name = "Full Match Replays"
            )
        ),
        "c80e5942-cfc5-41b0-a17b-eaa95188a907",
        "2025-04-04T10:13:47Z",
        Genre(
            alias = "fifa-tournaments",
            assetId = "4e23f68d-1814-49d0-bf34-4c8c923bdc57",
            name = "Full Match Replays"
        ),
        0,
        "Germany v Norway | Final | FIFA Women's World Cup Sweden 1995™ | Full Match Replay",
        ParentalLevel(
            contentAge = 0,
            country = "IT",
            rating = "NC"
        ),
        null,
        null,
        null,
        false,
        null,
        "e0a1444d-4bcb-480f-8db9-c219dcd7a2e5",
        null,
        "2023-06-07",
        1995,
        null,
        null,
        "Watch the full match replay between Germany and Norway played at Rasunda Stadium, Solna on Sunday, 18 June 1995 at 18:00.",
        "Germany v Norway | Final | FIFA Women's World Cup Sweden 1995™ | Full Match Replay",
        null,
        "SIMPLE",
        null,
        "germany-v-norway-final-fifa-womens-world-cup-sweden-1995-full-match-replay",
        "https://cdn.media.example/images/public/cms/a6/1c/f0/f7/a61cf0f7-e27a-4b97-88ad-c6070bb66338.jpg",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "Germany v Norway | Final | FIFA Women's World Cup Sweden 1995™ | Full Match Replay",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
    /**
     * Built the same positional way as contentDetails, but it fills several slots with image
     * links, mutable lists, an ArrayList or emptyList() where contentDetails passes null, and it
     * uses the SEASON and SERIES type strings.
     */
    private val seriesContentDetails = ContentDetails(
    "https://cdn.media.example/images/public/cms/a2/1f/0c/f1/a21f0cf1-a4cb-4fa4-8610-ca1b801cc4ba.jpg",
    "https://cdn.media.example/images/public/cms/90/74/cb/9c/9074cb9c-d6ec-4fd6-8f42-10c042dd8864.jpg",
    mutableListOf(
        "https://cdn.media.example/images/public/cms/a2/1f/0c/f1/a21f0cf1-a4cb-4fa4-8610-ca1b801cc4ba.jpg"
    ),
    ArrayList(),
    "7b11bb04-87ae-40c5-a3db-0e675c1a4f80",
    "SEASON",
    "originals",
    1,
    "https://cdn.media.example/images/public/cms/90/74/cb/9c/9074cb9c-d6ec-4fd6-8f42-10c042dd8864.jpg",
    emptyList(),
    0,
    false,
    null,
    "7b11bb04-87ae-40c5-a3db-0e675c1a4f80",
    "2024-05-20T10:23:30Z",
    null,
    0,
    "A Nation's Story",
    null,
    null,
    null,
    emptyList(),
    false,
    emptyList(),
    "f8b33924-73eb-4c37-8e45-965ad42119a6",
    null,
    "2023-04-04",
    2023,
    null,
    "A Nations Story’ gives you a unique look at the stories of the four semi-finalists at the FIFA World Cup Qatar 2022.  Featuring exclusive interviews with players and coaches, and footage from FIFA’s film cameras, the series provides a fresh perspective on the journey’s at the tournament.  \n",
    null,
    "A Nation's Story",
    null,
    "SERIES",
    null,
    "a-nation-s-story-2023",
    "https://cdn.media.example/images/public/cms/40/87/f9/4e/4087f94e-fb4c-4fed-86ba-7eab9b815b4f.jpg",
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    "A Nation's Story",
    emptyList(),
    null,
    null,
    null,
    null,
    null,
    null,
    null
    ) //NOSONAR

/**
 * Uses named arguments, so order does not matter here. The MAIN metadata maps the keys "it" and
 * "de" to inner subtitle maps, with one entry under "it" and two under "de", all built from the
 * same SubModel flags. The TRAILER entry sets only its type, and download is marked AVAILABLE.
 */
private val contentBundle = ContentBundle(
    streamingRights = StreamingRights(),
    videoAsset = VideoAsset(
        ottQuality = "", metadata = listOf(
            VideoAssetMetadataModel(
                type = "MAIN",
                subtitles = hashMapOf(
                    "it" to ExtendedSubtitlesModel(
                        subtitles = hashMapOf(
                            "en" to
                                SubModel(false, true, false, false)
                        )
                    ),
                    "de" to ExtendedSubtitlesModel(
                        subtitles = hashMapOf(
                            "it" to SubModel(false, true, false, false),
                            "en" to SubModel(false, true, false, false)
                        )
                    ),
                )
            ),
            VideoAssetMetadataModel(
                type = "TRAILER"
            )
        )
    ),
    download = InfoDownload(
        type = "AVAILABLE"
    )
)
