/*
 * Implements the edit-cart binding as a plain view holder. It has no variables or observables, so
 * the binding methods only keep a single pending flag. The title and the button are found by id,
 * and the card is the root view at slot 0.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.chili.android.genericmobile.R;

public class CheckoutCartPreviewEditcartItemLayoutBindingImpl extends CheckoutCartPreviewEditcartItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title goes to slot 1 and button to slot 2 of the 3-slot bindings array.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public CheckoutCartPreviewEditcartItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckoutCartPreviewEditcartItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2 because the superclass takes button first, then card, then
        // title.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            );
        this.card.setTag(null);
        // set the root tag to the implementation
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
