/*
 * Concrete binding for fragment_chilling_digital that finds the layout's views once, at
 * construction, and keeps a dirty flag that records whether a binding pass is pending. The public
 * constructor has mapBindings walk the root's hierarchy into a five-slot array. The private
 * constructor then casts each slot to its view type for the parent's fields. No variable or
 * expression is bound, so a pass changes no view. invalidateAll sets the flag and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under the object's own
 * lock.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class FragmentChillingDigitalBindingImpl extends FragmentChillingDigitalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.list maps to 3, so
     * the RecyclerView with that id lands in bindings[3] and is passed on as list. Slot 0 is not
     * listed because it is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_sort_button, 1);
        sViewsWithIds.put(R.id.total_results, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChillingDigitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 plus the four ids at slots 1 to 4, so it has to be larger than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChillingDigitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.ChiliErrorView) bindings[4]
            , (tv.chili.android.genericmobile.widget.ChiliSpinner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            );
        // Slot 0 is the root, which is found by its layout tag rather than an id; that tag is
        // cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, so a later lookup on that view
        // returns this same instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces it
        // with 0x1 and requests the first rebind.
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
