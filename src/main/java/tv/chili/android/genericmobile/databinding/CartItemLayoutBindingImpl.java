/*
 * Binds a CartItemObservable one way onto a cart row. The title, subtitle, quality and
 * purchase-type texts and the subtitle's visibility all come from the item. setCartItem, and
 * property changes the item reports, set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those flags and reads only the properties whose own bit, whole-object bit or
 * full-pass bit is set. It then writes each value to its view. The root CardView is kept in
 * mboundView0 but no expression writes to it.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.apps.cart.databinding.CartItemObservable;
import tv.chili.android.apps.widgets.ChiliImageView;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public class CartItemLayoutBindingImpl extends CartItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is cartItem itself, 0x2 titleName, 0x4 subtitle, 0x8 quality, 0x10 purchaseType, and
     * 0x20 a full pass. All access happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView mboundView0;

    public CartItemLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the number of view slots, indexes 0 through 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private CartItemLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 tracks the cart item.
        super(bindingComponent, view, 1
                , (TTextView) bindings[9]
                , (Guideline) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (ChiliImageView) bindings[6]
                , (PriceWidget) bindings[7]
                , (TTextView) bindings[4]
                , (TTextView) bindings[3]
                , (TTextView) bindings[2]
                , (TTextView) bindings[1]
        );
        // The root card sits in slot 0 and is kept here because the base class declares no field
        // for it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.purchaseType.setTag(null);
        this.quality.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, which every read mask contains (0x23, 0x25, 0x29, 0x31, 0x21), so the
            // first pass writes every view.
            mDirtyFlags = 32;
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
        if (BR.cartItem == variableId) {
            setCartItem((CartItemObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartItem(CartItemObservable CartItem) {
        // Moves the slot-0 observation from any previous item to this one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, CartItem);
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartItem((CartItemObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property to its bit, and BR._all reuses the whole-object bit. A subtitle
     * change sets only 0x4, which is absent from 0x21, so the visibility is recomputed only on
     * object replacement, BR._all or a full pass.
     */
    private boolean onChangeCartItem(CartItemObservable CartItem, int fieldId) {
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
        else if (fieldId == BR.quality) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.purchaseType) {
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
            // Takes and resets the flags under the lock, so changes that arrive mid-pass remain
            // set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartItemTitleName = null;
        java.lang.String cartItemSubtitle = null;
        java.lang.String cartItemQuality = null;
        int cartItemHasSubtitleViewVISIBLEViewGONE = 0;
        java.lang.String cartItemPurchaseType = null;
        CartItemObservable cartItem = mCartItem;
        // With a null cartItem, each text stays null and hasSubtitle stays false, so the texts are
        // cleared and the subtitle becomes GONE.
        boolean cartItemHasSubtitle = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is 0x1 | 0x2 | 0x20: the title is read when the item, titleName, or a full pass
            // is dirty.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.titleName
                        cartItemTitleName = cartItem.getTitleName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.subtitle
                        cartItemSubtitle = cartItem.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.quality
                        cartItemQuality = cartItem.getQuality();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.purchaseType
                        cartItemPurchaseType = cartItem.getPurchaseType();
                    }
            }
            // 0x21 contains no property bit, so hasSubtitle is re-read only when the item is
            // replaced, BR._all fires, or a full pass runs.
            if ((dirtyFlags & 0x21L) != 0) {


                    if (cartItem != null) {
                        // read cartItem.hasSubtitle
                        cartItemHasSubtitle = cartItem.hasSubtitle();
                    }
                // The 0x40 and 0x80 bits are set only on the local copy, record which branch was
                // taken, and nothing below reads them.
                if((dirtyFlags & 0x21L) != 0) {
                    if(cartItemHasSubtitle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read cartItem.hasSubtitle ? View.VISIBLE : View.GONE
                    cartItemHasSubtitleViewVISIBLEViewGONE = ((cartItemHasSubtitle) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write uses the same mask as its read, so a view is only updated with a value that
        // was read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.purchaseType, cartItemPurchaseType);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.quality, cartItemQuality);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, cartItemSubtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // GONE removes the subtitle from layout entirely rather than just hiding it.
            this.subtitle.setVisibility(cartItemHasSubtitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.title, cartItemTitleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): cartItem.titleName
        flag 2 (0x4L): cartItem.subtitle
        flag 3 (0x8L): cartItem.quality
        flag 4 (0x10L): cartItem.purchaseType
        flag 5 (0x20L): null
        flag 6 (0x40L): cartItem.hasSubtitle is false
        flag 7 (0x80L): cartItem.hasSubtitle is true
    flag mapping end*/
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline, 5);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.picture, 6);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.price, 7);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.icon_cart_remove, 8);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.button_remove, 9);
    }
}
