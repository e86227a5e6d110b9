/*
 * Concrete binding for fragment_merchandise_filter. Unlike the other views, the root
 * ConstraintLayout is handed to the parent as container, so slot 0 becomes a public field. The
 * only variable, foo, is taken by setVariable or setFoo and kept in mFoo. The dirty flag follows
 * its own cycle: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class FragmentMerchandiseFilterBindingImpl extends FragmentMerchandiseFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.filters_list maps to 5, so bindings[5] becomes filtersList; slot 0 stays for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_filter, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_reset_filters, 4);
        sViewsWithIds.put(R.id.filters_list, 5);
        sViewsWithIds.put(R.id.show_results_button, 6);
    }

    public FragmentMerchandiseFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMerchandiseFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        // container holds slot 0, the root that was found by its layout tag, so clearing its tag
        // here removes that marker after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; hasPendingBindings only tests for non-zero, so either
                // value marks a pass as pending.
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
        // Only BR.foo is recognised. The cast throws ClassCastException for a non-Boolean value,
        // while null passes through and empties mFoo. Any other id makes the method return false.
        if (BR.foo == variableId) {
            setFoo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoo(@Nullable Boolean Foo) {
        // Only stores the value: mDirtyFlags is left alone, no rebind is requested and
        // executeBindings does not read mFoo.
        this.mFoo = Foo;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
