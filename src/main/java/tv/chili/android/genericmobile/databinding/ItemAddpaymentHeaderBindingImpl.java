/*
 * Fills ItemAddpaymentHeaderBinding from an inflated item_addpayment_header tree and handles its
 * single variable, foo. mapBindings places the views into a three-slot array, and the constructor
 * passes slots 1 and 2 up to the parent. setVariable dispatches by BR id to setFoo. mDirtyFlags,
 * guarded by the instance lock, tracks whether a rebind is pending, and executeBindings only
 * clears it.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemAddpaymentHeaderBindingImpl extends ItemAddpaymentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon goes to slot 1 and the title to slot 2; slot 0 holds the root, so mapBindings
        // is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    public ItemAddpaymentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddpaymentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x2L;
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
        // Returns true only for BR.foo, so a caller can tell that any other id does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.foo == variableId) {
            // A null value is accepted, but a non-Boolean value for foo throws ClassCastException.
            setFoo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoo(@Nullable Boolean Foo) {
        // Only stores the value for getFoo; this setter requests no rebind.
        this.mFoo = Foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read foo, so a rebind just resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
