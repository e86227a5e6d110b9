/*
 * Playback commands (pause, start, start from an offset, stop, request a video) and queries for
 * the current video, its position and its language.
 */
package tv.chili.player.android;

import tv.chili.userdata.android.models.Video;

public interface PlayerControllerInterface {
    void onRequestPauseVideo();

    void onRequestStartVideo();

    void onRequestStartVideo(long startingOffset);

    void onRequestStopVideo();

    void onRequestVideo();

    long getCurrentVideoPosition();

    Video getCurrentVideo();

    String getCurrentVideoLanguage();
}
