/*
 * Links IMA ad callbacks, handled through its parent listener class, to Conviva analytics. It
 * holds three analytics objects: one for ad sessions, the video session for the content, and a
 * separately built one for slate periods. An ad session opens once through createAdSession and
 * closes in cleanupAdSession. While its session key is set, metric setters report to the main ad
 * analytics; otherwise they fall back to the slate one. The server-side start and stop
 * notifications attach or detach ad analytics on the video session, and cleanup drops all
 * references and releases the slate analytics.
 */
package com.conviva.exoplayer.imasdkinterface;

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

public class CVAExoIMASdkModule extends CVAExoIMASdkListener implements ModuleInterface {
  /**
   * Reported as "moduleVersion" in setAdPlayerNameAndVersion.
   */
  public static final String version = BuildConfig.VERSION_NAME;

  private final Context mContext;
  private ConvivaAdAnalytics mConvivaAdAnalytics;
  private ConvivaVideoAnalytics mConvivaVideoAnalytics;
  /**
   * Built by createSlateSession, released and nulled by cleanupSlateSession or cleanup.
   */
  private ConvivaAdAnalytics mConvivaAdAnalyticsForSlate;
  /**
   * True once a user wait start has been reported, so repeated non-end-screen calls report nothing
   * further until an end-screen call resets it.
   */
  private boolean isSlatePaused;


  public CVAExoIMASdkModule(Context context, Object player,
                            Object playerView, Map<String, Object> contentInfo,
                            ConvivaAdAnalytics convivaAdAnalytics, ConvivaVideoAnalytics convivaVideoAnalytics) {
    // Uses -1 as the session id when there is no video analytics.
    super(player, playerView, convivaVideoAnalytics != null ? convivaVideoAnalytics.getSessionId() : -1 , contentInfo, convivaAdAnalytics);
    this.mConvivaAdAnalytics = convivaAdAnalytics;
    this.mConvivaVideoAnalytics = convivaVideoAnalytics;
    this.mContext = context;
  }

  @Override
  public void createAdSession(AdEvent adEvent) {
    // Only one ad session at a time: a second call before cleanupAdSession does nothing.
    if (!isAdSessionCreated && mConvivaAdAnalytics != null) {
      if (adEvent != null) {
        mConvivaAdAnalytics.log("createAdSession::" + adEvent.getAd(), SystemSettings.LogLevel.INFO);
      }
      Map<String, Object> md = getAdMetadata(adEvent);
      // Copies into a fresh map, so reportAdLoaded gets an empty map rather than null when there
      // is no metadata.
      Map<String, Object> metadata = new HashMap<>();
      if (md != null) {
        for (String key : md.keySet()) {
          metadata.put(key, md.get(key));
        }
      }
      mConvivaAdAnalytics.reportAdLoaded(metadata);
      isAdSessionCreated = true;
      // Any value other than -1 here routes the metric setters to the main ad analytics.
      mAdSessionKey = mConvivaAdAnalytics.getSessionId();
    }
  }

  @Override
  public void notifyServerSideAdsStarted() {
    if (mConvivaVideoAnalytics != null) {
      // Attaches the main ad analytics to the video session; the stopped notification detaches it
      // by passing null.
      mConvivaVideoAnalytics.setAdAnalytics(mConvivaAdAnalytics);
    }
  }

  @Override
  public void notifyServerSideAdsStopped() {
    if (mConvivaVideoAnalytics != null) {
      mConvivaVideoAnalytics.setAdAnalytics(null);
    }
  }

  @Override
  public void reportAdType(ConvivaSdkConstants.AdType adType) {
    // A RuntimeException from the video session is caught and logged as an error on the ad
    // analytics.
    try {
      if (mConvivaVideoAnalytics != null)
        mConvivaVideoAnalytics.reportAdType(adType);
    } catch (RuntimeException runtimeException) {
      mConvivaAdAnalytics.log("reportAdType:: Looks like you might be on an older version of Core SDK. Try updating to the latest version.", SystemSettings.LogLevel.ERROR);
    }
  }

  @Override
  public void cleanupAdSession() {
    if (isAdSessionCreated) {
      if (mConvivaAdAnalytics != null) {
        mConvivaAdAnalytics.log("cleanupAdSession::", SystemSettings.LogLevel.INFO);
        mConvivaAdAnalytics.reportAdEnded();
      }
      // Resetting to -1 makes the metric setters fall back to the slate analytics.
      mAdSessionKey = -1;
      isAdSessionCreated = false;
    }
  }

