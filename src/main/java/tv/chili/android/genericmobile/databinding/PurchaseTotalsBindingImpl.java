/*
 * Concrete binding for the purchase totals layout. It maps the inflated views into twenty slots,
 * hands the fifteen named views to the parent constructor and keeps four included dark divider
 * bindings as child bindings. It has no observable local fields, and none of its own views is
 * driven by data. Invalidating, checking for pending work, applying a lifecycle owner and
 * executing bindings therefore mostly forward to the four dividers.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class PurchaseTotalsBindingImpl extends PurchaseTotalsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 to 3 are the three sections, 4 to 7 the dividers, and 8
        // to 19 the text views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Each included divider hangs off a container slot: the root (0) gets slot 7, the products
        // section (1) slot 4, the gifts section (2) slot 5 and the shipping section (3) slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"checkout_elements_divider_dark"},
            new int[] {7},
            new int[] {R.layout.checkout_elements_divider_dark});
        sIncludes.setIncludes(1, 
            new String[] {"checkout_elements_divider_dark"},
            new int[] {4},
            new int[] {R.layout.checkout_elements_divider_dark});
        sIncludes.setIncludes(2, 
            new String[] {"checkout_elements_divider_dark"},
            new int[] {5},
            new int[] {R.layout.checkout_elements_divider_dark});
        sIncludes.setIncludes(3, 
            new String[] {"checkout_elements_divider_dark"},
            new int[] {6},
            new int[] {R.layout.checkout_elements_divider_dark});
        // These views are found by id and stored in slots 8 to 19, which the constructor casts to
        // TTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_total_label, 8);
        sViewsWithIds.put(R.id.product_total_qty, 9);
        sViewsWithIds.put(R.id.product_total_amount, 10);
        sViewsWithIds.put(R.id.gift_total_label, 11);
        sViewsWithIds.put(R.id.gift_total_qty, 12);
        sViewsWithIds.put(R.id.gift_total_amount, 13);
        sViewsWithIds.put(R.id.shipping_total_label, 14);
        sViewsWithIds.put(R.id.shipping_stroke_amount, 15);
        sViewsWithIds.put(R.id.shipping_total_amount, 16);
        sViewsWithIds.put(R.id.overall_total_label, 17);
        sViewsWithIds.put(R.id.overall_total_stroke_amount, 18);
        sViewsWithIds.put(R.id.overall_total_amount, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding mboundView1;
    @NonNull
    private final tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding mboundView2;
    @NonNull
    private final tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding mboundView01;
    @NonNull
    private final tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding mboundView3;

    public PurchaseTotalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PurchaseTotalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields, so nothing is registered and onFieldChange has nothing to
        // route. Slot indices follow the parent constructor's order; for example, the first
        // argument, giftTotalAmount, is slot 13, matching the id map entry for gift_total_amount.
        super(bindingComponent, root, 0
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[13]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[11]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[12]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[19]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[17]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[18]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[10]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[8]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[9]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[15]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[16]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView01 is the divider directly under the root in slot 7, not one inside a section.
        this.mboundView01 = (tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        // Tags are cleared on the root and the three sections, which hold includes; the id-mapped
        // text views are left as they are.
        this.totalGiftsSection.setTag(null);
        this.totalProductsSection.setTag(null);
        this.totalShippingSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value only marks pending work, because executeBindings never tests
                // individual bits.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags are checked first, then each divider in turn, returning true at the first
        // one with pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.foo == variableId) {
            // The cast to int unboxes an Integer, so a null value for the foo id throws
            // NullPointerException.
            setFoo((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoo(int Foo) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings reads
        // nothing from mFoo.
        this.mFoo = Foo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered local fields no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock drops the pending mark; with no values of its own
            // to read, the pass only runs the four dividers.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
