/*
 * Binds one cart-preview cart item to its card layout: the texts of title, subtitle, variants,
 * price and discount price, and the visibility of the subtitle, price and discount-price views.
 * setCartItem stores the observable and listens to it as local field 0; its property callbacks
 * arrive at onFieldChange, which sets one bit per changed property in the shared mDirtyFlags.
 * executeBindings then takes those bits under the object lock and updates only the views whose
 * mask matches. invalidateAll sets the bit that every mask includes, so it forces a full refresh.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class CheckoutCartPreviewCartitemLayoutBindingImpl extends CheckoutCartPreviewCartitemLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id instead of by binding tag: guideline goes to slot 6 and picture to
        // slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.picture, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckoutCartPreviewCartitemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root card at 0, the tagged text views at 1–5, and the two views
        // found by id at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckoutCartPreviewCartitemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setCartItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (tv.chili.android.apps.widgets.ChiliImageView) bindings[7]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            );
        // Clearing the tags that located these views during mapping leaves the tags free for other
        // use.
        this.discountPrice.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.variants.setTag(null);
        // set the root tag to the implementation
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every mask in
                // executeBindings, so it alone makes each value be re-read and each view be
                // updated.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.cartItem. A value of the wrong type for that id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartItem == variableId) {
            setCartItem((tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartItem(@Nullable tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable CartItem) {
        // Points slot 0 at the new observable, so its property changes reach onFieldChange with
        // localFieldId 0. A null item is allowed.
        updateRegistration(0, CartItem);
        this.mCartItem = CartItem;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the item refreshes all texts and all three
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers.
        switch (localFieldId) {
            case 0 :
                return onChangeCartItem(((tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable) object), fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its dirty bit and returns true to ask for a rebind. BR._all
     * maps to 0x1, the widest bit. An unknown id returns false and leaves the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A visibility of 0 equals View.VISIBLE, but it is applied only when the 0x41 branch has
        // recomputed it. With a null item the booleans stay false, so all three views become GONE
        // and every text is set to null.
        int priceDiscountVisibility = 0;
        java.lang.String cartItemTitleName = null;
        int priceVisibility = 0;
        java.lang.String cartItemDiscountPrice = null;
        java.lang.String cartItemVariants = null;
        java.lang.String cartItemSubtitle = null;
        boolean cartItemHasSubtitle = false;
        boolean cartItemHasItemsWithoutPromotion = false;
        boolean cartItemHasItemsWithPromotion = false;
        java.lang.String cartItemPrice = null;
        int priceSmallVisibility = 0;
        tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable cartItem = mCartItem;

        // 0x7f covers bits 0–6, the item, its five properties and the full refresh.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 is item replaced or full refresh. The has-checks have no bit of their own, so a
            // property notification alone never recomputes visibility.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (cartItem != null) {
                        // read CartItem.hasItemsWithoutPromotion()
                        cartItemHasItemsWithoutPromotion = cartItem.hasItemsWithoutPromotion();
                        // read CartItem.hasItemsWithPromotion()
                        cartItemHasItemsWithPromotion = cartItem.hasItemsWithPromotion();
                        // read CartItem.hasSubtitle()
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
                    if(cartItemHasItemsWithPromotion) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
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


                    // read CartItem.hasItemsWithoutPromotion() ? View.VISIBLE : View.GONE
                    priceVisibility = ((cartItemHasItemsWithoutPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read CartItem.hasItemsWithPromotion() ? View.VISIBLE : View.GONE
                    priceDiscountVisibility = ((cartItemHasItemsWithPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read CartItem.hasSubtitle() ? View.VISIBLE : View.GONE
                    priceSmallVisibility = ((cartItemHasSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each text mask is 0x40 plus 0x1 plus that property's bit. For example, 0x45 is full
            // refresh, item, or subtitle.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (cartItem != null) {
                        // read CartItem.subtitle
                        cartItemSubtitle = cartItem.getSubtitle();
                    }
            }
            // A price change alone gives dirtyFlags 0x20. That passes 0x7f and 0x61, so getPrice
            // is read, while the 0x41 and other text masks fail and those views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (cartItem != null) {
                        // read CartItem.price
                        cartItemPrice = cartItem.getPrice();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (cartItem != null) {
                        // read CartItem.titleName
                        cartItemTitleName = cartItem.getTitleName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (cartItem != null) {
                        // read CartItem.variants
                        cartItemVariants = cartItem.getVariants();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (cartItem != null) {
                        // read CartItem.discountPrice
                        cartItemDiscountPrice = cartItem.getDiscountPrice();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // The discount-price view follows hasItemsWithPromotion, the price view follows
            // hasItemsWithoutPromotion, and the subtitle view follows hasSubtitle.
            this.discountPrice.setVisibility(priceDiscountVisibility);
            this.price.setVisibility(priceVisibility);
            this.subtitle.setVisibility(priceSmallVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.discountPrice, cartItemDiscountPrice);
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
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): cartItem.titleName
        flag 2 (0x4L): cartItem.subtitle
        flag 3 (0x8L): cartItem.variants
        flag 4 (0x10L): cartItem.discountPrice
        flag 5 (0x20L): cartItem.price
        flag 6 (0x40L): null
        flag 7 (0x80L): cartItem.hasSubtitle() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): cartItem.hasSubtitle() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): cartItem.hasItemsWithoutPromotion() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): cartItem.hasItemsWithoutPromotion() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): cartItem.hasItemsWithPromotion() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): cartItem.hasItemsWithPromotion() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
