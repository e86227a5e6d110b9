/*
 * Fills the cart merch item card from a CartMerchItemObservable: title text, subtitle text and
 * visibility, and sale-status visibility. setCartItem and change callbacks from the observed item
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the object lock and updates only the views whose inputs changed. Four bits drive it: 0x1
 * new item, 0x2 titleName changed, 0x4 subtitle changed, 0x8 full invalidation. The other views
 * listed in sViewsWithIds are exposed through the base class fields and are not updated here.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tv.chili.android.genericmobile.BR;

public class CartMerchItemLayoutBindingImpl extends CartMerchItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.guideline, 4);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.picture, 5);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.variants_list, 6);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.quantity, 7);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.quantity_choice_list, 8);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.price, 9);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.icon_cart_remove, 10);
        sViewsWithIds.put(tv.chili.android.genericmobile.R.id.button_remove, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CartMerchItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CartMerchItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the cartItem observable, registered as field 0.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (tv.chili.android.apps.widgets.ChiliImageView) bindings[5]
            , (tv.chili.android.genericmobile.widget.PriceWidget) bindings[9]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
            , (tv.chili.android.genericmobile.widget.ChiliSpinner) bindings[8]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.AutoMeasureListView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tags on the bound views once they are mapped; setRootTag then
        // attaches this binding to the root card.
        this.mboundView0.setTag(null);
        this.saleStatus.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything stale, so every mask tested in executeBindings (0xd, 0x9,
                // 0xb) matches on the first pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id returns false, telling the caller this layout does not declare
            // that variable.
            if (BR.cartItem == variableId) {
                setCartItem((tv.chili.android.apps.cart.databinding.CartMerchItemObservable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCartItem(@Nullable tv.chili.android.apps.cart.databinding.CartMerchItemObservable CartItem) {
        // Moves the property-change listener from the previous item to this one under local field
        // 0, so later changes in the item reach onFieldChange.
        updateRegistration(0, CartItem);
        this.mCartItem = CartItem;
        synchronized(this) {
            // 0x1 alone refreshes everything derived from the item, because all three masks
            // include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCartItem((tv.chili.android.apps.cart.databinding.CartMerchItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartItem(tv.chili.android.apps.cart.databinding.CartMerchItemObservable CartItem, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new item (0x1).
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
        // Other properties of the item return false, so their changes request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean cartItemIsOutOfStock = false;
        boolean cartItemHasSubtitle = false;
        int cartItemIsOutOfStockViewVISIBLEViewGONE = 0;
        int cartItemHasSubtitleViewVISIBLEViewGONE = 0;
        tv.chili.android.apps.cart.databinding.CartMerchItemObservable cartItem = mCartItem;
        java.lang.String cartItemTitleName = null;
        java.lang.String cartItemSubtitle = null;

        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = item 0x1 | subtitle 0x4 | invalidate 0x8: the subtitle text is reread only
            // when one of these is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (cartItem != null) {
                        // read cartItem.subtitle
                        cartItemSubtitle = cartItem.getSubtitle();
                    }
            }
            // 0x9 = item | invalidate. isOutOfStock() and hasSubtitle() have no change bits of
            // their own, so they are reread only for a whole new item. With a null item both stay
            // false, and both views become GONE.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (cartItem != null) {
                        // read cartItem.isOutOfStock()
                        cartItemIsOutOfStock = cartItem.isOutOfStock();
                        // read cartItem.hasSubtitle()
                        cartItemHasSubtitle = cartItem.hasSubtitle();
                    }
                // Records the chosen branch in the high bits of the local copy only; no later mask
                // tests them.
                if((dirtyFlags & 0x9L) != 0) {
                    if(cartItemIsOutOfStock) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(cartItemHasSubtitle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read cartItem.isOutOfStock() ? View.VISIBLE : View.GONE
                    cartItemIsOutOfStockViewVISIBLEViewGONE = ((cartItemIsOutOfStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read cartItem.hasSubtitle() ? View.VISIBLE : View.GONE
                    cartItemHasSubtitleViewVISIBLEViewGONE = ((cartItemHasSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb = item | titleName | invalidate. Example: a titleName change sets 0x2; 0x2 & 0xd
            // and 0x2 & 0x9 are both zero, but 0x2 & 0xb is not, so only the title text is
            // rebound.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (cartItem != null) {
                        // read cartItem.titleName
                        cartItemTitleName = cartItem.getTitleName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility here and the subtitle text below use different masks, so a subtitle
            // property change (0x4) updates the text but leaves visibility as it was.
            this.saleStatus.setVisibility(cartItemIsOutOfStockViewVISIBLEViewGONE);
            this.subtitle.setVisibility(cartItemHasSubtitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null item, cartItemSubtitle stays null and is passed on as it is.
            TextViewBindingAdapter.setText(this.subtitle, cartItemSubtitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.title, cartItemTitleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): cartItem.titleName
        flag 2 (0x4L): cartItem.subtitle
        flag 3 (0x8L): null
        flag 4 (0x10L): cartItem.isOutOfStock() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): cartItem.isOutOfStock() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): cartItem.hasSubtitle() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): cartItem.hasSubtitle() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
