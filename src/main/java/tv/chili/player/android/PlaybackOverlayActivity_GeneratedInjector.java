/*
 * Entry point the Hilt activity component provides for filling PlaybackOverlayActivity's fields.
 */
package tv.chili.player.android;

public interface PlaybackOverlayActivity_GeneratedInjector {
  void injectPlaybackOverlayActivity(PlaybackOverlayActivity playbackOverlayActivity);
}
