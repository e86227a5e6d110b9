/*
 * Concrete binding for viewholder_orderby_filter. The public constructor maps the hierarchy into
 * four slots, and the private constructor picks views out of them by index. Slot 0 is the root
 * ConstraintLayout and slot 1 an optional header wrapped in its own binding, while slots 2 and 3
 * are the list and divider placed through sViewsWithIds. No variables or fields are bound, so the
 * dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;

public class ViewholderOrderbyFilterBindingImpl extends ViewholderOrderbyFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null when slot 1 holds no view.
     */
    private final ViewholderMerchandiseFilterHeaderBinding headerBinding;
    /**
     * Starts at -1, is set to 1 by invalidateAll and is cleared to 0 by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewholderOrderbyFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must exceed the highest index read below, which is 3, or the array
        // reads would fail.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewholderOrderbyFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 local fields because nothing is observed, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (View) bindings[3], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        Object headerRoot = bindings[1];
        ViewholderMerchandiseFilterHeaderBinding header;
        if (headerRoot != null) {
            header = ViewholderMerchandiseFilterHeaderBinding.bind((View) headerRoot);
        } else {
            header = null;
        }
        this.headerBinding = header;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that a later lookup on that root returns it.
        setRootTag(root);
        // Runs last, after every final field is set, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on any variable, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the casts in the private constructor: 2 for the
        // RecyclerView and 3 for the divider.
        sparseIntArray.put(R.id.orderby_list, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
}
