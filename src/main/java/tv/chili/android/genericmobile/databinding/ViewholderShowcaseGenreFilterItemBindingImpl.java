/*
 * Concrete binding for viewholder_showcase_genre_filter_item. The single mapped slot holds the
 * filter chip, and there is no id map or included layout. No variables or fields are bound, so the
 * dirty flag only shows whether executeBindings has run since the last invalidateAll.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.widget.ChipView;

public class ViewholderShowcaseGenreFilterItemBindingImpl extends ViewholderShowcaseGenreFilterItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The initializer sets -1 before the constructor body, where invalidateAll then sets 1.
     */
    private long mDirtyFlags = -1;

    public ViewholderShowcaseGenreFilterItemBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A count of 1 matches the single index read in the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewholderShowcaseGenreFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ChipView) bindings[0]);
        // Drops the tag that mapBindings used to put the chip in slot 0.
        this.filterChip.setTag(null);
        setRootTag(root);
        // Placed last so that the scheduled rebind runs against a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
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
        // Schedules executeBindings instead of running it here.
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
            // Nothing is bound to the chip, so clearing the flag completes the rebind.
            this.mDirtyFlags = 0;
        }
    }
}