  @Override
  public void createSlateSession(AdEvent adEvent) {
    // Builds a new ad analytics bound to the video session for each slate.
    mConvivaAdAnalyticsForSlate = getAnalyticsForSlate();
    Map<String, Object> md = getAdMetadata(adEvent);
    Map<String, Object> metadata = new HashMap<>();
    if (md != null) {
      for (String key : md.keySet()) {
        metadata.put(key, md.get(key));
      }
    }
    // Attached to the video session before the load is reported, then marked as playing right
    // away.
    mConvivaVideoAnalytics.setAdAnalytics(mConvivaAdAnalyticsForSlate);
    mConvivaAdAnalyticsForSlate.log("createSlateSession::", SystemSettings.LogLevel.INFO);
    mConvivaAdAnalyticsForSlate.reportAdLoaded(metadata);
    mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING);
  }

  public ConvivaAdAnalytics getAnalyticsForSlate() {
    return ConvivaAnalytics.buildAdAnalytics(mContext, mConvivaVideoAnalytics);
  }

  @Override
  public void setSlateMonitoring(boolean isEndScreenMonitoring) {
    // Example: with isSlatePaused false and a false flag, USER_WAIT_STARTED is reported, the flag
    // becomes true and the main ad analytics is re-attached. Another false call then does nothing.
    // A true flag always runs: it reports USER_WAIT_ENDED, clears the flag and re-attaches the
    // slate analytics.
    if (!isSlatePaused || isEndScreenMonitoring) {
      String finalState = ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString();
      isSlatePaused = true;
      if (isEndScreenMonitoring) {
        finalState = ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString();
        isSlatePaused = false;
        if (mConvivaAdAnalyticsForSlate != null) {
          mConvivaVideoAnalytics.setAdAnalytics(mConvivaAdAnalyticsForSlate);
        }
      } else {
        notifyServerSideAdsStarted();
      }
      if (mConvivaAdAnalyticsForSlate != null) {
        mConvivaAdAnalyticsForSlate.reportPlaybackEvent(finalState);
      }
    }
  }

  @Override
  public void cleanupSlateSession() {
    if (mConvivaAdAnalyticsForSlate != null) {
      mConvivaAdAnalyticsForSlate.log("cleanupSlateSession::", SystemSettings.LogLevel.INFO);
      mConvivaAdAnalyticsForSlate.reportAdEnded();
      mConvivaAdAnalyticsForSlate.release();
      mConvivaAdAnalyticsForSlate = null;
      // After the slate ends, the main ad analytics is attached to the video session again.
      notifyServerSideAdsStarted();
    }
  }

  @Override
  public void cleanup() {
    // Parent cleanup runs first, while these references are still set.
    super.cleanup();
    mConvivaAdAnalytics = null;
    mConvivaVideoAnalytics = null;
    if (mConvivaAdAnalyticsForSlate != null) {
      mConvivaAdAnalyticsForSlate.release();
      mConvivaAdAnalyticsForSlate = null;
    }
  }

  @Override
  public void sendCustomEvent(String eventName, Map<String, Object> attributes, int adServerTime) {
    // With no video session the event is logged and dropped; if both analytics are null, nothing
    // happens.
    if (mConvivaVideoAnalytics == null && mConvivaAdAnalytics != null) {
      mConvivaAdAnalytics.log("sendCustomEvent::No video session available" + eventName, SystemSettings.LogLevel.WARNING);
      return;
    }
    if (mConvivaVideoAnalytics != null) {
      // "Conviva.PodStart" starts a break. Any other name, null included, ends the current break.
      // An adServerTime of 5 reports a client-side break on mAdPlayer; any other value reports a
      // server-side break on the content player.
      if (eventName != null && eventName.equals("Conviva.PodStart")) {
        if (adServerTime == 5) {
          mConvivaVideoAnalytics.reportAdBreakStarted(mAdPlayer, ConvivaSdkConstants.AdType.CLIENT_SIDE, attributes);
        } else {
          mConvivaVideoAnalytics.reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.CONTENT, ConvivaSdkConstants.AdType.SERVER_SIDE, attributes);
        }
        return;
      }
      mConvivaVideoAnalytics.reportAdBreakEnded();
    }
  }

  @Override
  public void setAdPlayerBitrate(int bitrate) {
    // Zero or negative bitrates are ignored.
    if (bitrate > 0) {
      if (this.mConvivaAdAnalytics != null && this.mAdSessionKey != -1) {
        this.mConvivaAdAnalytics.reportAdMetric("Conviva.playback_bitrate", bitrate, true);
      } else if (mConvivaAdAnalyticsForSlate != null) {
        mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_bitrate", bitrate, true);
      }
    }
  }

  @Override
  public void setAdPlayerNameAndVersion(String name, String version) {
    Map<String, Object> clientMeta = new HashMap<>();
    clientMeta.put("Conviva.framework", name);
    clientMeta.put("Conviva.frameworkVersion", version);
    clientMeta.put("moduleName", CVAExoIMASdkModule.class.getSimpleName());
    clientMeta.put("moduleVersion", CVAExoIMASdkModule.version);
    if (mConvivaAdAnalytics != null) {
      mConvivaAdAnalytics.setAdPlayerInfo(clientMeta);
    }
    if (mConvivaAdAnalyticsForSlate != null) {
      mConvivaAdAnalyticsForSlate.setAdPlayerInfo(clientMeta);
    }
  }

  @Override
  public void setAdResolution(int width, int height) {
    if (mConvivaAdAnalytics != null && mAdSessionKey != -1) {
      this.mConvivaAdAnalytics.reportAdMetric("Conviva.playback_resolution", width, height);
    } else if (mConvivaAdAnalyticsForSlate != null) {
      mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_resolution", width, height);
    }
  }

  @Override
  public void setAdPlayerState(ConvivaSdkConstants.PlayerState playerState) {
    if (mConvivaAdAnalytics != null && mAdSessionKey != -1) {
      this.mConvivaAdAnalytics.reportAdMetric("Conviva.playback_state", playerState);
    } else if (mConvivaAdAnalyticsForSlate != null) {
      mConvivaAdAnalyticsForSlate.reportAdMetric("Conviva.playback_state", playerState);
    }
  }

  @Override
  public void reportAdError(String message, boolean isFatal) {
    // Goes to the main ad analytics whenever it exists, even with no open session; the slate
    // analytics is used only when the main one is null.
    if (mConvivaAdAnalytics != null) {
      mConvivaAdAnalytics.reportAdError(message, isFatal ? ConvivaSdkConstants.ErrorSeverity.FATAL : ConvivaSdkConstants.ErrorSeverity.WARNING);
    } else if (mConvivaAdAnalyticsForSlate != null) {
      mConvivaAdAnalyticsForSlate.reportAdError(message, isFatal ? ConvivaSdkConstants.ErrorSeverity.FATAL : ConvivaSdkConstants.ErrorSeverity.WARNING);
    }
  }

  @Override
  public void handleAdError(ContentMetadata contentMetadata, String ex) {
    Map<String, Object> mError = new HashMap<>();
    // contentMetadata is read only here, and the slate analytics gets the same failure only when
    // the main ad analytics also exists.
    if (mConvivaAdAnalytics != null) {
      mError.put("Conviva.assetName", contentMetadata.assetName);
      mConvivaAdAnalytics.reportAdFailed(ex, mError);
      if (this.mConvivaAdAnalyticsForSlate != null) {
        mConvivaAdAnalyticsForSlate.reportAdFailed(ex, mError);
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
    if (mConvivaVideoAnalytics != null) {
      return mConvivaVideoAnalytics.getMetadataInfo();
    }
    // Never returns null; an empty map means there is no video session.
    return new HashMap<>();
  }

  @Override
  public Map<String, Object> getAdMetadata() {
    if (mConvivaAdAnalytics != null) {
      return mConvivaAdAnalytics.getMetadataInfo();
    }
    return new HashMap<>();
  }

  @Override
  public void initializeModule() {
    // Called once at module start to report this fixed framework name and version to the ad
    // analytics objects.
    setAdPlayerNameAndVersion("Google IMA Exoplayer Extension", "3.33.0");
  }

  @Override
  public void releaseModule() {
    cleanup();
  }
}
