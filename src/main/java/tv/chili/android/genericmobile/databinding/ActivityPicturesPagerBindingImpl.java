/*
 * Concrete binding for activity_pictures_pager. It maps the layout's views into an array once,
 * passes the PicturesPager to the superclass and keeps the root ConstraintLayout. With no
 * variables or observed fields, its dirty flag only records that a bind pass is pending:
 * invalidateAll sets it, executeBindings clears it, and the pass itself changes no view.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import tv.chili.android.genericmobile.R;

public class ActivityPicturesPagerBindingImpl extends ActivityPicturesPagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Reserves index 1 of the bindings array for the view with id pictures_pager. Index 0 is
        // the root, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.pictures_pager, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPicturesPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPicturesPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.PicturesPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker left there at inflation, and setRootTag then
        // stores this binding on the root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variableId as set without storing anything; no field here could hold a
        // variable.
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
    /**
     * Starting with all bits set marks everything dirty until the constructor's invalidateAll
     * narrows the flag to the single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
