/*
 * Concrete binding for the variant of the layout whose root view is the proceed button itself.
 * Nothing else in that layout is captured, so no id or include tables are needed and the view
 * array has a single slot. The binding observes no fields. foo is stored by setFoo, which
 * setVariable calls, and executeBindings only clears the dirty flags.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;

public class PurchaseProceedButtonBindingImpl extends PurchaseProceedButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the only captured view is the root, which mapping places in
        // slot 0 without an id lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PurchaseProceedButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: slot 0 holds the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PurchaseProceedButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no case to
        // match.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[0]
            );
        // The button is the root here, so it is the view whose mapping tag is cleared before
        // setRootTag records this binding on it.
        this.proceedButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casting Object to int unboxes, so a null variable throws NullPointerException and a
        // non-Integer throws ClassCastException. Any other id returns false, telling the caller
        // the variable was not taken.
        if (BR.foo == variableId) {
            setFoo((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    public void setFoo(int Foo) {
        this.mFoo = Foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole execution, since no view takes a value here.
            mDirtyFlags = 0;
        }
    }
}
