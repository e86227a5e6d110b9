/*
 * Binds the item card layout, which has no variables or expressions: each view is found once by id
 * and exposed through the parent's fields. Dirty flags still back hasPendingBindings, but
 * executeBindings only clears them, since there is nothing to write.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class CheckoutItemCardBindingImpl extends CheckoutItemCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings stores the view with
        // that id at that index, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.promo_name, 4);
        sViewsWithIds.put(R.id.price_label, 5);
        sViewsWithIds.put(R.id.price_stroke, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.error_text, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckoutItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, e.g. error_text was mapped to 8, so bindings[8] becomes
        // errorText. Local field count 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding marker once the root is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used and only marks that a pass is pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id as set without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
