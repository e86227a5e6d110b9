/*
 * Keeps the three text views of an address choice row in step with one observable address item.
 * setAddress or setVariable stores the item, registers a change listener on it as local field 0
 * and sets bit 0x1. Each property change the item reports arrives through onFieldChange and sets
 * one bit for that property. mDirtyFlags is the shared state, guarded by synchronized(this), and
 * executeBindings consumes it, rereading and rewriting only the views whose bits are set;
 * invalidateAll sets the catch-all bit 0x10 so the next pass rewrites every view.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;

public class ItemCheckoutAddressChoiceDialogItemLayoutBindingImpl extends ItemCheckoutAddressChoiceDialogItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckoutAddressChoiceDialogItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are collected from the inflated tree: slot 0 is the root layout and
        // slots 1 to 3 are the text views. With no id map, every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutAddressChoiceDialogItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the address item at index 0.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        // Clearing the tags drops the markers that let mapping find these views.
        this.address.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientName.setTag(null);
        this.zipCity.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so the views are filled even before any property changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every view mask in executeBindings, so a full pass sets
                // all three texts. Assigning rather than OR-ing replaces any narrower pending
                // bits, including the all-ones starting value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a single property, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the address variable is accepted; any other id leaves state untouched and returns
        // false, and a value of the wrong type fails at the cast.
        if (BR.address == variableId) {
            setAddress((tv.chili.android.apps.checkout.databinding.CheckoutAddressChoiceDialogItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable tv.chili.android.apps.checkout.databinding.CheckoutAddressChoiceDialogItemObservable Address) {
        // Moves the property listener from the previously bound item to this one, or to none when
        // null, so later changes on the old item no longer mark this row dirty.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new item, or null, rewrites all three texts on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((tv.chili.android.apps.checkout.databinding.CheckoutAddressChoiceDialogItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(tv.chili.android.apps.checkout.databinding.CheckoutAddressChoiceDialogItemObservable Address, int fieldId) {
        // BR._all means every property may have changed, so it maps to the same bit as replacing
        // the item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.recipientName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Properties the row does not show are ignored, and false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // the views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddress = null;
        java.lang.String addressCity = null;
        java.lang.String addressRecipientName = null;
        tv.chili.android.apps.checkout.databinding.CheckoutAddressChoiceDialogItemObservable address = mAddress;

        // 0x1f is the union of all five bits; when it is zero no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask joins the property's own bit with 0x1 (new item) and 0x10 (full refresh):
            // 0x15 is address, 0x19 is city and 0x13 is recipientName. When the item is null the
            // string stays null and the view is cleared.
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (address != null) {
                        // read address.address
                        addressAddress = address.getAddress();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (address != null) {
                        // read address.city
                        addressCity = address.getCity();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (address != null) {
                        // read address.recipientName
                        addressRecipientName = address.getRecipientName();
                    }
            }
        }
        // Example: a city change sets only 0x8. Both 0x8 & 0x15 and 0x8 & 0x13 are zero, while 0x8
        // & 0x19 is 8, so only zipCity is rewritten.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.address, addressAddress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.recipientName, addressRecipientName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The zipCity view is filled from the city property alone.
            TextViewBindingAdapter.setText(this.zipCity, addressCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): address.recipientName
        flag 2 (0x4L): address.address
        flag 3 (0x8L): address.city
        flag 4 (0x10L): null
    flag mapping end*/
}
