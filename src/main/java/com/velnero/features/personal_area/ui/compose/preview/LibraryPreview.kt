/*
 * Holds the fixed sample data behind the preview providers: two library items, two download-info
 * models and one downloaded asset. Each sample is a private top-level val, built once when the
 * file's class loads, and is reachable only through its getter, which returns that same instance
 * on every call. The download models are filled by assigning properties with apply, so they are
 * mutable, and a change made through one getter shows in every later read.
 */
package com.velnero.features.personal_area.ui.compose.preview

import tv.chili.catalog.android.services.retrofit.models.InfoDownload
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel
import tv.chili.userdata.android.download.models.AssetMetaModel
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel

/**
 * First library item: catalogId, productId and catalogRedirectId share one id, and the bookmark's
 * id, cover and title repeat the item's parentId, coverUrl and title. Its bookmark position
 * 4936250 is 250 above duration 4936000, so a position/duration ratio comes out just over 1.
 */
private val item1 = LibraryModelItem(
    id = "3a0621b5-db79-410f-88f2-8e4a432bd747",
    catalogId = "01e27519-b2c6-48f5-a013-81b5f6e41daa",
    productId = "01e27519-b2c6-48f5-a013-81b5f6e41daa",
    catalogRedirectId = "01e27519-b2c6-48f5-a013-81b5f6e41daa",
    catalogRedirectType = "MOVIE",
    catalogType = "MOVIE",
    quality = "SD",
    validity = "VOD48h",
    purchaseDate = "2020-05-19T12:55:52Z",
    orderId = "c7c0a484-3b45-40ec-bf31-0a4dbe35da9c",
    parentId = "ddc6a9f1-40c2-45b0-8bc7-57e026952a88",
    title = "La famosa invasione degli orsi in Sicilia",
    coverUrl = "https://cdn.media.example/images/public/cms/f3/14/bc/63/f314bc63-6af6-4f04-a36a-38bcfa5e0d23.jpg",
    wideCoverUrl = "https://cdn.media.example/images/public/cms/84/3c/f8/41/843cf841-2e65-4761-a174-226325c3e3ad.jpg",
    imdbId = "tt6284064",
    parentalLevel = ParentalLevel(0, "IT", "T"),
    backdropUrl = "https://cdn.media.example/images/public/cms/e6/a5/38/9b/e6a5389b-6496-4bd5-9479-2a04f4f03c54.jpg",
    availableDownloads = 4,
    downloadAvailable = InfoDownload(
        null,
        null,
        "MAX_NUMBER_REACHED"
    ),
    bookmark = Bookmark(
        id = "ddc6a9f1-40c2-45b0-8bc7-57e026952a88",
        coverUrl = "https://cdn.media.example/images/public/cms/f3/14/bc/63/f314bc63-6af6-4f04-a36a-38bcfa5e0d23.jpg",
        duration = 4936000,
        expired = false,
        position = 4936250,
        title = "La famosa invasione degli orsi in Sicilia",
    )
)

/**
 * Second item has the same shape with HD quality and EST validity; its bookmark position 7947188
 * is 43 below duration 7947231, a ratio just under 1, and it reuses item1's backdropUrl.
 */
private val item2 = LibraryModelItem(
    id = "a56132d0-0e4c-4448-a3bc-7cb74dcacbbd",
    catalogId = "27054b74-c3ea-4752-a3da-f322e545aaaf",
    productId = "27054b74-c3ea-4752-a3da-f322e545aaaf",
    catalogRedirectId = "27054b74-c3ea-4752-a3da-f322e545aaaf",
    catalogRedirectType = "MOVIE",
    catalogType = "MOVIE",
    quality = "HD",
    validity = "EST",
    purchaseDate = "2020-07-20T09:54:42Z",
    orderId = "7e56fc19-f790-4ee8-8236-a9a90000840d",
    parentId = "aab1e7e6-94cd-4dd9-a040-f04c4a191149",
    title = "Queen & Slim",
    coverUrl = "https://cdn.media.example/images/public/cms/47/79/a2/47/4779a247-505b-43bd-9cb5-5778e9237e80.jpg",
    wideCoverUrl = "https://cdn.media.example/images/public/cms/3e/a0/88/69/3ea08869-8be3-4cad-a7d1-fad0f1712359.jpg",
    imdbId = "tt8722346",
    parentalLevel = ParentalLevel(0, "IT", "T"),
    backdropUrl = "https://cdn.media.example/images/public/cms/e6/a5/38/9b/e6a5389b-6496-4bd5-9479-2a04f4f03c54.jpg",
    availableDownloads = 4,
    downloadAvailable = InfoDownload(
        null,
        null,
        "MAX_NUMBER_REACHED"
    ),
    bookmark = Bookmark(
        id = "aab1e7e6-94cd-4dd9-a040-f04c4a191149",
        coverUrl = "https://cdn.media.example/images/public/cms/47/79/a2/47/4779a247-505b-43bd-9cb5-5778e9237e80.jpg",
        duration = 7947231,
        expired = false,
        position = 7947188,
        title = "Queen & Slim",
    )
)

