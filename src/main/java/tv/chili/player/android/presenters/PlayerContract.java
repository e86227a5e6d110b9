/*
 * Defines the contract between a player screen and the object that drives it. Presenter methods
 * start work such as streaming sessions, URL checks, bookmarks, ads, device registration and
 * playback analytics, and View methods receive the results. Every View method returns void. Most
 * outcomes come as a pair of callbacks, one carrying the result and one carrying an ApiError, so
 * the implementing classes decide which of the pair to call. The interfaces fix no threading and
 * no call order.
 */
package tv.chili.player.android.presenters;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import com.conviva.sdk.ConvivaSdkConstants.ErrorSeverity;

import java.util.List;

import tv.chili.common.android.libs.models.AdContentModel;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.VideoAssetMetadataModel;
import tv.chili.player.android.analysis.StreamingAnalyzerInterface;
import tv.chili.player.android.models.SessionUrl;
import tv.chili.player.android.models.Stream;
import tv.chili.player.android.widgets.ChiliPlayer;
import tv.chili.userdata.android.bookmark.Bookmark;
import tv.chili.userdata.android.models.Video;

public interface PlayerContract {

    /**
     * View callbacks return nothing, so a View cannot reject or alter a result it is handed; it
     * can only react to it.
     */
    interface View {

        void onSessionCreated(String sessionId, String streamMode, String streamType);
        void onSessionCreateError(ApiError error);
        void onSessionUpdated();
        void onSessionUpdateError(ApiError error);
        void onSessionDeleted();

        void onSessionDeleteError(ApiError error);

        void onUrlsReceived(List<SessionUrl> urls);

        /**
         * Both this list and the error in the failure variant are marked non-null, so an empty
         * list rather than null signals that no metadata came back.
         */
        void onVideoAssetLoaded(@NonNull List<VideoAssetMetadataModel> videoAssetMetadata);

        void onVideoAssetLoadFailure(@NonNull ApiError error);

        void onBookmarkCreated(Bookmark bookmark);
        void onBookmarkCreateError(ApiError error);
        void onBookmarkUpdated(Bookmark bookmark);
        void onBookmarkUpdateError(ApiError error);
        void onBookmarksReceived(List<Bookmark> bookmarks);
        void onBookmarksReceivedError(ApiError error);

        void onAdManagerLoaded(AdContentModel adContent);
        
        void onActivateUserDevice();

        /**
         * This is the only callback that declares a checked exception, so every caller must catch
         * or rethrow RemoteException.
         */
        void onActivateUserDeviceNotFoundError(ApiError error) throws RemoteException;

        void onUserDeviceCreated(String storeId);

        void onUserDeviceCreatedError(ApiError error);

        void onActivateUserDeviceAlreadyRegisteredError(ApiError error);

        void onUrlsValidityCheckCompleted(List<SessionUrl> videos);

        void onActivateUserDeviceError(ApiError error);

        void onParentalControlPinRequired();

        void onParentalControlPinInvalid(String pin);

        void onTextTrackChanged(String textTrack, int index);

        void onContentAlreadyLocked(String assetId);

        void onPlayerNotSupportedError();

        void onPlayerGenericError(ApiError error);

        void onRescheduleHeartBeat();

        void onAssetInfoReceived(Video video);

        void onAssetReceivedError(String message);

        void onMaxDevicesLimitReached();
    }

    interface Presenter {

        /**
         * maxWidth and maxheight are plain ints with no stated range, while streamTypes and
         * streaModes are unannotated lists.
         */
        void createStreamingSession(@NonNull Context context, @NonNull Stream stream, String userCountry, List<String> streamTypes, List<String> streaModes, int maxWidth, int maxheight);
        void updateStreamingSession(@NonNull Context context, @NonNull String sessionId);
        void deleteStreamingSession(@NonNull Context context, @NonNull String sessionId);
        void checkUrlsValidity(@NonNull Context context, List<SessionUrl> urls);
        void readSessionUrls(@NonNull Context context, String applicationId, String streamingSessionId);

        void loadContentVideos(Context context, @NonNull String liveStreamId);
        void loadAdManager(Context context, @NonNull String streamId, @NonNull String sessionId, @NonNull String streamType, @NonNull String streamMode, String assetId);

        /**
         * streamingSessionId is a boxed Long and may therefore be null, unlike the primitive time
         * and duration arguments.
         */
        void createBookmark(@NonNull Context context, @NonNull String userId, String assetId, long currentTime, long currentWatchedDuration, long totalDuration, String status, Long streamingSessionId);
        void updateBookmark(@NonNull Context context, Bookmark bookmark);
        void readBookmark(@NonNull Context context, @NonNull String assetId);
        void updateSeekPosition(int position);

        void createUserDevice(@NonNull Context context, String appId);

        void activateUserDevice(@NonNull Context context, @NonNull String deviceId);

        void setTextTrack(String id, int row);

        /**
         * The variant below takes the same Context plus a non-null player and returns a
         * StreamingAnalyzerInterface; callers pick the overload by whether they need that handle
         * back.
         */
        void onStartAnalyzer(Context context);

        void onDestroyAnalyzer();

        void readAssetInfo(@NonNull Context context, String assetConfigurationId);

        void onStart(Context context);

        void onCompleted();
        
        StreamingAnalyzerInterface onStartAnalyzer(Context context, @NonNull ChiliPlayer chiliPlayer);

        void updateAnalyzedDetailsParamsSession(@NonNull String uid, @NonNull String userId, @NonNull String networkSpeed);
        void initAnalyzer(Context context, String assetMaxWidth, String assetMaxHeight);

        void onInitAdsAnalyzer(String adEvent);

        /**
         * streamStartUpTime and enableLoggerRequest are boxed and unannotated, so implementations
         * must handle null before unboxing them.
         */
        void analyzeStreamingSession(@NonNull String streamingSessionId, @NonNull String streamingProtocolConfigured, @NonNull String streamingProtocolChosen, String streamNetworkSpeed, String streamMaxWidth, @NonNull String sessionMaxWidth, String streamMaxHeight, Long streamStartUpTime, Boolean enableLoggerRequest);

        /**
         * The ErrorSeverity type comes from the analytics SDK's constants, which ties this
         * contract to that SDK.
         */
        void sendAnalyzedStreamingError(@NonNull String sessionMaxHeight, @NonNull ErrorSeverity errorSeverity);

        void onAdsErrorEvent(AdErrorEvent error, String lowStreamError);

        void onStopAdsAnalyzer();

        void setDRMInfoKeys();

        void onAdsEvent(AdEvent adEvent, String screenHeight);

        void updateAnalyzedStreamParamsSession(@NonNull String assetMaxHeight, @NonNull String streamTotalBitrate);

        /**
         * Returns a primitive boolean, so the answer must be available synchronously when this is
         * called.
         */
        boolean isMobileDataStreamingAllowed();
    }
}
