/*
 * Concrete binding for the promocode input item. The constructor has mapBindings fill a four-slot
 * array, passes the three id-tagged views to the parent, stores the root and marks a full rebind.
 * The input variable is only stored, because setInput sets no dirty bit and requests no rebind,
 * and executeBindings just clears the flags. View content is therefore not driven from here, and
 * callers reach the views through the public fields.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;

public class ItemCheckoutPromocodeInputBindingImpl extends ItemCheckoutPromocodeInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_promocode_submit, 1);
        sViewsWithIds.put(R.id.txtFullNameWrapper, 2);
        sViewsWithIds.put(R.id.checkout_promocode_input_text, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCheckoutPromocodeInputBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutPromocodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable is registered; slot 3 is the text field, 1 the
        // button and 2 the wrapper, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (TEditText) bindings[3]
            , (TTextButton) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view can find it.
        setRootTag(root);
        // Leaves the full-rebind bit set, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by the full-rebind bit
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.input is the only id accepted; any other id returns false, telling the caller the
        // variable was not consumed.
        if (BR.input == variableId) {
            setInput((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInput(String Input) {
        this.mInput = Input;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x2L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
