/*
 * Concrete binding for the address selector: a scroll view root at slot 0 and an inner linear
 * layout at slot 1, which holds the included purchase button binding at slot 2, followed by the
 * id'd views in slots 3 to 6. The included binding is observed as local field 0. On a full
 * invalidation, executeBindings sets that binding's foo to 1 and then runs its bindings. Dirty bit
 * 0x1 comes from a whole change in the included binding, and 0x2 comes from invalidateAll; only
 * 0x2 leads to setFoo.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class AddressSelectorBindingImpl extends AddressSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives inside slot 1, the inner LinearLayout, not the root, and its binding
        // takes slot 2.
        sIncludes.setIncludes(1, new String[] {"purchase_proceed_button"}, new int[] {2}, new int[] {R.layout.purchase_proceed_button});
        sViewsWithIds = new SparseIntArray();
        // Id'd views take slots 3 to 6, after the root, the inner layout and the include.
        sViewsWithIds.put(R.id.select_address_label, 3);
        sViewsWithIds.put(R.id.addresses_spinner, 4);
        sViewsWithIds.put(R.id.edit_address, 5);
        sViewsWithIds.put(R.id.create_address, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AddressSelectorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included button binding, followed by the views in the
        // superclass's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (tv.chili.android.genericmobile.databinding.PurchaseProceedButtonBinding) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and inner layout have no ids, so they are kept privately and only have their
        // plain tags cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the button binding to this one, so that its whole changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.purchaseButtonContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that makes the next pass push foo into the button
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated directly, so it also rebinds in full.
        purchaseButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here too.
        if (purchaseButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included button the same lifecycle owner as this layout.
        purchaseButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the button binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseButtonContainer((tv.chili.android.genericmobile.databinding.PurchaseProceedButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseButtonContainer(tv.chili.android.genericmobile.databinding.PurchaseProceedButtonBinding PurchaseButtonContainer, int fieldId) {
        // Only a change of all fields marks bit 0x1; a change of a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so flags set while this pass runs
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x2, so setFoo(1) runs; when only the button
        // changed, the mask is 0x1 and the call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.purchaseButtonContainer.setFoo(1);
        }
        // Runs the button's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(purchaseButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseButtonContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
