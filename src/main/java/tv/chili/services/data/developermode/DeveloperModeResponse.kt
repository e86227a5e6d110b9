package tv.chili.services.data.developermode

/**
 * Response payload for developer mode.
 *
 * @property profile Profile configured for developer mode.
 */
data class DeveloperModeResponse(
    val profile: String,
)
