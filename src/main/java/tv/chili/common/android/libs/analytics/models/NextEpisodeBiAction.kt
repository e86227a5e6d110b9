package tv.chili.common.android.libs.analytics.models

/**
 * The buttons of the next-episode overlay, as LiveScheduleBiAction names its actions: actionName
 * is the readable label and itemCategory the key sent.
 */
enum class NextEpisodeBiAction(
    val actionName: String,
    val itemCategory: String
) {
    NextEpisode(
        "next episode",
        "next_episode"
    ),
    KeepWatching(
        "keep watching",
        "keep_watching"
    ),
    Cancel(
        "cancel",
        "cancel"
    )
}
