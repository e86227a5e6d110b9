/*
 * Concrete binding for the genres filter layout, built by the data-binding library from a root
 * view. mapBindings fills a four-slot array: slot 0 is the root, slot 1 an included header that is
 * bound into its own binding when present, and slots 2 and 3 the list and divider from the id
 * table. The constructor clears the root's tag, stores this binding on it and marks it dirty.
 * executeBindings only clears that flag.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;

public class ViewholderGenresFilterBindingImpl extends ViewholderGenresFilterBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // genres_list goes to slot 2 and divider to slot 3, matching the casts passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genres_list, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    private final ViewholderMerchandiseFilterHeaderBinding includedHeader;

    public ViewholderGenresFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewholderGenresFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (RecyclerView) bindings[2]);
        // Slot 1 has no id entry, so a null there means no header was found and the field stays
        // null.
        this.includedHeader = bindings[1] != null ? ViewholderMerchandiseFilterHeaderBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1L, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
