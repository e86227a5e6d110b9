/*
 * Bridges IMA ad events to Conviva analytics for one video session. The inherited listener logic
 * drives the hooks overridden here, which open and close a client ad session on the supplied
 * ConvivaAdAnalytics and a separate slate session on an ad analytics object built on demand.
 * mAdSessionKey and mConvivaAdAnalyticsForSlate decide where metrics go: the main ad session while
 * its key is set, otherwise the slate session. Server-side ad tracking is switched by attaching or
 * detaching an ad analytics object on the video analytics. cleanup releases the slate session and
 * drops all three analytics references.
 */
package com.conviva.media3.imasdkinterface;

import android.content.Context;

import com.conviva.api.ContentMetadata;
import com.conviva.api.SystemSettings;
import com.conviva.internal.ModuleInterface;
import com.conviva.sdk.ConvivaAdAnalytics;
import com.conviva.sdk.ConvivaAnalytics;
import com.conviva.sdk.ConvivaSdkConstants;
import com.conviva.sdk.ConvivaVideoAnalytics;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CVAMedia3IMASdkModule extends CVAMedia3IMASdkListener implements ModuleInterface {
    /**
     * Reported as moduleVersion in setAdPlayerNameAndVersion and taken from the generated build
     * constants.
     */
    public final static String version = BuildConfig.VERSION_NAME;
    private final Context mContext;

    private ConvivaAdAnalytics mConvivaAdAnalytics;
    private ConvivaVideoAnalytics mConvivaVideoAnalytics;
    private ConvivaAdAnalytics mConvivaAdAnalyticsForSlate;
    /**
     * True between a wait-start and a wait-end report in setSlateMonitoring, so repeated start
     * calls report USER_WAIT_STARTED only once.
     */
    private boolean isSlatePaused;
    public CVAMedia3IMASdkModule(
            Context context,
            final Object adsLoaderOrRenderingSettings,
            final Object adsManager,
            final Map<String, Object> adContainerInfo,
            final ConvivaAdAnalytics convivaAdAnalytics,
            final ConvivaVideoAnalytics convivaVideoAnalytics
    ) {
        // The video session id, or -1 when no video analytics is given, is handed to the
        // superclass before the fields below are stored.
        super(
                adsLoaderOrRenderingSettings,
                adsManager,
                convivaVideoAnalytics != null ? convivaVideoAnalytics.getSessionId() : -1,
                adContainerInfo,
                convivaAdAnalytics
        );
        mConvivaAdAnalytics = convivaAdAnalytics;
        mConvivaVideoAnalytics = convivaVideoAnalytics;
        mContext = context;
    }

    @Override
    public void initializeModule() {
        // Player info set here reaches only analytics objects that exist at the time of the call;
        // a slate session created later does not receive it from this call.
        setAdPlayerNameAndVersion(
                "Google IMA Media3 Extension",
                "3.35.1"
        );
    }

    @Override
    public void releaseModule() {
        cleanup();
    }

    @Override
    public void createAdSession(AdEvent event) {
        ConvivaAdAnalytics convivaAnalyticsInfo = mConvivaAdAnalytics;
        // Returns early on a repeat call while a session is open, so reportAdLoaded runs once per
        // ad until cleanupAdSession clears the flag.
        if(isAdSessionCreated || convivaAnalyticsInfo == null) {
            return;
        }
        if ( event != null) {
            convivaAnalyticsInfo.log("createAdSession::" + event.getAd(), SystemSettings.LogLevel.INFO);
        }
        // Metadata from the superclass is copied entry by entry into a fresh map; a null result
        // still sends the load report, with an empty map.
        Map<String, Object> metadata = getAdMetadata(event);
        Map<String, Object> adInfoMap = new HashMap<>();
        if (metadata != null) {
            Set<String> keys = metadata.keySet();
            for (String key : keys) {
                adInfoMap.put(key, metadata.get(key));
            }
        }
        mConvivaAdAnalytics.reportAdLoaded(adInfoMap);
        isAdSessionCreated = true;
        // Storing the real session id here is what makes the bitrate, resolution and state setters
        // route to mConvivaAdAnalytics instead of the slate session.
        mAdSessionKey = mConvivaAdAnalytics.getSessionId();
    }

    @Override
    public void notifyServerSideAdsStarted() {
        // Attaches the main ad analytics to the video session; notifyServerSideAdsStopped undoes
        // this by passing null.
        ConvivaVideoAnalytics convivaAnalyticsInfo = mConvivaVideoAnalytics;
        if(convivaAnalyticsInfo != null) {
            convivaAnalyticsInfo.setAdAnalytics(mConvivaAdAnalytics);
        }
    }

    @Override
    public void notifyServerSideAdsStopped() {
        ConvivaVideoAnalytics convivaVideoAnalytics = mConvivaVideoAnalytics;
        if(convivaVideoAnalytics != null) {
            convivaVideoAnalytics.setAdAnalytics(null);
        }
    }

    @Override
    public void reportAdType(ConvivaSdkConstants.AdType adType) {
        try {
            if (mConvivaVideoAnalytics != null) {
                mConvivaVideoAnalytics.reportAdType(adType);
            }
        } catch (RuntimeException e) {
            // A RuntimeException from reportAdType is logged as a possible Core SDK version
            // mismatch instead of propagating.
            mConvivaAdAnalytics.log("reportAdType:: Looks like you might be on an older version of Core SDK. Try updating to the latest version.", SystemSettings.LogLevel.ERROR);
        }
    }

    @Override
    public void cleanupAdSession() {
        if (isAdSessionCreated) {
            ConvivaAdAnalytics convivaAnalyticsInfo = mConvivaAdAnalytics;
            if( convivaAnalyticsInfo != null ) {
                convivaAnalyticsInfo.log("cleanupAdSession::", SystemSettings.LogLevel.INFO);
                mConvivaAdAnalytics.reportAdEnded();
            }
            // Resetting the key to -1 sends later bitrate, resolution and state reports to the
            // slate session, if one exists.
            mAdSessionKey = -1;
            isAdSessionCreated = false;
        }
    }

    @Override
    public void createSlateSession(AdEvent event) {
        // Each call builds a new ad analytics object bound to the video analytics and stores it as
        // the current slate session.
        mConvivaAdAnalyticsForSlate = getAnalyticsForSlate();
        Map<String, Object> metadata = getAdMetadata(event);
        Map<String, Object> adInfoMap = new HashMap<>();
        if (metadata != null) {
            Set<String> keys = metadata.keySet();
            for (String key : keys) {
                adInfoMap.put(key, metadata.get(key));
            }
        }
        // The slate analytics replaces whatever ad analytics the video session had, then reports a
        // load with the copied metadata and an initial PLAYING state.
        mConvivaVideoAnalytics.setAdAnalytics(mConvivaAdAnalyticsForSlate);
        mConvivaAdAnalyticsForSlate.log("createSlateSession::", SystemSettings.LogLevel.INFO);
        mConvivaAdAnalyticsForSlate.reportAdLoaded(adInfoMap);
        mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING);
    }

    public ConvivaAdAnalytics getAnalyticsForSlate() {
        return ConvivaAnalytics.buildAdAnalytics(mContext, mConvivaVideoAnalytics);
    }

    @Override
    public void setSlateMonitoring(boolean isStop) {
        // Example: with isSlatePaused false and isStop false, the wait starts, the flag becomes
        // true and the main ad analytics is reattached; a second such call does nothing. Any call
        // with isStop true reports USER_WAIT_ENDED, clears the flag and reattaches the slate
        // analytics.
        if((!isSlatePaused) || isStop) {
            String convivaEvent = ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString();
            isSlatePaused = true;
            if(isStop) {
                convivaEvent = ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString();
                isSlatePaused = false;
                if(mConvivaAdAnalyticsForSlate != null) {
                    mConvivaVideoAnalytics.setAdAnalytics(mConvivaAdAnalyticsForSlate);
                }
            }
            else {
                notifyServerSideAdsStarted();
            }
            if(mConvivaAdAnalyticsForSlate != null) {
                mConvivaAdAnalyticsForSlate.reportPlaybackEvent(convivaEvent);
            }
        }
    }

    @Override
    public void cleanupSlateSession() {
        // Checks a local copy for null, so calling this without an open slate session does
        // nothing.
        ConvivaAdAnalytics convivaAnalyticsInfo = mConvivaAdAnalyticsForSlate;
        if(convivaAnalyticsInfo != null) {
            convivaAnalyticsInfo.log("cleanupSlateSession::", SystemSettings.LogLevel.INFO);
            mConvivaAdAnalyticsForSlate.reportAdEnded();
            mConvivaAdAnalyticsForSlate.release();
            mConvivaAdAnalyticsForSlate = null;
            // Once the slate is released, the main ad analytics is attached back to the video
            // session.
            notifyServerSideAdsStarted();
        }
    }

    @Override
    public void cleanup() {
        // Superclass cleanup runs first, while the analytics fields are still set.
        super.cleanup();
        mConvivaAdAnalytics = null;
        mConvivaVideoAnalytics = null;
        if (mConvivaAdAnalyticsForSlate != null) {
            mConvivaAdAnalyticsForSlate.release();
            mConvivaAdAnalyticsForSlate = null;
        }
    }

    @Override
    public void sendCustomEvent(final String eventName, final Map<String, Object> dictionary, final int adPlayer) {
        // With only ad analytics left, the event is logged as a warning and dropped.
        if (mConvivaVideoAnalytics == null && mConvivaAdAnalytics != null) {
            mConvivaAdAnalytics.log("sendCustomEvent::" + "No video session available" + eventName, SystemSettings.LogLevel.WARNING);
            return;
        }
        if(mConvivaVideoAnalytics != null) {
            // Only the exact name Conviva.PodStart starts a break; any other name, including null,
            // ends the current break. adPlayer equal to 5 reports a client-side break with the
            // inherited mAdPlayer; any other value reports a server-side break on the content
            // player.
            if (eventName != null && eventName.equals("Conviva.PodStart")) {
                if (adPlayer == 5) {
                    mConvivaVideoAnalytics.reportAdBreakStarted(mAdPlayer, ConvivaSdkConstants.AdType.CLIENT_SIDE, dictionary);
                } else {
                    mConvivaVideoAnalytics.reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.CONTENT, ConvivaSdkConstants.AdType.SERVER_SIDE, dictionary);
                }
            } else {
                mConvivaVideoAnalytics.reportAdBreakEnded();
            }
        }
    }

    @Override
    public void setAdPlayerBitrate(int bitrate) {
        // Non-positive bitrates are ignored. The routing rule is shared with setAdResolution and
        // setAdPlayerState: the main ad session while mAdSessionKey is not -1, otherwise the slate
        // session, otherwise nothing.
        if (bitrate > 0) {
            if (mConvivaAdAnalytics != null && mAdSessionKey != -1) {
                mConvivaAdAnalytics.reportAdMetric("Conviva.playback_bitrate", (int)bitrate, true);
            } else if (mConvivaAdAnalyticsForSlate != null) {
                mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_bitrate", (int)bitrate, true);
            }
        }
    }

    @Override
    public void setAdPlayerNameAndVersion(String playerName, String version) {
        // One map is built and passed to both analytics objects, tagging reports with the
        // framework name, its version, this class name and the module version.
        final Map<String, Object> adPlayerInfo = new HashMap<>();
        adPlayerInfo.put("Conviva.framework", playerName);
        adPlayerInfo.put("Conviva.frameworkVersion", version);
        adPlayerInfo.put("moduleName", CVAMedia3IMASdkModule.class.getSimpleName());
        adPlayerInfo.put("moduleVersion", CVAMedia3IMASdkModule.version);

        if (mConvivaAdAnalytics != null) {
            mConvivaAdAnalytics.setAdPlayerInfo(adPlayerInfo);
        }
        if (mConvivaAdAnalyticsForSlate != null) {
            mConvivaAdAnalyticsForSlate.setAdPlayerInfo(adPlayerInfo);
        }
    }

    @Override
    public void setAdResolution(int width, int height) {
        if (mConvivaAdAnalytics != null && mAdSessionKey != -1) {
            mConvivaAdAnalytics.reportAdMetric("Conviva.playback_resolution", width, height);
        } else if (mConvivaAdAnalyticsForSlate != null) {
            mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_resolution", width, height);
        }
    }

    @Override
    public void setAdPlayerState(ConvivaSdkConstants.PlayerState state) {
        if (mConvivaAdAnalytics != null && mAdSessionKey != -1) {
            mConvivaAdAnalytics.reportAdMetric("Conviva.playback_state", state);
        } else if (mConvivaAdAnalyticsForSlate != null) {
            mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_state", state);
        }
    }

    @Override
    public void reportAdError(String error, boolean isFatal) {
        // Only one session gets the error: the main ad analytics when present, the slate analytics
        // only when the main one is null. A true isFatal maps to FATAL and false to WARNING.
        if (mConvivaAdAnalytics != null) {
            mConvivaAdAnalytics.reportAdError(error, isFatal ? ConvivaSdkConstants.ErrorSeverity.FATAL : ConvivaSdkConstants.ErrorSeverity.WARNING);
        } else if (mConvivaAdAnalyticsForSlate != null) {
            mConvivaAdAnalyticsForSlate.reportAdError(error, isFatal ? ConvivaSdkConstants.ErrorSeverity.FATAL : ConvivaSdkConstants.ErrorSeverity.WARNING);
        }
    }

    @Override
    public void handleAdError(ContentMetadata videoAssetData, String errorString){
        // Nothing is reported when the main ad analytics is null, even if a slate session exists;
        // otherwise the same failure and asset name go to both.
        if (mConvivaAdAnalytics != null) {
            final Map<String, Object> info = new HashMap<>();
            info.put("Conviva.assetName", videoAssetData.assetName);
            mConvivaAdAnalytics.reportAdFailed(errorString, info);
            if (mConvivaAdAnalyticsForSlate != null) {
                mConvivaAdAnalyticsForSlate.reportAdFailed(errorString, info);
            }
        }
    }

    @Override
    public void skipAd() {
        if (mConvivaAdAnalytics != null) {
            mConvivaAdAnalytics.reportAdSkipped();
        }
    }

    @Override
    public Map<String, Object> getContentMetadata() {
        // Returns a new empty map instead of null when no video analytics was supplied or cleanup
        // has cleared it.
        if (mConvivaVideoAnalytics != null) {
            return mConvivaVideoAnalytics.getMetadataInfo();
        } else {
            return new HashMap();
        }
    }

    @Override
    public Map<String, Object> getAdMetadata() {
        // Same fallback as getContentMetadata, but for the main ad analytics; slate metadata is
        // never returned here.
        if (mConvivaAdAnalytics != null) {
            return mConvivaAdAnalytics.getMetadataInfo();
        } else {
            return new HashMap();
        }
    }

}