/**
 * Download sample used by the progress preview; apply sets each property after the no-argument
 * constructor runs, so any property not assigned here keeps its constructor default.
 */
private val downloadProgress = DownloadInfoModel().apply {
    libraryID = "6c2099fe-4e5f-44bf-93f9-b421e38bb859"
    title = "Tetsuo II: Body Hammer"
    subTitle = null
    seriesTitle = null
    duration = 100L
    catalogID = "7e2cda23-6884-41f0-a6c2-d300e7fb0da2"
    userCountry = "jpn"
    catalogType = "MOVIE"
    parentId = "6c2099fe-4e5f-44bf-93f9-b421e38bb859"
    purchaseExpireDate = null
    coverUrl = "https://cdn-stage.media.example/images/public/cms/a7/54/96/58/a7549658-273a-4a73-9511-f4450be03591.jpg"
    wideCoverUrl = "https://cdn-stage.media.example/images/public/cms/5a/81/ea/56/5a81ea56-d160-454f-9d9f-0a5eff5410d5.jpg"
    validity = "EST"
    playerQuality = "LOW"
    rowType = "TYPE_MEDIA"
    availableDownloads = 5
    current = 0L
    total = 0L
    firstViewDate = null
    // Position 30L against duration 100L is 30 percent if read as a fraction, while current and
    // total both stay 0L.
    position = 30L
    isExpired = null
    // The only property that differs from downloadComplete, which uses 12 instead of this 2.
    downloadStatus = 2
}

/**
 * Copy of downloadProgress in every assigned field except downloadStatus, so the two previews
 * differ in that one value alone.
 */
private val downloadComplete = DownloadInfoModel().apply {
    libraryID = "6c2099fe-4e5f-44bf-93f9-b421e38bb859"
    title = "Tetsuo II: Body Hammer"
    subTitle = null
    seriesTitle = null
    duration = 100L
    catalogID = "7e2cda23-6884-41f0-a6c2-d300e7fb0da2"
    userCountry = "jpn"
    catalogType = "MOVIE"
    parentId = "6c2099fe-4e5f-44bf-93f9-b421e38bb859"
    purchaseExpireDate = null
    coverUrl = "https://cdn-stage.media.example/images/public/cms/a7/54/96/58/a7549658-273a-4a73-9511-f4450be03591.jpg"
    wideCoverUrl = "https://cdn-stage.media.example/images/public/cms/5a/81/ea/56/5a81ea56-d160-454f-9d9f-0a5eff5410d5.jpg"
    validity = "EST"
    playerQuality = "LOW"
    rowType = "TYPE_MEDIA"
    availableDownloads = 5
    current = 0L
    total = 0L
    firstViewDate = null
    position = 30L
    isExpired = null
    downloadStatus = 12
}

/**
 * Asset sample built with positional arguments, so their order must track AssetModel's
 * constructor; the folder in the local path repeats the id passed second, and the two 100454665L
 * values are equal.
 */
private val assetModel = AssetModel(
    2,
    "c5ddcf0a-e491-4944-b40b-3f161f84ecb8",
    "https://vod.media.example/s/vod/main_002/CHM002490-M00_v05.02996476_SDR_20230222-1653/CHM002490-M00_v05.02996476_SDR.eng_original20.aac_128.cenc.mp4",
    "DOWNLOAD_ASSET_MEDIA_AUDIO",
    "/storage/emulated/0/Android/data/com.mgmedia.androidApp.debug/files/download/c5ddcf0a-e491-4944-b40b-3f161f84ecb8/CHM002490-M00_v05.02996476_SDR.eng_original20.aac_128.cenc.mp4",
    2,
    100454665L,
    100454665L,
    1691653269125L,
    AssetMetaModel(
        "mp4/clear",
        "eng",
    )
)

/**
 * Returns the same shared item1 on every call; no copy is made.
 */
fun getItem1(): LibraryModelItem {
    return item1
}

fun getItem2(): LibraryModelItem {
    return item2
}

/**
 * Hands out the shared mutable instance, so a caller that changes its properties changes them for
 * every later caller too.
 */
fun getDownloadProgress(): DownloadInfoModel {
    return downloadProgress
}

fun getDownloadComplete(): DownloadInfoModel {
    return downloadComplete
}

fun getAssetModel(): AssetModel {
    return assetModel
}
