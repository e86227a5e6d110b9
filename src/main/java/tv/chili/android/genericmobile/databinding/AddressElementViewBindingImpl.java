/*
 * Concrete binding for the address element layout, whose only mapped view is the root linear
 * layout. It has no includes, no id'd views and no observed fields. foo is stored when set, but no
 * binding reads it, so executeBindings only clears the dirty mask.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;

public class AddressElementViewBindingImpl extends AddressElementViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no id'd views, so mapBindings fills
        // only slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressElementViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddressElementViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets.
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
        // Only the foo id is accepted; any other id returns false to tell the caller that nothing
        // was set.
        if (BR.foo == variableId) {
            // The cast unboxes an Integer, so a null or a non-Integer value throws here.
            setFoo((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoo(int Foo) {
        // Sets no dirty bit and requests no rebind, since no bound expression depends on foo.
        this.mFoo = Foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a pass just clears the pending state and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
