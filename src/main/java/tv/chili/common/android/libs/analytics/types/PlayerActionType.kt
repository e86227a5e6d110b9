/*
 * Player events, each carrying an action string and a matching Gson @SerializedName, so the same
 * string appears whether the constant is read directly or serialized by Gson; fromName converts an
 * incoming string back to a constant.
 */
package tv.chili.common.android.libs.analytics.types

import com.google.gson.annotations.SerializedName

enum class PlayerActionType(val action: String) {
    @SerializedName("resume")
    Resume("resume"),
    @SerializedName("pre_play_event")
    PrePlay("pre_play_event"),
    @SerializedName("play")
    Play("play"),
    @SerializedName("exit")
    Exit("exit"),
    @SerializedName("pause")
    Pause("pause"),
    @SerializedName("end")
    End("end"),
    @SerializedName("options_quality")
    OptionsQuality("options_quality"),
    @SerializedName("options_language_subtitle")
    OptionsLanguageSubtitle("options_language_subtitle"),
    @SerializedName("video_languages_changed")
    VideoLanguagesChanged("video_languages_changed"),
    @SerializedName("seek")
    Seek("seek"),
    @SerializedName("position")
    Position("position"),
    @SerializedName("bitrate")
    Bitrate("bitrate"),
    @SerializedName("ad_break_begin")
    AdBreakBegin("ad_break_begin"),
    @SerializedName("ad_break_end")
    AdBreakEnd("ad_break_end"),
    @SerializedName("ad_begin")
    AdBegin("ad_begin"),
    @SerializedName("ad_complete")
    AdComplete("ad_complete"),
    @SerializedName("ad_skip")
    AdSkip("ad_skip");

    companion object {

        /**
         * Compares against action, case-sensitively, returning the first match or null;
         * "pre_play_event" yields PrePlay.
         */
        fun fromName(action: String): PlayerActionType? {
            for (type in values()) {
                if (type.action == action) return type
            }
            return null
        }
    }
}
