/*
 * Binds a CheckoutTotalItemObservable to the checkout total card. It fills in the cart item count
 * text, a promo code name and a rejected-items note; each of the last two is shown or hidden by
 * its own flag on the item. setHeaderItem registers for the item's property changes and requests a
 * rebind, and onChangeHeaderItem records each change as a bit in mDirtyFlags. executeBindings
 * takes the bits and rewrites only the views that depend on them. The card, title and price views
 * are found by id but not written here.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.apps.checkout.databinding.CheckoutTotalItemObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;

public class ItemCheckoutTotalBindingImpl extends ItemCheckoutTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.title, 5);
        // The id-only views go to slots 4 to 6, matching the casts for card, title and price in
        // the constructor.
        sViewsWithIds.put(R.id.price, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCheckoutTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root card is 0, the three tagged text views are 1 to 3, and
        // the id-only views are 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: card is 4,
        // numCartItemsText 2, price 6, promocodeName 1, rejectedItemsInfo 3 and title 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.PriceWidget) bindings[6]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The bound views have their tags set to null once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.numCartItemsText.setTag(null);
        this.promocodeName.setTag(null);
        this.rejectedItemsInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x11, 0x13, 0x15, 0x19), so the
                // next pass refreshes all bound views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this layout has no such variable.
        if (BR.headerItem == variableId) {
            setHeaderItem((CheckoutTotalItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(@Nullable CheckoutTotalItemObservable HeaderItem) {
        // Registers the item under local id 0, the only id the local field count of 1 allows, so
        // its notifications reach onFieldChange.
        updateRegistration(0, HeaderItem);
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the variable changed; the views follow in the
        // scheduled pass.
        notifyPropertyChanged(BR.headerItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((CheckoutTotalItemObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Dirty bits are: any property 0x1, promocode 0x2, numItems 0x4, rejectedItems 0x8. Any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeHeaderItem(CheckoutTotalItemObservable HeaderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.promocode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.numItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rejectedItems) {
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
            // Copies and clears under the lock, so notifications that arrive during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.chili.android.apps.checkout.databinding.CheckoutTotalItemObservable headerItem = mHeaderItem;
        java.lang.String headerItemGetPromocode = null;
        java.lang.String headerItemGetRejectedItems = null;
        boolean headerItemRejectedItemsToShow = false;
        int headerItemPromocodeVisibleVISIBLEGONE = 0;
        int headerItemRejectedItemsToShowVISIBLEGONE = 0;
        boolean headerItemIsPromocodeVisible = false;
        java.lang.String headerItemGetNumItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Both visibility flags are read only when the whole item changed or everything was
            // invalidated. A promocode or rejectedItems notification on its own keeps the current
            // visibility.
            if((dirtyFlags & 0x11L) != 0) {

                // A null item leaves both flags false, so the promo code and rejected-items views
                // become GONE and all three texts receive null.
                if (headerItem != null) {
                    // read headerItem.rejectedItemsToShow()
                    headerItemRejectedItemsToShow = headerItem.rejectedItemsToShow();
                    // read headerItem.isPromocodeVisible()
                    headerItemIsPromocodeVisible = headerItem.isPromocodeVisible();
                }
                if(headerItemRejectedItemsToShow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(headerItemIsPromocodeVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read headerItem.rejectedItemsToShow() ? View.VISIBLE : View.GONE
                headerItemRejectedItemsToShowVISIBLEGONE = ((headerItemRejectedItemsToShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read headerItem.isPromocodeVisible() ? View.VISIBLE : View.GONE
                headerItemPromocodeVisibleVISIBLEGONE = ((headerItemIsPromocodeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {

                if (headerItem != null) {
                    // read headerItem.promocode
                    headerItemGetPromocode = headerItem.getPromocode();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (headerItem != null) {
                    // read headerItem.rejectedItems
                    headerItemGetRejectedItems = headerItem.getRejectedItems();
                }
        }
        // Example: a numItems notification sets 0x4. 0x4 & 0x15 is nonzero, but 0x4 & 0x11, 0x13
        // and 0x19 are all zero. So only getNumItems is read, and only numCartItemsText is
        // rewritten.
        if ((dirtyFlags & 0x15L) != 0) {

                if (headerItem != null) {
                    // read headerItem.numItems
                    headerItemGetNumItems = headerItem.getNumItems();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.numCartItemsText, headerItemGetNumItems);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Each view has its own visibility: promocodeName follows isPromocodeVisible, and
            // rejectedItemsInfo follows rejectedItemsToShow.
            this.promocodeName.setVisibility(headerItemPromocodeVisibleVISIBLEGONE);
            this.rejectedItemsInfo.setVisibility(headerItemRejectedItemsToShowVISIBLEGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.promocodeName, headerItemGetPromocode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.rejectedItemsInfo, headerItemGetRejectedItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): headerItem.promocode
        flag 2 (0x4L): headerItem.numItems
        flag 3 (0x8L): headerItem.rejectedItems
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): headerItem.isPromocodeVisible() is false
        flag 6 (0x40L): headerItem.isPromocodeVisible() is true
        flag 7 (0x80L): headerItem.rejectedItemsToShow() is false
        flag 8 (0x100L): headerItem.rejectedItemsToShow() is true
    flag mapping end*/
}
