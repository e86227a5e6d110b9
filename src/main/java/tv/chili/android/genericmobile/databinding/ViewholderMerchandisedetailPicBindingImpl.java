/*
 * Concrete binding for the pager layout. It accepts a variants model but pushes none of the
 * model's values into the views. setVariable routes the variants id to setVariants, which keeps
 * the reference. The dirty-flag methods track a full invalidation and whole-object changes of
 * field 0, and executeBindings just clears the flags.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ViewholderMerchandisedetailPicBindingImpl extends ViewholderMerchandisedetailPicBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0 is the root layout.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tabDots, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderMerchandisedetailPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderMerchandisedetailPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved, slot 0, matching the variants case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-invalidation bit; flag 0 belongs to the variants model.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the variants id is accepted; any other id returns false.
        if (BR.variants == variableId) {
            setVariants((tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariants(tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel Variants) {
        // Stores the reference that getVariants reads back; this method sets no dirty flag and
        // requests no rebind.
        this.mVariants = Variants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVariants((tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariants(tv.chili.android.genericmobile.models.MerchandisingVariantsViewModel Variants, int fieldId) {
        // Only a whole-object change is tracked, by setting flag 0; property-level changes return
        // false.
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
        // Clearing the flags is all the bind does, since no view here takes a model value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variants
        flag 1 (0x2L): null
    flag mapping end*/
}
