/*
 * Generated row binding that pushes quality, price and discount-price strings into three text
 * views. Each setter stores its value, sets its own dirty bit under the object lock, notifies
 * observers of the property and requests a rebind; executeBindings later takes and clears the bits
 * and updates only the views whose bit, or the full-rebind bit 0x8, is set. setVariable maps BR
 * ids to those setters so callers can bind by id.
 */
package tv.chili.billing.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tv.chili.billing.android.BR;
import tv.chili.billing.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPurchaseOptionsBindingImpl extends ItemPurchaseOptionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the box has an id; the text views at slots 1 to 3 are found by mapBindings through
        // their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.purchase_option_box, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPurchaseOptionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purchaseOptionDiscountPrice.setTag(null);
        this.purchaseOptionPrice.setTag(null);
        this.purchaseOptionQuality.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every view mask in executeBindings includes it, so
                // this refreshes all three text views.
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
        if (BR.quality == variableId) {
            // The cast throws ClassCastException when a non-String value is passed for one of
            // these ids.
            setQuality((String) variable);
        }
        else if (BR.discountPrice == variableId) {
            setDiscountPrice((String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else {
            // Unknown ids leave state untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountPrice(@Nullable String DiscountPrice) {
        this.mDiscountPrice = DiscountPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discountPrice);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setQuality(@Nullable String Quality) {
        this.mQuality = Quality;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quality);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter running during the update sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String quality = mQuality;
        java.lang.String discountPrice = mDiscountPrice;
        java.lang.String price = mPrice;
        // 0xa is discountPrice (0x2) or full rebind (0x8); e.g. after only setPrice the flags are
        // 0x4, which matches 0xc alone, so just the price view is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.purchaseOptionDiscountPrice, discountPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.purchaseOptionPrice, price);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseOptionQuality, quality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quality
        flag 1 (0x2L): discountPrice
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/
}
