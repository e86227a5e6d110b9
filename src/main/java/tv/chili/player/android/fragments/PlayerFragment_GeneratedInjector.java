/*
 * The method Hilt_PlayerFragment calls to fill PlayerFragment's injected fields.
 */
package tv.chili.player.android.fragments;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
