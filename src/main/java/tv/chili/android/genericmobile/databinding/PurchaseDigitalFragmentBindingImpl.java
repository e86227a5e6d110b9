/*
 * Concrete binding for the purchase digital fragment. The constructor maps nine slots: 0 is the
 * ConstraintLayout root, 1 is a LinearLayout holding the included options box at slot 2, and 3 to
 * 8 are views found by id. It then registers the box as a contained binding. State is a dirty-bit
 * long guarded by a lock on this: changes in the box set bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears all bits and then runs the box's own bindings. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the box, so parent and child stay in step.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public class PurchaseDigitalFragmentBindingImpl extends PurchaseDigitalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. setIncludes says the view at slot 1 contains one include of
        // purchase_options_box, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"purchase_options_box"},
            new int[] {2},
            new int[] {R.layout.purchase_options_box});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 match the casts passed to super below; for example, slot 3 is play and slot
        // 4 is add_to_cart.
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.add_to_cart, 4);
        sViewsWithIds.put(R.id.validity, 5);
        sViewsWithIds.put(R.id.validity_text, 6);
        sViewsWithIds.put(R.id.premium_info_label, 7);
        sViewsWithIds.put(R.id.contents_loader, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public PurchaseDigitalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PurchaseDigitalFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves field 0 for the contained box binding.
        super(bindingComponent, root, 1
            , (TTextButton) bindings[4]
            , (PurchaseOptionsBoxBinding) bindings[2]
            , (ChiliLoaderView) bindings[8]
            , (TTextButton) bindings[3]
            , (TTextView) bindings[7]
            , (TTextView) bindings[5]
            , (TTextView) bindings[6]
            );
        // Makes box observed as local field 0, so its changes arrive in onFieldChange and mark
        // this binding dirty.
        setContainedBinding(box);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind together.
        box.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the box counts as pending here even when this binding's own flags are 0.
        if (box.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so its observers follow the same lifecycle.
        box.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBox((PurchaseOptionsBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBox(PurchaseOptionsBoxBinding Box, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Worked example: with flags at 0, the box reports _all, so flags become
                        // 0x1 and hasPendingBindings returns true until executeBindings resets
                        // them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the box's pending bindings right away instead of waiting for its own scheduled
        // pass.
        executeBindingsOn(box);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}
