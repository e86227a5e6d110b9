/*
 * Keeps the cart-item card's views in step with a CartPreviewCartItemObservable by tracking a bit
 * mask of pending changes. setCartItem and the item's property-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under the
 * object's lock, reads only the item properties whose bits are set, and writes only the views
 * those properties affect. Bit 0x1 marks a new item or a change to all properties. Bits 0x2, 0x4,
 * 0x8, 0x10 and 0x20 mark title name, subtitle, variants, discount price and price, and 0x40 marks
 * a full refresh.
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

public class ItemCheckoutSummaryListBindingImpl extends ItemCheckoutSummaryListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id and stored after the tagged views, at slots 8
   * and 9 of the ten-slot array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.picture, 9);
  }
  /**
   * Root card of the layout, taken from slot 0 of the binding array.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemCheckoutSummaryListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root, seven bound views at 1 to 7, and guideline and picture at 8 and 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCheckoutSummaryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, which updateRegistration uses at index 0 for the
    // cart item. Each cast picks a view out of its slot, in the order of the superclass
    // constructor's parameters.
    super(bindingComponent, root, 1
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (tv.chili.android.apps.widgets.ChiliImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
        , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
        );
    // Clears the binding tags that mapBindings used to find each view, now that the views are held
    // in fields.
    this.discountPrice.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.play.setTag(null);
    this.price.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.variants.setTag(null);
    this.watchNow.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view even if no item is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the all-ones start value. 0x40 lies inside every mask
      // tested in executeBindings, so each view is rewritten.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the one from invalidateAll, means some view may still show an old
      // value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.cartItem == variableId) {
      setCartItem((tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCartItem(tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable CartItem) {
    // Moves change listening from the previous item to this one at slot 0, so later onFieldChange
    // calls arrive with localFieldId 0.
    updateRegistration(0, CartItem);
    this.mCartItem = CartItem;
    synchronized(this) {
      // 0x1 falls under every text and visibility mask, so a new item refreshes the whole card. A
      // null item sets all texts to null and every toggled view to GONE.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cartItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCartItem((tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the library schedule a rebind. Property ids not listed here return false
   * and leave the views alone.
   */
  private boolean onChangeCartItem(tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable CartItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.titleName) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.subtitle) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.variants) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.discountPrice) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.price) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change arriving during the rebind sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean cartItemHasItemsWithoutPromotion = false;
    tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable cartItem = mCartItem;
    boolean cartItemHasVariants = false;
    int cartItemHasItemsWithoutPromotionViewVISIBLEViewGONE = 0;
    java.lang.String cartItemTitleName = null;
    boolean cartItemIsDigitalItem = false;
    boolean cartItemHasItemsWithPromotion = false;
    int cartItemHasVariantsViewVISIBLEViewGONE = 0;
    boolean cartItemHasSubtitle = false;
    int cartItemHasItemsWithPromotionViewVISIBLEViewGONE = 0;
    java.lang.String cartItemDiscountPrice = null;
    int cartItemIsDigitalItemViewVISIBLEViewGONE = 0;
    java.lang.String cartItemVariants = null;
    int cartItemHasSubtitleViewVISIBLEViewGONE = 0;
    java.lang.String cartItemSubtitle = null;
    java.lang.String cartItemPrice = null;

    // 0x7f covers bits 0x1 through 0x40; with none of them set, no property is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // The five boolean properties are re-read only for a new item, an all-properties change or a
      // full refresh. A change to one text property alone never touches visibility.
      if ((dirtyFlags & 0x41L) != 0) {
        if (cartItem != null) {
          // read cartItem.hasItemsWithoutPromotion
          cartItemHasItemsWithoutPromotion = cartItem.hasItemsWithoutPromotion();
          // read cartItem.hasVariants
          cartItemHasVariants = cartItem.hasVariants();
          // read cartItem.isDigitalItem
          cartItemIsDigitalItem = cartItem.isDigitalItem();
          // read cartItem.hasItemsWithPromotion
          cartItemHasItemsWithPromotion = cartItem.hasItemsWithPromotion();
          // read cartItem.hasSubtitle
          cartItemHasSubtitle = cartItem.hasSubtitle();
        }
        if((dirtyFlags & 0x41L) != 0) {
          if(cartItemHasItemsWithoutPromotion) {
                  dirtyFlags |= 0x400L;
              }
              else {
                  dirtyFlags |= 0x200L;
              }
        }
        if((dirtyFlags & 0x41L) != 0) {
          if(cartItemHasVariants) {
                  dirtyFlags |= 0x1000L;
              }
              else {
                  dirtyFlags |= 0x800L;
              }
        }
        if((dirtyFlags & 0x41L) != 0) {
          if(cartItemIsDigitalItem) {
                  dirtyFlags |= 0x4000L;
              }
              else {
                  dirtyFlags |= 0x2000L;
              }
        }
        if((dirtyFlags & 0x41L) != 0) {
          if(cartItemHasItemsWithPromotion) {
                  dirtyFlags |= 0x10000L;
              }
              else {
                  dirtyFlags |= 0x8000L;
              }
        }
        if((dirtyFlags & 0x41L) != 0) {
          if(cartItemHasSubtitle) {
                  dirtyFlags |= 0x100L;
              }
              else {
                  dirtyFlags |= 0x80L;
              }
        }
            // With a null item all five booleans stay false, so each toggled view gets GONE.
            cartItemHasItemsWithoutPromotionViewVISIBLEViewGONE = cartItemHasItemsWithoutPromotion ? View.VISIBLE : View.GONE;
            cartItemHasVariantsViewVISIBLEViewGONE = cartItemHasVariants ? View.VISIBLE : View.GONE;
            cartItemIsDigitalItemViewVISIBLEViewGONE = cartItemIsDigitalItem ? View.VISIBLE : View.GONE;
            cartItemHasItemsWithPromotionViewVISIBLEViewGONE = cartItemHasItemsWithPromotion ? View.VISIBLE : View.GONE;
            cartItemHasSubtitleViewVISIBLEViewGONE = cartItemHasSubtitle ? View.VISIBLE : View.GONE;
      }

      // Each text mask joins its own property bit with 0x41. For example, if only titleName
      // changed the flags are 0x2: 0x2 & 0x43 is nonzero, so the title is read, while 0x2 & 0x41
      // is zero, so no visibility is recomputed.
      if ((dirtyFlags & 0x43L) != 0) {



        if (cartItem != null) {
          // read cartItem.titleName
          cartItemTitleName = cartItem.getTitleName();
        }
      }

      if ((dirtyFlags & 0x49L) != 0) {



        if (cartItem != null) {
          // read cartItem.variants
          cartItemVariants = cartItem.getVariants();
        }
      }

      if ((dirtyFlags & 0x45L) != 0) {



        if (cartItem != null) {
          // read cartItem.subtitle
          cartItemSubtitle = cartItem.getSubtitle();
        }
      }

      if ((dirtyFlags & 0x61L) != 0) {



        if (cartItem != null) {
          // read cartItem.price
          cartItemPrice = cartItem.getPrice();
        }
      }

      if ((dirtyFlags & 0x51L) != 0) {



        if (cartItem != null) {
          // read cartItem.discountPrice
          cartItemDiscountPrice = cartItem.getDiscountPrice();
        }
      }
    }
    // Each view update repeats the mask used for its read, so a view is written only when its
    // value was just computed. Otherwise the defaults would be written: null text, and 0, which
    // equals View.VISIBLE.
    if ((dirtyFlags & 0x51L) != 0) {

      TextViewBindingAdapter.setText(this.discountPrice, cartItemDiscountPrice);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      this.discountPrice.setVisibility(cartItemHasItemsWithPromotionViewVISIBLEViewGONE);
      // play and watchNow share the isDigitalItem flag and always show or hide together. The
      // discount price and the price follow separate promotion flags, so both can be visible at
      // once.
      this.play.setVisibility(cartItemIsDigitalItemViewVISIBLEViewGONE);
      this.price.setVisibility(cartItemHasItemsWithoutPromotionViewVISIBLEViewGONE);
      this.subtitle.setVisibility(cartItemHasSubtitleViewVISIBLEViewGONE);
      this.variants.setVisibility(cartItemHasVariantsViewVISIBLEViewGONE);
      this.watchNow.setVisibility(cartItemIsDigitalItemViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.price, cartItemPrice);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      TextViewBindingAdapter.setText(this.subtitle, cartItemSubtitle);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      TextViewBindingAdapter.setText(this.title, cartItemTitleName);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      TextViewBindingAdapter.setText(this.variants, cartItemVariants);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
