/*
 * Keeps the playback control views in step with a PlaybackViewModel. Setting the model, or a
 * change notification from it, turns on bits in a dirty-flag mask and schedules a rebind.
 * executeBindings then takes and clears that mask under the lock and reads only the model
 * properties whose bits are set. Time texts and seek bar values go through static BindingUtils
 * helpers, while the live flag switches between the on-demand controls and a container shown only
 * for live playback. The bits are 0x1 for the whole model, 0x4 for isLive, 0x8 for duration, 0x10
 * for position, 0x20 for bufferedPosition and 0x40 for everything.
 */
package tv.chili.player.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.player.android.BR;
import tv.chili.player.android.R;
import tv.chili.player.android.models.PlaybackViewModel;
import tv.chili.player.android.utils.commons.BindingUtils;

public class ChiliPlaybackControlViewBindingImpl extends ChiliPlaybackControlViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_bottom_guideline, 10);
        sViewsWithIds.put(R.id.cpl_fit_button, 11);
        sViewsWithIds.put(R.id.cpl_fullscreen, 12);
    }
    @NonNull
    private final LinearLayoutCompat mboundView9;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40, which still
     * makes the first executeBindings refresh every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChiliPlaybackControlViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChiliPlaybackControlViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the playback model, registered as field 0 in setPlayback and matched as
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (tv.chili.player.android.widgets.AvodCompatSeekbar) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Removes the tags that mapBindings read to locate these views, now that they are held in
        // fields.
        this.cplBackward.setTag(null);
        this.cplBackwardText.setTag(null);
        this.cplDuration.setTag(null);
        this.cplForward.setTag(null);
        this.cplForwardText.setTag(null);
        this.cplPlayPause.setTag(null);
        this.cplPlayerControllerContainer.setTag(null);
        this.cplPosition.setTag(null);
        this.cplSeekBar.setTag(null);
        // Index 9 has no public field and is held privately; it is the container shown only during
        // live playback.
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 overlaps every mask tested in executeBindings, so every bound view is
                // refreshed on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a property change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.playback == variableId) {
            setPlayback((PlaybackViewModel) variable);
        }
        else if (BR.utils == variableId) {
            setUtils((BindingUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayback(@Nullable PlaybackViewModel Playback) {
        // Moves the change listener from the old model to the new one before the field is
        // replaced; passing null only drops the old listener.
        updateRegistration(0, Playback);
        this.mPlayback = Playback;
        synchronized(this) {
            // Bit 0x1 matches every mask in executeBindings, so a new model rereads all four
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playback);
        super.requestRebind();
    }
    @Override
    public void setUtils(@Nullable BindingUtils Utils) {
        // Only stores the reference: no bit is set and no rebind is requested, and executeBindings
        // calls the BindingUtils helpers statically.
        this.mUtils = Utils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayback((tv.chili.player.android.models.PlaybackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayback(tv.chili.player.android.models.PlaybackViewModel Playback, int fieldId) {
        // BR._all means the whole object changed, so it takes the same bit as a new model; an
        // unknown property id falls through to false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isLive) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bufferedPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives mid-binding sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean playbackIsLive = false;
        int cplForwardTextVisibleGone = 0;
        boolean playbackIsLivePlaybackControllerContainerAndroidVisibleVisibleGone = false;
        tv.chili.player.android.models.PlaybackViewModel playback = mPlayback;
        int cplDurationVisibleGone = 0;
        long playbackGetDuration = 0;
        int cplPlayPauseVisibleGone = 0;
        long playbackGetBufferedPosition = 0;
        long playbackGetPosition = 0;
        int cplSeekBarVisibleGone = 0;
        int cplBackwardVisibleGone = 0;
        int cplForwardVisibleGone = 0;
        int cplPositionVisibleGone = 0;
        int cplBackwardTextVisibleGone = 0;

        // Example: only position changed, so dirtyFlags is 0x10. It passes this test and the 0x51
        // test but not 0x49, 0x61 or 0x45, so only position is read and only the position text and
        // seek bar progress are written.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                // With a null model every value keeps its default of zero or false, so times show
                // zero and the on-demand controls stay visible.
                if (playback != null) {
                    // read playback.position
                    playbackGetPosition = playback.getPosition();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (playback != null) {
                    // read playback.duration
                    playbackGetDuration = playback.getDuration();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (playback != null) {
                    // read playback.bufferedPosition
                    playbackGetBufferedPosition = playback.getBufferedPosition();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (playback != null) {
                    // read playback.isLive
                    playbackIsLive = playback.getIsLive();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(playbackIsLive) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // Live playback hides eight on-demand views: backward and forward buttons with
                // their texts, play/pause, position, duration and the seek bar.
                cplBackwardVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
                cplBackwardTextVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
                cplForwardVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
                cplForwardTextVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
                cplPlayPauseVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
                cplPositionVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
                cplSeekBarVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
                playbackIsLivePlaybackControllerContainerAndroidVisibleVisibleGone = playbackIsLive;
                cplDurationVisibleGone = playbackIsLive ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Duration drives both the total-time text and the seek bar maximum.
            tv.chili.player.android.utils.commons.BindingUtils.setTimePosition(this.cplDuration, playbackGetDuration);
                tv.chili.player.android.utils.commons.BindingUtils.setProgressMax(this.cplSeekBar, playbackGetDuration);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.cplBackward.setVisibility(cplBackwardVisibleGone);
            this.cplBackwardText.setVisibility(cplBackwardTextVisibleGone);
            this.cplDuration.setVisibility(cplDurationVisibleGone);
            this.cplForward.setVisibility(cplForwardVisibleGone);
            this.cplForwardText.setVisibility(cplForwardTextVisibleGone);
            this.cplPlayPause.setVisibility(cplPlayPauseVisibleGone);
            this.cplPosition.setVisibility(cplPositionVisibleGone);
            this.cplSeekBar.setVisibility(cplSeekBarVisibleGone);
            // Inverse of the other views: this container is visible only while isLive is true.
            this.mboundView9.setVisibility(playbackIsLivePlaybackControllerContainerAndroidVisibleVisibleGone ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The same position fills the elapsed-time text and the seek bar progress.
            tv.chili.player.android.utils.commons.BindingUtils.setTimePosition(this.cplPosition, playbackGetPosition);
                tv.chili.player.android.utils.commons.BindingUtils.setProgressPosition(this.cplSeekBar, playbackGetPosition);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Buffered position affects only the seek bar's secondary progress.
            tv.chili.player.android.utils.commons.BindingUtils.setBufferedProgressPosition(this.cplSeekBar, playbackGetBufferedPosition);
        }
    }
}
