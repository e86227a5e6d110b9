/*
 * Keeps the header card's recipient name in step with a CheckoutAddressItemObservable. setAddress
 * and the address's change callbacks set bits in mDirtyFlags and request a rebind: 0x1 for a new
 * address or an all-properties change, 0x2 for the recipient name, and 0x4 for a full refresh.
 * executeBindings takes and clears the mask under the lock, then updates the name's text. It
 * updates the name's visibility from isAddressAvailable only when 0x1 or 0x4 is set. The title
 * view is located but never written here.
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

public class ItemCheckoutSummaryListHeaderBindingImpl extends ItemCheckoutSummaryListHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // title has no binding expression, so it is found by id and placed at slot 2, after the tagged
    // recipient name at slot 1.
    sViewsWithIds.put(R.id.title, 2);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemCheckoutSummaryListHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root card, the recipient name and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCheckoutSummaryListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.recipientName.setTag(null);
    setRootTag(root);
    // Sets 0x4, so the first pass writes the name and its visibility even if no address is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Only the address variable is accepted; any other id returns false.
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
    // Moves change listening from the previous address to this one at slot 0.
    updateRegistration(0, Address);
    this.mAddress = Address;
    synchronized(this) {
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
  private boolean onChangeAddress(tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable Address, int fieldId) {
    // Returning true makes the library schedule a rebind; ids other than these two leave the views
    // untouched.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String addressRecipientName = null;
    int addressIsAddressAvailableViewVISIBLEViewGONE = 0;
    tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable address = mAddress;
    boolean addressIsAddressAvailable = false;

    // 0x7 covers all three bits, so the name text is re-read on any change. Visibility needs 0x1
    // or 0x4 (mask 0x5), so a name-only change with flags 0x2 leaves visibility as it was.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x5L) != 0) {
        if (address != null) {
          // read address.isAddressAvailable
          addressIsAddressAvailable = address.isAddressAvailable();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(addressIsAddressAvailable) {
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x8L;
              }
        }
            // A null address leaves isAddressAvailable false, so the name gets GONE while its text
            // is set to null.
            addressIsAddressAvailableViewVISIBLEViewGONE = addressIsAddressAvailable ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 0x7L) != 0) {



        if (address != null) {
          // read address.recipientName
          addressRecipientName = address.getRecipientName();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.recipientName, addressRecipientName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Guarded by the same 0x5 mask as the read, so the default 0, which equals View.VISIBLE, is
      // never written when the flag was not computed.
      this.recipientName.setVisibility(addressIsAddressAvailableViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
