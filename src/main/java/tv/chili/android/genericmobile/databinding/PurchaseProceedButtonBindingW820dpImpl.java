/*
 * Concrete binding for the variant of the layout whose root is a LinearLayout holding the proceed
 * button. The button is found by its id and placed in slot 1 of a two-slot array, while the
 * untagged root is kept in a private field from slot 0. Otherwise it behaves like the single-view
 * variant: setVariable routes foo to setFoo, nothing is observed, and executeBindings only clears
 * the dirty flags.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class PurchaseProceedButtonBindingW820dpImpl extends PurchaseProceedButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the button has an id, and its slot 1 must match the index read in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proceed_button, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x2, the only bit this class
     * sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PurchaseProceedButtonBindingW820dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root LinearLayout in slot 0, the button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PurchaseProceedButtonBindingW820dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is not the root here, so only the root's tag is cleared below; the button's
        // tag is left as it is.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The int cast unboxes, so null throws NullPointerException and a non-Integer throws
        // ClassCastException; any other id returns false.
        if (BR.foo == variableId) {
            setFoo((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFoo(int Foo) {
        // Writes the inherited field only, with no dirty bit and no rebind request.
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
            // Zeroing the flags is all the work, since no view takes a value here.
            mDirtyFlags = 0;
        }
    }
}
