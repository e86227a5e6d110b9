/*
 * Shows a MerchandiseFilter's label on the root ChipView. setFilterModel, or setVariable with
 * BR.filterModel, stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes the flags and clears them under the lock. If either bit was
 * set, it reads the label and passes it to filterChip.label, and it passes null when no model is
 * set. Because the setter and the binding pass share mDirtyFlags, every access to it is
 * synchronized on this.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.catalog.android.merchandise.models.MerchandiseFilter;

public class ViewholderMerchandiseChipsItemBindingImpl extends ViewholderMerchandiseChipsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the chip is the root, which fills slot 0 without an id lookup.
        sViewsWithIds = null;
    }

    public ViewholderMerchandiseChipsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderMerchandiseChipsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.ChipView) bindings[0]
            );
        // The chip is also the root, so its tag is cleared before setRootTag(root) tags the same
        // view.
        this.filterChip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and is separate from the model's bit 0x1. Both
                // fall under the 0x3 mask in executeBindings.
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
        boolean variableSet = true;
        // Only BR.filterModel is accepted. Any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type throws ClassCastException.
        if (BR.filterModel == variableId) {
            setFilterModel((tv.chili.catalog.android.merchandise.models.MerchandiseFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterModel(@Nullable MerchandiseFilter filterModel) {
        this.mFilterModel = filterModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that filterModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.filterModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter call during the rest of this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one model even if the field is
        // reassigned meanwhile.
        tv.chili.catalog.android.merchandise.models.MerchandiseFilter filterModel = mFilterModel;
        java.lang.String filterModelLabel = null;

        // Example: after only setFilterModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the label
        // is read. With dirtyFlags 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filterModel != null) {
                    // read filterModel.label
                    filterModelLabel = filterModel.getLabel();
                }
        }
        // This check also runs when the model is null, so a null label is still passed to the
        // chip.
        if ((dirtyFlags & 0x3L) != 0) {
            this.filterChip.label(filterModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
