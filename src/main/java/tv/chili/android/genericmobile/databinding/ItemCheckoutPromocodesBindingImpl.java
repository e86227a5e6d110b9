/*
 * Drives the promocode card from an observable item and a click handler. setPromocode registers
 * the item in local field slot 0, so its property events arrive through onFieldChange and
 * onChangePromocode as dirty bits. executeBindings then tests those bits against masks and updates
 * only the affected views. Clicks on the showcase button go through the single OnClickListener
 * into _internalCallbackOnClick, which reads the current handler and item at click time. The
 * handler bit 0x2 appears in none of the masks, so changing the handler changes no view.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.apps.checkout.databinding.CheckoutPromocodeItemObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.checkout.databinding.CheckoutPromocodeHandler;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.billing.android.promocodes.PromocodeModel;

public class ItemCheckoutPromocodesBindingImpl extends ItemCheckoutPromocodesBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views carry no binding expression and take slots 5 to 7; the bound views
        // take slots 1 to 4, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_left, 5);
        sViewsWithIds.put(R.id.guide_right, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback29;

    public ItemCheckoutPromocodesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutPromocodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observable promocode item; slot 4 is the add
        // action, 1 the name, 2 the showcase text, 3 the showcase button and 7 the title.
        super(bindingComponent, root, 1
            , (TTextView) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (TTextView) bindings[1]
            , (TTextView) bindings[2]
            , (TTextView) bindings[3]
            , (TTextView) bindings[7]
            );
        this.addAddressAction.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.promoInfoShowcase.setTag(null);
        this.promoInfoShowcaseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-rebind bit 0x20 alone, which
                // every mask below includes.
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.promocode == variableId) {
            setPromocode((CheckoutPromocodeItemObservable) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((CheckoutPromocodeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromocode(CheckoutPromocodeItemObservable Promocode) {
        // Moves the property-change registration in slot 0 from the previous item to this one, or
        // removes it when the argument is null, before the field is replaced.
        updateRegistration(0, Promocode);
        this.mPromocode = Promocode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promocode);
        super.requestRebind();
    }
    @Override
    public void setHandler(CheckoutPromocodeHandler Handler) {
        // No view binding reads the handler; _internalCallbackOnClick picks up the new value at
        // the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the promocode item, is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePromocode((CheckoutPromocodeItemObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Turns an item property event into its own dirty bit and returns true to request a rebind.
     * For example, a BR.name event sets 0x4, so in executeBindings only the 0x25 mask matches and
     * just the name text is reset. An unlisted property returns false and nothing is rebound.
     */
    private boolean onChangePromocode(CheckoutPromocodeItemObservable Promocode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addPromocodeTextLabel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean promocodeIsShowcaseAvailable = false;
        java.lang.String promocodeAddPromocodeTextLabel = null;
        CheckoutPromocodeItemObservable promocode = mPromocode;
        java.lang.String promocodeName = null;
        boolean promocodeIsDescriptionAvailable = false;
        int promocodeIsShowcaseAvailableViewVISIBLEViewGONE = 0;
        int promocodeIsDescriptionAvailableViewVISIBLEViewGONE = 0;
        java.lang.String promocodeDescription = null;

        // 0x3d covers the item, name, description, label and full-rebind bits but not 0x2, so a
        // handler change alone runs none of this work.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Visibility is recomputed only for 0x21, the whole item or a full rebind, so a
            // description or name event alone does not re-evaluate the two availability checks.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (promocode != null) {
                        // read promocode.isShowcaseAvailable()
                        promocodeIsShowcaseAvailable = promocode.isShowcaseAvailable();
                        // read promocode.isDescriptionAvailable()
                        promocodeIsDescriptionAvailable = promocode.isDescriptionAvailable();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(promocodeIsShowcaseAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(promocodeIsDescriptionAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read promocode.isShowcaseAvailable() ? View.VISIBLE : View.GONE
                    promocodeIsShowcaseAvailableViewVISIBLEViewGONE = ((promocodeIsShowcaseAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read promocode.isDescriptionAvailable() ? View.VISIBLE : View.GONE
                    promocodeIsDescriptionAvailableViewVISIBLEViewGONE = ((promocodeIsDescriptionAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x31 is the item, the label property or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
                if (promocode != null) {
                    // read promocode.getAddPromocodeTextLabel()
                    promocodeAddPromocodeTextLabel = promocode.getAddPromocodeTextLabel();
                }
        }
        // 0x25 is the item, the name property or a full rebind.
        if ((dirtyFlags & 0x25L) != 0) {
                if (promocode != null) {
                    // read promocode.getName()
                    promocodeName = promocode.getName();
                }
        }
        // 0x29 is the item, the description property or a full rebind.
        if ((dirtyFlags & 0x29L) != 0) {
                if (promocode != null) {
                    // read promocode.getDescription()
                    promocodeDescription = promocode.getDescription();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null item the label stays null, so the add action text is cleared.
            TextViewBindingAdapter.setText(this.addAddressAction, promocodeAddPromocodeTextLabel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.name, promocodeName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.promoInfoShowcase, promocodeDescription);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The showcase text follows description availability, while the showcase button
            // follows showcase availability.
            this.promoInfoShowcase.setVisibility(promocodeIsDescriptionAvailableViewVISIBLEViewGONE);
            this.promoInfoShowcaseButton.setVisibility(promocodeIsShowcaseAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, which is enough because the listener is fixed for
            // the binding's lifetime.
            this.promoInfoShowcaseButton.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        tv.chili.android.genericmobile.checkout.databinding.CheckoutPromocodeHandler handler = mHandler;
        // promocode
        CheckoutPromocodeItemObservable promocode = mPromocode;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // promocode != null
        boolean promocodeJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        promocodeJavaLangObjectNull = (promocode) != (null);
        if (handlerJavaLangObjectNull) {

            if (promocodeJavaLangObjectNull) {

                // read promocode.getModel()
                PromocodeModel promocodeModel = promocode.getModel();

                if((promocodeModel) != (null)) {
                    // read promocode.getModel().getCatalogRedirectId()
                    java.lang.String promocodeModelCatalogRedirectId = promocodeModel.getCatalogRedirectId();
                    // read promocode.getModel().getId()
                    java.lang.String promocodeModelId = promocodeModel.getId();

                    handler.goToShowcase(promocodeModelCatalogRedirectId, promocodeModelId);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: promocode
        0x2L: handler
        0x4L: promocode.name
        0x8L: promocode.description
        0x10L: promocode.addPromocodeTextLabel
        0x20L: full rebind
        0x40L / 0x80L: promocode.isShowcaseAvailable false / true
        0x100L / 0x200L: promocode.isDescriptionAvailable false / true
    */
}
