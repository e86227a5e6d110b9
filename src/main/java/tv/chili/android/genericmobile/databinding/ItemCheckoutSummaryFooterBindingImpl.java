/*
 * Mirrors a CheckoutFooterObservable onto the checkout summary footer: the subtotal, shipping and
 * total strings go into text views, and an integer sets the visibility of the shipping label and
 * amount. setFooterObservable registers the observable in local slot 0, and its property events
 * set bits 0x2 to 0x10 in mDirtyFlags. executeBindings later consumes those bits and calls each
 * getter only when its own bit, the variable bit 0x1 or the full-refresh bit 0x20 is set.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemCheckoutSummaryFooterBindingImpl extends ItemCheckoutSummaryFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sub_total_label, divider and total_label carry ids but no expressions, so they take
        // slots 5 to 7 of the eight-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_total_label, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.total_label, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCheckoutSummaryFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSummaryFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout walk: subTotalValue is slot 1, shippingTotalLabel 2,
        // shippingTotalAmount 3 and totalAmount 4.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
            );
        // Slot 0 is the root card; clearing the bound views' tags and calling setRootTag finish
        // setup before the first full refresh.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingTotalAmount.setTag(null);
        this.shippingTotalLabel.setTag(null);
        this.subTotalValue.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.footerObservable returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.footerObservable == variableId) {
            setFooterObservable((tv.chili.android.genericmobile.checkout.databinding.CheckoutFooterObservable) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFooterObservable(tv.chili.android.genericmobile.checkout.databinding.CheckoutFooterObservable FooterObservable) {
        // The listener moves to the new observable first, so events from the replaced one stop
        // reaching onFieldChange.
        updateRegistration(0, FooterObservable);
        this.mFooterObservable = FooterObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.footerObservable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterObservable((tv.chili.android.genericmobile.checkout.databinding.CheckoutFooterObservable) object, fieldId);
        }
        return false;
    }
    /**
     * A property event only sets a bit; BR._all maps to the variable bit 0x1 so every getter runs
     * again, and an unknown id returns false, so that event requests no rebind.
     */
    private boolean onChangeFooterObservable(tv.chili.android.genericmobile.checkout.databinding.CheckoutFooterObservable FooterObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTotalString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shippingValueVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shippingString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so events that arrive while the
            // views are written set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerObservableShippingString = null;
        java.lang.String footerObservableSubTotalString = null;
        int footerObservableShippingValueVisibility = 0;
        java.lang.String footerObservableTotalString = null;
        tv.chili.android.genericmobile.checkout.databinding.CheckoutFooterObservable footerObservable = mFooterObservable;

        // 0x3f spans bits 0 to 5; when none of them is set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (footerObservable != null) {
                        // read footerObservable.shippingString
                        footerObservableShippingString = footerObservable.getShippingString();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // With a null observable the visibility stays 0, which equals View.VISIBLE, so
                    // the shipping label and amount are shown while all strings stay null.
                    if (footerObservable != null) {
                        // read footerObservable.shippingValueVisibility
                        footerObservableShippingValueVisibility = footerObservable.getShippingValueVisibility();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (footerObservable != null) {
                        // read footerObservable.subTotalString
                        footerObservableSubTotalString = footerObservable.getSubTotalString();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (footerObservable != null) {
                        // read footerObservable.totalString
                        footerObservableTotalString = footerObservable.getTotalString();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.shippingTotalAmount, footerObservableShippingString);
        }
        // Example: a shippingValueVisibility event sets 0x4; 0x4 & 0x25 is nonzero, but 0x4 &
        // 0x29, 0x23 and 0x31 are all zero, so only the two visibilities are written.
        if ((dirtyFlags & 0x25L) != 0) {

            // The getter's value goes to setVisibility unchanged, so it must be VISIBLE, INVISIBLE
            // or GONE.
            this.shippingTotalAmount.setVisibility(footerObservableShippingValueVisibility);
            this.shippingTotalLabel.setVisibility(footerObservableShippingValueVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.subTotalValue, footerObservableSubTotalString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // totalAmount receives the total string, while totalLabel, taken from slot 7, is never
            // written here.
            TextViewBindingAdapter.setText(this.totalAmount, footerObservableTotalString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerObservable
        flag 1 (0x2L): footerObservable.subTotalString
        flag 2 (0x4L): footerObservable.shippingValueVisibility
        flag 3 (0x8L): footerObservable.shippingString
        flag 4 (0x10L): footerObservable.totalString
        flag 5 (0x20L): null
    flag mapping end*/
}
