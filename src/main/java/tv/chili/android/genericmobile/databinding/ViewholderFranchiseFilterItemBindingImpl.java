/*
 * Concrete binding for the franchise filter item layout, built by the data-binding library from a
 * root view. mapBindings fills a four-slot array with the root at slot 0 and the backdrop, logo
 * and selected views at slots 1 to 3, taken from the id table. The constructor casts the slots in
 * that order. The layout declares no variables or includes, so executeBindings has nothing to
 * write and only clears the dirty flag.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public class ViewholderFranchiseFilterItemBindingImpl extends ViewholderFranchiseFilterItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the bindings slot that the constructor reads, so changing one means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdrop, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.selected, 3);
    }

    /**
     * Starts at -1L so that hasPendingBindings reports true before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewholderFranchiseFilterItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewholderFranchiseFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ChiliImageView) bindings[1],
                (ChiliImageView) bindings[2],
                (LinearLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which later calls executeBindings.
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
