/*
 * Keeps the cart header card's item count and price texts in step with a CartHeaderItemObservable.
 * setHeaderItem registers a listener on the item and marks it dirty. Later property notifications
 * reach onFieldChange, which sets one bit per property in mDirtyFlags. executeBindings reads and
 * clears those bits under the instance lock and rewrites only the texts whose bits are set. The
 * title view is found by id and never written here.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.apps.cart.databinding.CartHeaderItemObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public class HeaderCartItemLayoutBindingImpl extends HeaderCartItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // title has no bound value, so it is found by id and placed in slot 3 of the bindings array.
    sViewsWithIds.put(R.id.title, 3);
  }
  @NonNull
  private final CardView mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 3, which
   * both text masks include, so the first pass writes both texts.
   */
  private long mDirtyFlags = -1L;
  public HeaderCartItemLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HeaderCartItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field is the header item at slot 0. Slot 1 holds the price text and slot 2
    // the item count text.
    super(bindingComponent, root, 1
        , (TTextView) bindings[2]
        , (TTextView) bindings[1]
        , (TTextView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.numCartItemsText.setTag(null);
    this.price.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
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
    if (BR.headerItem == variableId) {
      setHeaderItem((CartHeaderItemObservable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderItem(CartHeaderItemObservable HeaderItem) {
    // Moves the slot 0 listener to the new item before storing it, so a replaced item stops
    // marking this binding dirty.
    updateRegistration(0, HeaderItem);
    this.mHeaderItem = HeaderItem;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.headerItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderItem((CartHeaderItemObservable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderItem(CartHeaderItemObservable HeaderItem, int fieldId) {
    // BR._all sets bit 0, which is part of every mask; returning true lets the base class schedule
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == BR.price) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    else if (fieldId == BR.numItems) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a notification that arrives while views are being written
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerItemNumItems = null;
    java.lang.String headerItemPrice = null;
    tv.chili.android.apps.cart.databinding.CartHeaderItemObservable headerItem = mHeaderItem;

    if ((dirtyFlags & 0x000FL) != 0) {
      // 0x0B is bits 0, 1 and 3. A price notification sets 0x02; 0x02 & 0x0B is nonzero while 0x02
      // & 0x0D is zero, so only the price text is rewritten.
      if ((dirtyFlags & 0x000BL) != 0) {

        // With no item set, both texts receive null.
        if(headerItem != null) {
          // read headerItem.price
          headerItemPrice = headerItem.getPrice();
        }
      }
      if ((dirtyFlags & 0x000DL) != 0) {

        if(headerItem != null) {
          // read headerItem.numItems
          headerItemNumItems = headerItem.getNumItems();
        }
      }
    }
    if ((dirtyFlags & 0x000DL) != 0) {
      TextViewBindingAdapter.setText(this.numCartItemsText, headerItemNumItems);
    }
    if ((dirtyFlags & 0x000BL) != 0) {
      TextViewBindingAdapter.setText(this.price, headerItemPrice);
    }
  }
  /* flag mapping
      flag 0 (0x1L): headerItem
      flag 1 (0x2L): headerItem.price
      flag 2 (0x4L): headerItem.numItems
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
