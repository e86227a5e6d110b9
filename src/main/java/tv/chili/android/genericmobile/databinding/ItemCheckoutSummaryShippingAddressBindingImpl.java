/*
 * Binds a CheckoutAddressItemObservable to a card that shows a recipient name, a street address
 * and a city line. The address-available flag on the item shows or hides all three together. A
 * setter or setVariable stores the item, registers for its property changes and requests a rebind,
 * and onFieldChange turns each change notification into a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The icon and
 * title views are found by id and never written here.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemCheckoutSummaryShippingAddressBindingImpl extends ItemCheckoutSummaryShippingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id rather than by binding tag. Each maps to its slot in the
        // bindings array: icon to slot 4 and title to slot 5, matching the casts passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCheckoutSummaryShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root card, 1 to 3 are the bound text views, and 4 and 5
        // are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSummaryShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object, the address item, which
        // setAddress registers under local id 0.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        // Once mapBindings has located the bound views, their tags are set to null.
        this.address.setTag(null);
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
                // This assigns rather than ORs. 0x10 is part of each mask tested in
                // executeBindings (0x11, 0x13, 0x15 and 0x19), so this one bit makes the next pass
                // reread and rewrite every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added by a change notification after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves the binding untouched and returns false, so the caller can
        // tell this layout declares no such variable.
        if (BR.address == variableId) {
            setAddress((tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable Address) {
        // Registers the new item under local id 0, so its later property notifications reach
        // onFieldChange.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 means the whole item changed, and it is part of every mask in
            // executeBindings, so all texts and visibilities are refreshed.
            mDirtyFlags |= 0x1L;
        }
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
    /**
     * Maps a property id to its dirty bit: any property (BR._all) to 0x1, recipientName to 0x2,
     * address to 0x4 and city to 0x8. Any other id returns false, meaning nothing here depends on
     * that property.
     */
    private boolean onChangeAddress(tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable Address, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable address = mAddress;
        java.lang.String addressGetRecipientName = null;
        int addressVISIBLEAddressVISIBLEGONE = 0;
        java.lang.String addressCity = null;
        java.lang.String addressAddress = null;
        boolean addressAddressAvailable = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Visibility is reread only for bit 0x1 or 0x10. A notification for a single property,
            // such as city, does not re-evaluate isAddressAvailable.
            if((dirtyFlags & 0x11L) != 0) {

                // With a null item every value keeps its default, so the three views become GONE
                // and receive null text.
                if (address != null) {
                    // read address.addressAvailable
                    addressAddressAvailable = address.isAddressAvailable();
                }
                if(addressAddressAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read address.addressAvailable ? View.VISIBLE : View.GONE
                addressVISIBLEAddressVISIBLEGONE = ((addressAddressAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                if (address != null) {
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (address != null) {
                    // read address.city
                    addressCity = address.getCity();
                }
        }
        // Example: a recipientName notification sets only 0x2. 0x2 & 0x13 is nonzero, while 0x2 &
        // 0x11, 0x15 and 0x19 are all zero. So only getRecipientName is read, and only the
        // recipientName view is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

                if (address != null) {
                    // read address.recipientName
                    addressGetRecipientName = address.getRecipientName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.address, addressAddress);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A single visibility value drives all three text views.
            this.address.setVisibility(addressVISIBLEAddressVISIBLEGONE);
            this.recipientName.setVisibility(addressVISIBLEAddressVISIBLEGONE);
            this.zipCity.setVisibility(addressVISIBLEAddressVISIBLEGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.recipientName, addressGetRecipientName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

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
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): address.addressAvailable is false
        flag 6 (0x40L): address.addressAvailable is true
    flag mapping end*/
}
