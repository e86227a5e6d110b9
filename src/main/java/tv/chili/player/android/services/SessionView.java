/*
 * Receives the outcome of session create, update and delete, each as a success callback or an
 * ApiError callback, plus a Configuration supplied on its own.
 */
package tv.chili.player.android.services;

import tv.chili.common.android.libs.models.ApiError;
import tv.chili.services.data.configuration.Configuration;

public interface SessionView {

   void setConfiguration(Configuration configuration);

   void onSessionCreated(String sessionId, String playbackProtocol, String streamMode);
   void onSessionCreateError(ApiError error);

   void onSessionUpdated();
   void onSessionUpdateError(ApiError error);

   void onSessionDeleted();
   void onSessionDeleteError(ApiError error);
}
