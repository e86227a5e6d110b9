/*
 * Declares session, URL-check and bookmark operations for playback; every method returns void, so
 * results must reach callers through a separate channel.
 */
package tv.chili.player.android.services;

import androidx.annotation.NonNull;

import java.util.List;

import tv.chili.player.android.models.SessionUrl;
import tv.chili.player.android.models.Stream;
import tv.chili.userdata.android.bookmark.Bookmark;

public interface PlayerService {
   void checkUrlsValidity(List<SessionUrl> urls);
   /**
    * Unlike the presenter's createStreamingSession, this takes no size limits.
    */
   void createSession(@NonNull Stream stream, String userCountry, List<String> streamTypes, List<String> streamModes);
   void updateSession(@NonNull String sessionId);
   void deleteSession(@NonNull String sessionId);
   void readBookmarks(String assetId);
   void createBookmark(@NonNull Bookmark bookmark);
   void updateBookmark(@NonNull Bookmark bookmark);
}
