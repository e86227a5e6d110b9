/*
 * Builds HomeItemPromoBannerBinding from an inflated home_item_promo_banner tree. mapBindings
 * sorts the views into a three-slot array by id, and the private constructor reorders those slots
 * into the parent's parameter order. mDirtyFlags, guarded by the instance lock, marks whether a
 * rebind is pending. With no variables and no observed fields, executeBindings only resets that
 * flag.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public class HomeItemPromoBannerBindingImpl extends HomeItemPromoBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fixes the slot for each id. The label gets slot 1 and the action button slot 2, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.action, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public HomeItemPromoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeItemPromoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is action then label, so slot 2 is passed first and slot 1 second.
        // Swapping these casts would throw ClassCastException, because a TTextView would reach the
        // CallToActionButton parameter.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.CallToActionButton) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, since it schedules a rebind of this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero flag word is what hasPendingBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to apply, so clearing the flags under the lock is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
