/*
 * Holds the data for one download request as a mutable record whose fields mostly start as empty
 * strings, zeros or nulls. The data class keeps its generated copy and component functions. It
 * overrides equals and hashCode so that the languages array counts by its elements. Both overrides
 * go through the same fields in the same order. The companion object exposes the table name as a
 * compile-time constant.
 */
package tv.chili.userdata.android.download.models

/**
 * insertDate and updateDate default to the clock at construction, so two otherwise default
 * instances built a millisecond apart are not equal. All properties are var, so changing one after
 * the object is used as a hash key changes its hash.
 */
data class DownloadRequestModel(
    var id: Int = 0,

    var requestStatus: Int = 0,
    var libraryID: String = "",
    var catalogID: String = "",
    var videoAssetId: String = "",
    var userCountry: String = "",
    var playerQuality: String = "",
    var duration: Long = 0,
    var creditPosition: Long = 0,
    var sessionID: String = "",
    var downloadTitle: String = "",
    var catalogType: String = "MOVIE",
    var parentId: String = "",
    var seasonId: String = "",
    var insertDate: Long = System.currentTimeMillis(),
    var sessionHeaders: SessionHeaders? = null,
    var licenseSessionID: String? = null,
    var downloadType: String = "drm_type_notfound",
    var downloadId: String = "",
    var licenseExpirationDate: Long = 0,
    var storageDestinationType: String = "internal",
    var availableLanguages: Array<String>? = null,
    var updateDate: Long = System.currentTimeMillis(),
    var parentalPin: String? = null,
) {
    // availableLanguages is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here, because other?.javaClass is null and never matches this class.
        if (javaClass != other?.javaClass) return false

        other as DownloadRequestModel

        if (id != other.id) return false
        if (requestStatus != other.requestStatus) return false
        if (libraryID != other.libraryID) return false
        if (catalogID != other.catalogID) return false
        if (videoAssetId != other.videoAssetId) return false
        if (userCountry != other.userCountry) return false
        if (playerQuality != other.playerQuality) return false
        if (duration != other.duration) return false
        if (creditPosition != other.creditPosition) return false
        if (sessionID != other.sessionID) return false
        if (downloadTitle != other.downloadTitle) return false
        if (catalogType != other.catalogType) return false
        if (parentId != other.parentId) return false
        if (seasonId != other.seasonId) return false
        if (insertDate != other.insertDate) return false
        if (sessionHeaders != other.sessionHeaders) return false
        if (licenseSessionID != other.licenseSessionID) return false
        if (downloadType != other.downloadType) return false
        if (downloadId != other.downloadId) return false
        if (licenseExpirationDate != other.licenseExpirationDate) return false
        if (storageDestinationType != other.storageDestinationType) return false
        // The property is copied to a local so that it can be smart-cast to non-null.
        val languages = availableLanguages
        if (languages != null) {
            // If this side has languages but the other has none, they differ. If both are null,
            // the else branch lets the check pass.
            val otherLanguages = other.availableLanguages ?: return false
            if (!languages.contentEquals(otherLanguages)) return false
        } else if (other.availableLanguages != null) return false
        if (updateDate != other.updateDate) return false
        if (parentalPin != other.parentalPin) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, with silent Int overflow. For
        // example, id 1 and requestStatus 2 give 31 * 1 + 2 = 33 before the strings are mixed in.
        var result = id
        result = 31 * result + requestStatus
        result = 31 * result + libraryID.hashCode()
        result = 31 * result + catalogID.hashCode()
        result = 31 * result + videoAssetId.hashCode()
        result = 31 * result + userCountry.hashCode()
        result = 31 * result + playerQuality.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + creditPosition.hashCode()
        result = 31 * result + sessionID.hashCode()
        result = 31 * result + downloadTitle.hashCode()
        result = 31 * result + catalogType.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + seasonId.hashCode()
        result = 31 * result + insertDate.hashCode()
        // A null nullable field adds 0, so null and absent headers hash the same.
        result = 31 * result + (sessionHeaders?.hashCode() ?: 0)
        result = 31 * result + (licenseSessionID?.hashCode() ?: 0)
        result = 31 * result + downloadType.hashCode()
        result = 31 * result + downloadId.hashCode()
        result = 31 * result + licenseExpirationDate.hashCode()
        result = 31 * result + storageDestinationType.hashCode()
        // contentHashCode matches the contentEquals test in equals, so arrays with equal elements
        // give equal hashes.
        result = 31 * result + (availableLanguages?.contentHashCode() ?: 0)
        result = 31 * result + updateDate.hashCode()
        result = 31 * result + (parentalPin?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TABLE_NAME = "DownloadRequestModel"
    }
}
