/*
 * Builds ItemAddpaymentRowBinding from an inflated item_addpayment_row tree. mapBindings collects
 * the root and four id-tagged views into a five-slot array. The private constructor then reorders
 * those slots into the parent's parameter order. setVariable sends BR.foo to setFoo. mDirtyFlags,
 * guarded by the instance lock, marks a pending rebind, and executeBindings only clears it.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemAddpaymentRowBindingImpl extends ItemAddpaymentRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id a slot: card 1, payment_icon 2, title 3, expand_icon 4. With the root in
        // slot 0, that is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.payment_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.expand_icon, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // variables
    private long mDirtyFlags = -1L;

    public ItemAddpaymentRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddpaymentRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the parent's order: card takes slot 1, expandIcon slot 4, paymentIcon
        // slot 2 and title slot 3. Both icons are AppCompatImageView, so swapping slots 4 and 2
        // would not fail at run time; it would silently exchange the two icon fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it schedules a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value here is what hasPendingBindings reports as pending work.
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
        // Only BR.foo yields true; every other id returns false.
        boolean variableSet = true;
        if (BR.foo == variableId) {
            // null passes through unchanged, while a value of another type throws
            // ClassCastException.
            setFoo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoo(@Nullable Boolean Foo) {
        // Stores the value for getFoo only; no rebind is scheduled.
        this.mFoo = Foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions reading foo, a rebind consists of resetting the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
}
