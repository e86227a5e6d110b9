/*
 * Binds the views of the playback overlay layout. A static table maps four view ids to slots,
 * mapBindings fills a five-slot array from the root, and the private constructor passes slots 1 to
 * 4 to the superclass fields while keeping slot 0 as the root FrameLayout. Because nothing is
 * observed or variable, rebinding only resets the dirty flag.
 */
package tv.chili.player.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.player.android.R;

public class FragmentPlaybackOverlayBindingImpl extends FragmentPlaybackOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids take 1 to 4 and the array size is 5.
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.label_avod_warning, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.exo_ad_overlay, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentPlaybackOverlayBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlaybackOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: ad overlay from slot 4, warning label from 2,
        // progress bar from 1, player view from 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (tv.chili.common.android.libs.widgets.SupportTTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll setting the flag to 1 and executeBindings resetting it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass; the lock matches the one used when setting the flag.
            mDirtyFlags = 0;
        }
    }
}
