/*
 * Holds the views of the item_checkout_payments_to_add layout, which declares no variables. It
 * maps the root ConstraintLayout and the payment_name TextView once in the constructor. After
 * that, the rebind cycle only clears its change flag, since there is no expression to evaluate.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class ItemCheckoutPaymentsToAddBindingImpl extends ItemCheckoutPaymentsToAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single pending bit, 0x1, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // payment_name goes into slot 1, and slot 0 holds the root.
        sViewsWithIds.put(R.id.payment_name, 1);
    }

    public ItemCheckoutPaymentsToAddBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus paymentName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCheckoutPaymentsToAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is only a flag here, and executeBindings has nothing to write.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag makes hasPendingBindings return false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
