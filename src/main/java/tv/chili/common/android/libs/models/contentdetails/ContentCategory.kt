/*
 * Gives each content category a fixed string value, so code can match or send categories by that
 * string instead of by constant name.
 */
package tv.chili.common.android.libs.models.contentdetails

enum class ContentCategory(val value: String) {
    None(""),
    Other("other"),
    OtherLiveStream("other-livestream"),
    LiveStream("livestream"),
    Replay("replay"),
    Goals("goals"),
    MatchPreview("match-preview"),
    SimpleHighlights("simple-highlights"),
    /**
     * The value is shortened to "ext-highlights" and does not follow the constant name.
     */
    ExtendedHighlights("ext-highlights"),
    SlHighlights("sl-highlights"),
    Collection("collection"),
    PlayerAward("player-award"),
    Series("series"),
    Original("original"),
    Episode("episode")
}
