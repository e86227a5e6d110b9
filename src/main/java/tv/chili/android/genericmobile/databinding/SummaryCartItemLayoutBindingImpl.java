/*
 * Binds a cart summary card to a CartSummaryItemObservable and a ShippingInfoHandler, and turns
 * the item's values into the text and visibility of the card's views. Setters and property-change
 * callbacks only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, reads only the item values whose
 * bits are set, and writes them to the views. The info button's click goes through mCallback14
 * into _internalCallbackOnClick, which hands the item's selected shipping to the handler.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.userdata.android.cart.models.TotalItem;

public class SummaryCartItemLayoutBindingImpl extends SummaryCartItemLayoutBinding implements tv.chili.android.genericmobile.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 hold views that only need an id lookup. No expression writes to them, so
        // executeBindings never touches them.
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.total_label, 10);
        sViewsWithIds.put(R.id.promocode_title, 11);
        sViewsWithIds.put(R.id.promocode_info_text, 12);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback14;
    // dirty bits: 0x1 summaryItem, 0x2 handler, 0x4 subTotal, 0x8 shippingName,
    // 0x10 shippingPrice, 0x20 total, 0x40 priceToFreeShipping, 0x80 full rebind
    private long mDirtyFlags = -1L;

    public SummaryCartItemLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12. Index 0 is the root CardView, 1 to 8 are the
        // views that executeBindings updates, and 9 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SummaryCartItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only summaryItem, as local field 0, is
        // watched. The handler is never registered, so changes inside it never trigger a rebind.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[12]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[11]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[8]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[9]
                , (tv.chili.android.genericmobile.widget.TTextView) bindings[10]
        );
        this.divider.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.overallTotalValue.setTag(null);
        this.shippingLabel.setTag(null);
        this.shippingPriceToFreeLabel.setTag(null);
        this.shippingValue.setTag(null);
        this.subTotalLabel.setTag(null);
        this.subTotalValue.setTag(null);
        // Ties the root view to this binding instance so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback14 = new tv.chili.android.genericmobile.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings pass writes every view. The info
        // button's click listener is only installed under the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, which is harmless because every mask
                // tested in executeBindings includes 0x80. A full rebind therefore runs all
                // branches.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass. executeBindings resets the field to zero, and the
            // extra 0x100 to 0x800 bits it sets go only into its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type for a known id
     * fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.summaryItem == variableId) {
            setSummaryItem((tv.chili.android.apps.cart.databinding.CartSummaryItemObservable) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((tv.chili.android.apps.cart.databinding.ShippingInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummaryItem(tv.chili.android.apps.cart.databinding.CartSummaryItemObservable SummaryItem) {
        // Registers the new item as observed local field 0 in place of any earlier one. Its
        // property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, SummaryItem);
        this.mSummaryItem = SummaryItem;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new item refreshes all texts and
            // both visibility values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summaryItem);
        super.requestRebind();
    }
    public void setHandler(tv.chili.android.apps.cart.databinding.ShippingInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new handler changes no view. The click
            // callback reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryItem((tv.chili.android.apps.cart.databinding.CartSummaryItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryItem(tv.chili.android.apps.cart.databinding.CartSummaryItemObservable SummaryItem, int fieldId) {
        // A change to the whole object marks the item as new (0x1). Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shippingName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shippingPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.priceToFreeShipping) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryItemSubTotal = null;
        java.lang.String summaryItemShippingName = null;
        java.lang.String summaryItemTotal = null;
        int shippingLabelNullSummaryItemHasShippingVISIBLEGONE = 0;
        android.text.Spanned summaryItemPriceToFreeShipping = null;
        java.lang.String summaryItemShippingPrice = null;
        int shippingPriceToFreeLabelNullSummaryItemShippingFreeAvailableGONEVISIBLE = 0;
        tv.chili.android.apps.cart.databinding.CartSummaryItemObservable summaryItem = mSummaryItem;
        boolean summaryItemHasShipping = false;
        boolean summaryItemShippingFreeAvailable = false;

        // 0xfd is every bit except 0x2 (handler). If only the handler changed, nothing is read.
        if ((dirtyFlags & 0xfdL) != 0) {

            // hasShipping and shippingFreeAvailable have no bits of their own. They are only
            // recomputed for a new item or a full rebind, not when, say, shippingPrice alone
            // changes. With a null item both stay false: the shipping rows become GONE and the
            // free-shipping label VISIBLE.
            if ((dirtyFlags & 0x81L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.shippingFreeAvailable()
                    summaryItemShippingFreeAvailable = summaryItem.shippingFreeAvailable();
                    // read summaryItem.hasShipping()
                    summaryItemHasShipping = summaryItem.hasShipping();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(summaryItemShippingFreeAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(summaryItemHasShipping) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read summaryItem.shippingFreeAvailable() ? View.GONE : View.VISIBLE
                    shippingPriceToFreeLabelNullSummaryItemShippingFreeAvailableGONEVISIBLE = ((summaryItemShippingFreeAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read summaryItem.hasShipping() ? View.VISIBLE : View.GONE
                    shippingLabelNullSummaryItemHasShippingVISIBLEGONE = ((summaryItemHasShipping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x91 means item, full rebind or shippingPrice changed. A null item leaves the text
            // null.
            if ((dirtyFlags & 0x91L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.getShippingPrice()
                    summaryItemShippingPrice = summaryItem.getShippingPrice();
                }
            }
            // 0x40 marks priceToFreeShipping. The value is a Spanned, so any styling in it reaches
            // the label.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.getPriceToFreeShipping()
                    summaryItemPriceToFreeShipping = summaryItem.getPriceToFreeShipping();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.getSubTotal()
                    summaryItemSubTotal = summaryItem.getSubTotal();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.getTotal()
                    summaryItemTotal = summaryItem.getTotal();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.getShippingName()
                    summaryItemShippingName = summaryItem.getShippingName();
                }
            }
        }
        // The hasShipping result alone shows or hides the divider, info button, shipping rows and
        // subtotal rows. The free-shipping label uses the inverse of shippingFreeAvailable. For
        // example, with hasShipping true and shippingFreeAvailable true, those rows are VISIBLE
        // and shippingPriceToFreeLabel is GONE.
        if ((dirtyFlags & 0x81L) != 0) {

            this.divider.setVisibility(shippingLabelNullSummaryItemHasShippingVISIBLEGONE);
            this.infoButton.setVisibility(shippingLabelNullSummaryItemHasShippingVISIBLEGONE);
            this.shippingLabel.setVisibility(shippingLabelNullSummaryItemHasShippingVISIBLEGONE);
            this.shippingPriceToFreeLabel.setVisibility(shippingPriceToFreeLabelNullSummaryItemShippingFreeAvailableGONEVISIBLE);
            this.shippingValue.setVisibility(shippingLabelNullSummaryItemHasShippingVISIBLEGONE);
            this.subTotalLabel.setVisibility(shippingLabelNullSummaryItemHasShippingVISIBLEGONE);
            this.subTotalValue.setVisibility(shippingLabelNullSummaryItemHasShippingVISIBLEGONE);
        }
        // Only a full rebind (construction or a later invalidateAll) installs the listener, so it
        // is set once rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.infoButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The adapter skips the write when the new text equals the current one, which avoids
            // needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overallTotalValue, summaryItemTotal);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingLabel, summaryItemShippingName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingPriceToFreeLabel, summaryItemPriceToFreeShipping);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingValue, summaryItemShippingPrice);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalValue, summaryItemSubTotal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // summaryItem
        tv.chili.android.apps.cart.databinding.CartSummaryItemObservable summaryItem = mSummaryItem;
        // handler
        tv.chili.android.apps.cart.databinding.ShippingInfoHandler handler = mHandler;

        // Both fields are copied into locals first, so a concurrent setter cannot swap them
        // mid-check. A click is ignored while the handler, item or model is null. sourceId is not
        // checked because mCallback14, with id 1, is the only callback.
        if (handler != null && summaryItem != null) {
            TotalItem summaryItemModel = summaryItem.getModel();
            if (summaryItemModel != null) {
                handler.showInfoDialog(summaryItemModel.getSelectedShipping());
            }
        }
    }
}
