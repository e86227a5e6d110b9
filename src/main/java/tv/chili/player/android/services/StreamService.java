/*
 * Manages asset locks for a stream through create, update and remove calls, and tracks the
 * StreamView listeners that register and unregister for them.
 */
package tv.chili.player.android.services;

import tv.chili.player.android.models.Stream;

public interface StreamService {
   void registerStreamView(StreamView view);
   void unregisterStreamView(StreamView view);

   void createVideoAssetLock(Stream stream, String localAssetId);
   void updateVideoAssetLock(String locationsAssetId, long requestedDuration);
   void removeVideoAssetLock(String locationsAssetId, long requestedDuration);
}
