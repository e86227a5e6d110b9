/*
 * Binds a cart-preview header card to a CartPreviewHeaderItemObservable and a ShippingInfoHandler.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the texts and visibility
 * those bits cover. Bit 0x1 marks the item as replaced or fully changed, 0x2 marks the handler,
 * 0x4, 0x8 and 0x10 mark the subTotal, shippingName and shippingPrice properties, and 0x20 marks a
 * full refresh. The handler is never read while binding; it is looked up only when the info button
 * is clicked.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;

public class CheckoutCartPreviewHeaderItemLayoutBindingImpl extends CheckoutCartPreviewHeaderItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots in the bindings array: the
        // total label goes in slot 7 and the overall total value in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_label, 7);
        sViewsWithIds.put(R.id.overall_total_value, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created once in the constructor and attached to the info button only during the first full
     * bind.
     */
    private final android.view.View.OnClickListener mCallback18;

    public CheckoutCartPreviewHeaderItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root card, slots 1 to 6 hold the bound views, and slots 7 and
        // 8 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckoutCartPreviewHeaderItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the summary item uses under local id 0; the
        // view casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (tv.chili.android.genericmobile.widget.PriceWidget) bindings[8]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[7]
            );
        // The tags that mapBindings used to find these views are cleared once the references are
        // stored.
        this.divider.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingLabel.setTag(null);
        this.shippingValue.setTag(null);
        this.subTotalLabel.setTag(null);
        this.subTotalValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // This must run after mCallback18 is assigned, so that the first bind (flag 0x20) can
        // attach it; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so it forces every text
                // and visibility update and also the click-listener setup.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than summaryItem or handler; a value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.summaryItem == variableId) {
            setSummaryItem((tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((tv.chili.android.apps.cart.databinding.ShippingInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setSummaryItem(@Nullable tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable SummaryItem) {
        // Moves the change listener from the previous item to the new one at local id 0, so that
        // later property changes reach onFieldChange.
        updateRegistration(0, SummaryItem);
        this.mSummaryItem = SummaryItem;
        synchronized(this) {
            // 0x1 is part of all summary masks, so a new item, or null, refreshes the subtotal,
            // both shipping texts and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summaryItem);
        super.requestRebind();
    }
    public void setHandler(@Nullable tv.chili.android.apps.cart.databinding.ShippingInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 appears in no executeBindings mask, so swapping the handler changes no view; the
            // new handler is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the summary item, is registered; returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryItem((tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryItem(tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable SummaryItem, int fieldId) {
        // BR._all is treated like a new item. Each named property sets its own bit, so only its
        // own text is rewritten. Any other property returns false and triggers no rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryItemSubTotal = null;
        boolean summaryItemHasShipping = false;
        java.lang.String summaryItemShippingName = null;
        int summaryItemHasShippingSubViewVisibility = 0;
        tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable summaryItem = mSummaryItem;
        java.lang.String summaryItemShippingPrice = null;

        // 0x3d covers every bit except the handler's 0x2. For example, a subTotal change leaves
        // only 0x4, which passes this test and 0x25 but fails 0x29, 0x31 and 0x21, so only
        // subTotalValue is rewritten.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (((dirtyFlags & 0x25L) != 0) && summaryItem != null) {
                    // read summaryItem.subTotal
                    summaryItemSubTotal = summaryItem.getSubTotal();
                }
                // read summaryItem.shippingName
                summaryItemShippingName = ((dirtyFlags & 0x29L) != 0) && summaryItem != null ? summaryItem.getShippingName() : null;
                // read summaryItem.shippingPrice
                summaryItemShippingPrice = ((dirtyFlags & 0x31L) != 0) && summaryItem != null ? summaryItem.getShippingPrice() : null;
            // Visibility is recomputed only for a new item or a full refresh, not for single
            // property changes; a null item counts as having no shipping and yields GONE.
            if((dirtyFlags & 0x21L) != 0) {
                    if (summaryItem != null) {
                        // read summaryItem.hasShipping
                        summaryItemHasShipping = summaryItem.hasShipping();
                    }
                    if(summaryItemHasShipping) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read summaryItem.hasShipping ? View.VISIBLE : View.GONE
                    summaryItemHasShippingSubViewVisibility = summaryItemHasShipping ? View.VISIBLE : View.GONE;
            }
        }
        // One visibility value shows or hides all six views together, including the subtotal label
        // and value.
        if ((dirtyFlags & 0x21L) != 0) {
            this.divider.setVisibility(summaryItemHasShippingSubViewVisibility);
            this.infoButton.setVisibility(summaryItemHasShippingSubViewVisibility);
            this.shippingLabel.setVisibility(summaryItemHasShippingSubViewVisibility);
            this.shippingValue.setVisibility(summaryItemHasShippingSubViewVisibility);
            this.subTotalLabel.setVisibility(summaryItemHasShippingSubViewVisibility);
            this.subTotalValue.setVisibility(summaryItemHasShippingSubViewVisibility);
        }
        // mCallback18 never changes, so it is attached only on the 0x20 full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.infoButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingLabel, summaryItemShippingName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingValue, summaryItemShippingPrice);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalValue, summaryItemSubTotal);
        }
    }
    /**
     * Runs when the info button is clicked and ignores sourceId. It reads both fields into locals
     * once, then calls showInfoDialog with the shipping entry's title only if the handler, the
     * summary item and its shipping entry are all non-null; otherwise the click does nothing. The
     * title itself may still be null when it is passed.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // summaryItem != null
        boolean summaryItemJavaLangObjectNull = false;
        // handler.showInfoDialog(summaryItem.shipping.title)
        java.lang.String handlerShowInfoDialogSummaryItemShippingTitle = null;
        // summaryItem.shipping
        tv.chili.billing.android.checkout.models.CheckoutCartItem summaryItemShipping = null;
        tv.chili.android.apps.cart.databinding.ShippingInfoHandler handler = mHandler;
        tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable summaryItem = mSummaryItem;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            summaryItemJavaLangObjectNull = (summaryItem) != (null);
            if (summaryItemJavaLangObjectNull) {


                summaryItemShipping = summaryItem.getShipping();

                if((summaryItemShipping) != (null)) {
                    handlerShowInfoDialogSummaryItemShippingTitle = summaryItemShipping.getTitle();


                    handler.showInfoDialog(handlerShowInfoDialogSummaryItemShippingTitle);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
