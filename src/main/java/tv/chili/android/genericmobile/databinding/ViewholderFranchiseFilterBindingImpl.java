/*
 * Concrete binding for the franchise filter layout, created from a root view by the data-binding
 * library. mapBindings fills a six-slot array: slot 0 is the root, slots 2 to 5 come from the id
 * table, and slot 1 is an included header that is wrapped in its own binding when found. The
 * constructor then clears the root's tag, tags the root with this binding and marks it dirty. With
 * no variables, executeBindings only clears the flag.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public class ViewholderFranchiseFilterBindingImpl extends ViewholderFranchiseFilterBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the casts in the constructor; for example, franchise_list
        // at slot 2 becomes the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.franchise_list, 2);
        sViewsWithIds.put(R.id.selected_franchises, 3);
        sViewsWithIds.put(R.id.show_all, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Null when the included header view is absent from the inflated tree.
     */
    private final ViewholderMerchandiseFilterHeaderBinding includedHeader;

    public ViewholderFranchiseFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderFranchiseFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[5],
                (RecyclerView) bindings[2],
                (SupportTTextView) bindings[3],
                (SupportTTextView) bindings[4]);
        // Slot 1 is not in sViewsWithIds, so it is filled only through the layout's tag mapping.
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
