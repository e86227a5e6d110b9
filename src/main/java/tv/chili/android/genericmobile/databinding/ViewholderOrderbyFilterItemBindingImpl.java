/*
 * Concrete binding for viewholder_orderby_filter_item. Its mapped hierarchy has a single slot that
 * holds the title, with no id map and no included layouts. Nothing is observed or bound, so the
 * dirty flag only shows whether executeBindings has run since the last invalidateAll.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.widget.TTextView;

public class ViewholderOrderbyFilterItemBindingImpl extends ViewholderOrderbyFilterItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The initializer sets -1 before the constructor body runs, and invalidateAll then sets 1.
     */
    private long mDirtyFlags = -1;

    public ViewholderOrderbyFilterItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because only bindings[0] is read afterwards.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewholderOrderbyFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TTextView) bindings[0]);
        // Clears the view's tag once mapBindings has used it to place the title in slot 0.
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the title is set and the root is tagged, so the scheduled rebind sees a
        // finished binding.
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
        // Schedules executeBindings instead of running it immediately.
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
            // Nothing is bound to the title, so resetting the flag is all that a rebind does.
            this.mDirtyFlags = 0;
        }
    }
}
