/*
 * Concrete binding for the option item layout. The constructor maps the view tree into a five-slot
 * array, passes the slots to the parent's fields and then marks itself dirty. The layout declares
 * no variables or observable fields, so a rebind only clears mDirtyFlags. That flag is what
 * hasPendingBindings reports; invalidateAll sets it and executeBindings clears it, each under the
 * object's lock.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tv.chili.android.genericmobile.R;

public class PurchaseOptionItemBindingImpl extends PurchaseOptionItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    // Child view ids mapped to their slot in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 to 4 are listed; slot 0 is the root, which mapBindings fills and which
        // becomes purchaseOptionContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_view, 1);
        sViewsWithIds.put(R.id.option_button, 2);
        sViewsWithIds.put(R.id.price_label, 3);
        sViewsWithIds.put(R.id.price_widget, 4);
    }

    /**
     * Starts with every bit set so the object counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public PurchaseOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot number plus one; adding a slot to the table would need a larger
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.PriceWidget) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done; setRootTag then ties this binding to root
        // for later lookups.
        this.purchaseOptionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings clearing the flag on another
        // thread.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true is returned for every id.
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
}
