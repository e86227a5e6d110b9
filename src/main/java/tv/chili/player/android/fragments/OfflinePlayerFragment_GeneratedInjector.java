/*
 * The method Hilt_OfflinePlayerFragment calls to fill OfflinePlayerFragment's injected fields.
 */
package tv.chili.player.android.fragments;

public interface OfflinePlayerFragment_GeneratedInjector {
  void injectOfflinePlayerFragment(OfflinePlayerFragment offlinePlayerFragment);
}
