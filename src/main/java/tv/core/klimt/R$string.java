/*
 * Holds integer identifiers for four string resources used for content indicators, live schedule
 * patches and stream position text.
 */
package tv.core.klimt;

public abstract class R$string {
    public static int content_indicator_lable = 2132017648;
    public static int live_schedule_live_patch = 2132018088;
    public static int live_schedule_replay_patch = 2132018095;
    public static int stream_current_position_template = 2132018803;
}
