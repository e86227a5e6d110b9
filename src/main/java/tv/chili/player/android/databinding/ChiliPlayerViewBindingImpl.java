/*
 * Binds the player view layout to a PlaybackViewModel and forwards that model into an included
 * playback-control binding. The static tables tell mapBindings which slot holds the included
 * layout and which slots hold views found by id, and the constructor casts those slots into the
 * parent class fields. Setting the model, a whole-object change reported by it, or a full
 * invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock. It pushes the model to the nested binding only when bit 0x2 or
 * 0x4 was set, then runs the nested binding's own pending work.
 */
package tv.chili.player.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.player.android.BR;
import tv.chili.player.android.R;

public class ChiliPlayerViewBindingImpl extends ChiliPlayerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 the included control layout, and 2 to 9 the views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 0 (the root) and its binding fills slot 1, which is why the
        // constructor reads the control binding from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"chili_playback_control_view"},
            new int[] {1},
            new int[] {R.layout.chili_playback_control_view});
        // Maps each view id to the slot the constructor casts from; for example the ad overlay id
        // goes to slot 8 and becomes the FrameLayout argument read from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_frame, 2);
        sViewsWithIds.put(R.id.shutter, 3);
        sViewsWithIds.put(R.id.poster, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.play_placeholder, 7);
        sViewsWithIds.put(R.id.exo_ad_overlay, 8);
        sViewsWithIds.put(R.id.label_avod_warning, 9);
    }

    public ChiliPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 10-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChiliPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the included control binding and field 1 is
        // the playback model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tv.chili.player.android.databinding.ChiliPlaybackControlViewBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.exoplayer2.ui.SubtitleView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[2]
            );
        // Makes the included binding a child of this one, so its notifications arrive as local
        // field 0.
        setContainedBinding(this.cplPlayerController);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current model, which is
        // null until setPlayback runs, into the control binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-invalidation bit, and executeBindings
                // treats it like a playback change because it tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        cplPlayerController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // also runs it.
        if (cplPlayerController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the playback variable is recognised; any other id leaves the value unused and
        // returns false.
        if (BR.playback == variableId) {
            setPlayback((tv.chili.player.android.models.PlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayback(@Nullable tv.chili.player.android.models.PlaybackViewModel Playback) {
        // Local field 1 now watches the new model and drops the watch on the previous one, so the
        // model's later notifications come back through onChangePlayback.
        updateRegistration(1, Playback);
        this.mPlayback = Playback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        cplPlayerController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was registered: 0 for the control binding, 1 for the
        // model. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCplPlayerController((tv.chili.player.android.databinding.ChiliPlaybackControlViewBinding) object, fieldId);
            case 1 :
                return onChangePlayback((tv.chili.player.android.models.PlaybackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCplPlayerController(tv.chili.player.android.databinding.ChiliPlaybackControlViewBinding CplPlayerController, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayback(tv.chili.player.android.models.PlaybackViewModel Playback, int fieldId) {
        // Only a BR._all notification from the model marks it dirty; a single-property change
        // returns false and schedules no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change flagged while binding runs leaves
            // a non-zero value and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.chili.player.android.models.PlaybackViewModel playback = mPlayback;
        // 0x6 combines the playback bit 0x2 and the invalidate-all bit 0x4. After setPlayback,
        // dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the model is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cplPlayerController.setPlayback(playback);
        }
        // Runs regardless of the flags, so the included binding applies any pending changes of its
        // own in the same pass.
        executeBindingsOn(cplPlayerController);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cplPlayerController
        flag 1 (0x2L): playback
        flag 2 (0x4L): null
    flag mapping end*/
}
