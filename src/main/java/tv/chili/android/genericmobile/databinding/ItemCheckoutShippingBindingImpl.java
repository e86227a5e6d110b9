/*
 * Keeps the shipping card's views in step with a CheckoutAddressItemObservable. setAddress
 * registers the observable in local slot 0 and marks the whole variable dirty, and later property
 * events arrive through onFieldChange, which sets one bit per property in mDirtyFlags. Each rebind
 * runs executeBindings, which takes and clears those bits under the object lock, calls only the
 * getters whose masks match, and then writes text and visibility to the views. Every mask includes
 * bit 0x20, so invalidateAll redraws everything.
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

public class ItemCheckoutShippingBindingImpl extends ItemCheckoutShippingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the slots after the bound ones, so
        // icon takes slot 7 and title slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCheckoutShippingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a nine-slot array, with slot 0 holding the root
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutShippingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must agree with that layout walk; for example, recipientName comes
        // from slot 1 and addAddressAction from slot 6.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[6]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[8]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            );
        // The bound views' tags are cleared once mapBindings has used them, and setRootTag
        // attaches this binding to the root view.
        this.addAddressAction.setTag(null);
        this.address.setTag(null);
        this.chooseAnotherAddressAction.setTag(null);
        this.editAddressButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientName.setTag(null);
        this.zipCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, because bit 0x20 alone selects
                // every branch of executeBindings.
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
        // Only BR.address is accepted, and any other id returns false with nothing changed; a
        // value of the wrong type throws ClassCastException.
        if (BR.address == variableId) {
            setAddress((tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAddress(tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable Address) {
        // The change listener moves from the old observable to the new one before the new one is
        // stored, so events from a replaced observable no longer set flags here.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding itself learn that its address variable changed; the rebind
        // then re-reads every property, because bit 0x1 is in every mask.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable Address, int fieldId) {
        // BR._all maps to the variable bit, so every getter runs again; a true result tells the
        // base class that a rebind is needed, and unknown ids return false.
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
        else if (fieldId == BR.addAddressTextLabel) {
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
            // The flags are copied and reset in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddress = null;
        java.lang.String addressAddAddressTextLabel = null;
        int addressAddressAvailableViewVISIBLEViewGONE = 0;
        tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable address = mAddress;
        java.lang.String addressRecipientName = null;
        java.lang.String addressCity = null;
        boolean addressAddressAvailable = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Visibility depends only on bits 0x1 and 0x20, so it is refreshed when the whole
            // observable is replaced or announced as changed, not on a single property event.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null address, addressAvailable stays false and the address views
                    // below become GONE while their strings stay null.
                    if (address != null) {
                        // read Address.addressAvailable
                        addressAddressAvailable = address.isAddressAvailable();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(addressAddressAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read addressAvailable ? View.VISIBLE : View.GONE
                    addressAddressAvailableViewVISIBLEViewGONE = ((addressAddressAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (address != null) {
                        // read Address.address
                        addressAddress = address.getAddress();
                    }
            }
            // Example: a city event sets 0x8, so here 0x8 & 0x29 is nonzero while 0x21, 0x25, 0x31
            // and 0x23 each give zero, and only zipCity is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (address != null) {
                        // read Address.city
                        addressCity = address.getCity();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (address != null) {
                        // read Address.addAddressTextLabel
                        addressAddAddressTextLabel = address.getAddAddressTextLabel();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (address != null) {
                        // read Address.recipientName
                        addressRecipientName = address.getRecipientName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.addAddressAction, addressAddAddressTextLabel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.address, addressAddress);
        }
        // The five address views are shown or hidden together; addAddressAction's visibility is
        // not touched here.
        if ((dirtyFlags & 0x21L) != 0) {

            this.address.setVisibility(addressAddressAvailableViewVISIBLEViewGONE);
            this.chooseAnotherAddressAction.setVisibility(addressAddressAvailableViewVISIBLEViewGONE);
            this.editAddressButton.setVisibility(addressAddressAvailableViewVISIBLEViewGONE);
            this.recipientName.setVisibility(addressAddressAvailableViewVISIBLEViewGONE);
            this.zipCity.setVisibility(addressAddressAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.recipientName, addressRecipientName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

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
        flag 4 (0x10L): address.addAddressTextLabel
        flag 5 (0x20L): null
        flag 6 (0x40L): address.addressAvailable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): address.addressAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
