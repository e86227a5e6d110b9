/*
 * Concrete binding for fragment_home. Its constructor has mapBindings gather the root FrameLayout
 * and six id-tagged views into a seven-slot array, then casts each slot for the parent's fields.
 * No variable is bound, so the dirty flag carries all the state. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings tests it, and executeBindings clears it, each inside a
 * lock on the instance.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots; R.id.content_refresh_button maps to 5, so bindings[5] becomes
     * contentRefreshButton. Slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contents_container_box, 1);
        sViewsWithIds.put(R.id.chili_app_sections_list, 2);
        sViewsWithIds.put(R.id.contents_empty_view, 3);
        sViewsWithIds.put(R.id.contents_empty_view_text, 4);
        sViewsWithIds.put(R.id.content_refresh_button, 5);
        sViewsWithIds.put(R.id.contents_loader, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order; for example, slot
        // 2 goes first as chiliAppSectionsList.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        // The root FrameLayout in slot 0 is a different view from contentsContainerBox in slot 1;
        // its layout tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag so the view can be mapped back to it.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and requests the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
