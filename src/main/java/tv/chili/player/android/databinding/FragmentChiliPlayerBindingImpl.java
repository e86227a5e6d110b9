/*
 * Binds the views of the chili player fragment layout. The static table maps four view ids to
 * slots in a bindings array, and the public constructor has mapBindings fill a five-slot array
 * from the root view. The private constructor then passes slots 1 to 4 to the superclass and keeps
 * slot 0 as the root FrameLayout. With no variables or observed fields, a binding pass here only
 * clears the dirty flag.
 */
package tv.chili.player.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.player.android.R;

public class FragmentChiliPlayerBindingImpl extends FragmentChiliPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, which is why the array size passed
        // to mapBindings is 5: four entries plus the root.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.cpl_adv_mute, 2);
        sViewsWithIds.put(R.id.cpl_adv_play_pause, 3);
        sViewsWithIds.put(R.id.touch_ad_panel, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag, all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentChiliPlayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChiliPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: mute button from slot
        // 2, play/pause from 3, player view from 1 and touch panel from 4; a local field count of
        // 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (tv.chili.player.android.widgets.ChiliPlayerView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Clearing the flag under the same lock that invalidateAll uses is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
