/*
 * Concrete binding for the shipping spinner view. It looks up four text views by id and registers
 * no observable fields, so executeBindings only clears the dirty flags and never writes to a view.
 * The foo variable is stored when it is set, but nothing reads it during binding.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public class ShippingSpinnerViewBindingImpl extends ShippingSpinnerViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the four text views; slot 0 of the five-slot array is the LinearLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.stroke_price, 3);
        sViewsWithIds.put(R.id.price, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // enabled if there are changes to sync
    private long mDirtyFlags = -1L;

    public ShippingSpinnerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShippingSpinnerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. The array order 2, 4, 3, 1 follows the superclass
        // parameter order description, price, strokePrice, title.
        super(bindingComponent, root, 0, (TTextView) bindings[2] /* description */,
            (TTextView) bindings[4] /* price */, (TTextView) bindings[3] /* stroke_price */,
            (TTextView) bindings[1] /* title */);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used, and it marks a full refresh request.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.foo == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setFoo((int) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFoo(int foo) {
        this.mFoo = foo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
