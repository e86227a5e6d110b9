/*
 * Defines the contract between a Chromecast screen and its presenter: the View exposes callbacks
 * and hooks to start and stop a service, and the Presenter receives that View through onStart and
 * also handles position reads, casting and connection checks.
 */
package tv.core.chromecast;

import android.content.Context;

import tv.chili.common.android.libs.Client;
import tv.chili.common.android.libs.exceptions.ChiliServiceException;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.VideoAssetMetadataModel;

/**
 * Handle chromecast
 * mvp logic.
 */
public interface ChromecastContract {

    interface View {
        void onParentalUrlClicked(String parentalUrl);

        Client startService() throws ChiliServiceException;

        void stopService(final Client service);

        void onStarted();

        void onPositionReadError(final ApiError error);

        void onConnectionChecked(boolean isConnected);
    }

    interface Presenter {

        void readPosition(Context context, boolean isLive, String vodId, long playlistId);

        void castContent(
                Context context,
                long chiliAccountId, boolean isLive, VideoAssetMetadataModel metaData, String trackingUrl, long position, String vodProgramId);

        /**
         * Second casting overload, taking a channel tracking URL and item ids in place of the
         * metadata model, tracking URL, position and VOD program id.
         */
        void castContent(Context context,
                long chiliAccountId, boolean isLive, String channelTrackingUrl, long itemId, String channelItemId);

        void onStart(View view);

        void checkConnection();

        void onCompleted();

    }

}
