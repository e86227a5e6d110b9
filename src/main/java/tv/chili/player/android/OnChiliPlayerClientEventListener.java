/*
 * Callback contract for a player client: connection state, a ready stream URL or Stream details,
 * authorization requests that carry an Intent, and streaming errors given as ApiError.
 */
package tv.chili.player.android;

import android.content.Intent;

import tv.chili.common.android.libs.models.ApiError;
import tv.chili.player.android.models.Stream;

public interface OnChiliPlayerClientEventListener {
    void onPlayerClientConnected(boolean connected);

    void onStreamingReady(String streamUrl);

    void onStreamingMediaInfoReady(Stream stream);

    boolean notifyAuthorizationRequired(Intent data);

    void onStreamingError(ApiError err);
}
