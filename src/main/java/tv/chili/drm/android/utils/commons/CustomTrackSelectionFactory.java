/*
 * Wraps ExoPlayer's adaptive track selection. createTrackSelections narrows each definition to the
 * tracks whose format shares a bit with the role flags set through setRoleFlags, then lets the
 * adaptive factory build selections from the narrowed definitions. The flags are volatile and read
 * once per call, so a change made from another thread applies whole to the next selection.
 */
package tv.chili.drm.android.utils.commons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptive track selection that, once role flags are set (for example the subtitle role the user
 * picked), keeps to the tracks of a group that carry those roles when the group has any.
 */
public class CustomTrackSelectionFactory implements ExoTrackSelection.Factory {
    private final AdaptiveTrackSelection.Factory adaptive = new AdaptiveTrackSelection.Factory();
    private volatile int roleFlags;

    public void setRoleFlags(int roleFlags) { this.roleFlags = roleFlags; }

    public int getRoleFlags() { return roleFlags; }

    @NonNull
    @Override
    public ExoTrackSelection[] createTrackSelections(@NonNull ExoTrackSelection.Definition[] definitions,
                                                     @NonNull BandwidthMeter bandwidthMeter,
                                                     @NonNull MediaSource.MediaPeriodId mediaPeriodId,
                                                     @NonNull Timeline timeline) {
        int flags = roleFlags;
        // narrowed keeps each definition at its index, since the returned selections line up with
        // the definitions by position.
        ExoTrackSelection.Definition[] narrowed = new ExoTrackSelection.Definition[definitions.length];
        for (int i = 0; i < definitions.length; i++) narrowed[i] = narrow(definitions[i], flags);
        return adaptive.createTrackSelections(narrowed, bandwidthMeter, mediaPeriodId, timeline);
    }

    @Nullable
    private static ExoTrackSelection.Definition narrow(@Nullable ExoTrackSelection.Definition definition, int flags) {
        // Null definitions, zero flags and single-track groups leave nothing to narrow.
        if (definition == null || flags == 0 || definition.tracks.length < 2) return definition;
        List<Integer> matching = new ArrayList<>();
        for (int track : definition.tracks) {
            if ((definition.group.getFormat(track).roleFlags & flags) != 0) matching.add(track);
        }
        // When no track or every track matches, the definition is kept as is, so a group is never
        // emptied; e.g. tracks {0, 1, 2} with only track 1 carrying a flag become {1}.
        if (matching.isEmpty() || matching.size() == definition.tracks.length) return definition;
        int[] tracks = new int[matching.size()];
        for (int i = 0; i < tracks.length; i++) tracks[i] = matching.get(i);
        return new ExoTrackSelection.Definition(definition.group, tracks, definition.type);
    }
}
