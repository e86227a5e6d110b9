/*
 * Creates ChiliPlayer instances through static methods. Both public overloads go through the
 * private one, which passes DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS to the constructor. The
 * one-argument form passes null for the track selector, bandwidth meter and media source factory,
 * and false for offline.
 */
package tv.chili.player.android.widgets;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class ChiliPlayerFactory {
    /**
     * 5000 ms, or 5 seconds. Every player made here gets this value, because the overload that
     * takes another value is private.
     */
    public static final long DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS = 5000;

    /**
     * The private constructor prevents instances; the class is used only through its static
     * methods.
     */
    private ChiliPlayerFactory() {
    }

    public static ChiliPlayer newChiliPlayer(Context context) {
        return newChiliPlayer(context, null, null, null, false);
    }

    public static ChiliPlayer newChiliPlayer(Context context, TrackSelector trackSelector, BandwidthMeter bandwidthMeter, MediaSource.Factory mediaSourceFactory, boolean offlinePlayer) {
        return newChiliPlayer(context, DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, trackSelector, bandwidthMeter, mediaSourceFactory, offlinePlayer);
    }

    private static ChiliPlayer newChiliPlayer(Context context, long allowedVideoJoiningTimeMs, TrackSelector trackSelector, BandwidthMeter bandwidthMeter, MediaSource.Factory mediaSourceFactory, boolean offlinePlayer) {
        return new ChiliPlayer(context, allowedVideoJoiningTimeMs, trackSelector, bandwidthMeter, mediaSourceFactory, offlinePlayer);
    }
}
