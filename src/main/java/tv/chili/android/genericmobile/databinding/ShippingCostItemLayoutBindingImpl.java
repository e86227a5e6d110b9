/*
 * Binds one shipping-option row: the option's title goes onto a radio button, and a tap on the
 * info icon asks the handler to show details for that option. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the object lock and updates only the views whose bits are set. The shipping object is
 * watched as observable slot 0, while the handler is read only when a click arrives.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import tv.chili.android.apps.cart.databinding.ShippingCostItemObservable;
import tv.chili.android.apps.cart.databinding.ShippingInfoHandler;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public class ShippingCostItemLayoutBindingImpl extends ShippingCostItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipping_price, 3);
        sViewsWithIds.put(R.id.shipping_free_label, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback13;

    // enabled if there are changes to sync
    private long mDirtyFlags = -1L;

    public ShippingCostItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShippingCostItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used by shipping; array slots from mapBindings are
        // 0 root, 1 radio, 2 info icon, 3 price, 4 free label.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2],
            (TTextView) bindings[4] /* shipping_free_label */, (PriceWidget) bindings[3] /* shipping_price */,
            (AppCompatRadioButton) bindings[1]);

        this.infoButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shippingRadio.setTag(null);

        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((ShippingInfoHandler) variable);
        } else if (BR.shipping == variableId) {
            setShipping((ShippingCostItemObservable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShipping(@Nullable ShippingCostItemObservable shipping) {
        // Registering at slot 0 moves the property listener onto this shipping object, so its
        // later changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, shipping);
        this.mShipping = shipping;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shipping);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ShippingInfoHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShipping((ShippingCostItemObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShipping(ShippingCostItemObservable Shipping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.titleName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ShippingInfoHandler handler = mHandler;
        ShippingCostItemObservable shipping = mShipping;
        // handler != null && shipping != null
        boolean handlerShippingJavaLangObjectNull = (handler != null) && (shipping != null);
        if (handlerShippingJavaLangObjectNull) {
            handler.showInfoDialog(shipping.getModel());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and resetting under the lock means a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingCostItemObservable shipping = mShipping;
        // shipping.titleName
        String shippingTitleName = null;

        // 0xd is 0x1 | 0x4 | 0x8. A title change sets 0x4, and 4 & 13 = 4, so the text is
        // recomputed; a handler-only change (0x2) matches neither mask and leaves every view
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (shipping != null) {
                shippingTitleName = shipping.getTitleName();
            }
        }

        // The click listener is attached only on full invalidation, because mCallback13 is final
        // and never needs re-setting.
        if ((dirtyFlags & 0x8L) != 0) {
            this.infoButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.shippingRadio, shippingTitleName);
        }
    }
}
