/*
 * Entry point the activity component provides for filling PlayerActivity's injected fields.
 */
package tv.chili.player.android;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
