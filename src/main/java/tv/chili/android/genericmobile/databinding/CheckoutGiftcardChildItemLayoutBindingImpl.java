/*
 * Keeps a gift card row in sync with its GiftcardObservable through a bit set of dirty flags.
 * Setters and property callbacks from the observable set bits and request a rebind.
 * executeBindings then snapshots and clears the flags under the lock, reads only the gift card
 * properties whose bits are set, and writes only the views those bits affect. Info icon clicks go
 * through one OnClickListener with source id 1 into _internalCallbackOnClick, which passes the
 * card name to the handler.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.generated.callback.OnClickListener;

public class CheckoutGiftcardChildItemLayoutBindingImpl extends CheckoutGiftcardChildItemLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only views carrying
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the info icon only on a full refresh (bit
     * 0x20); its source id 1 comes back in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback17;

    public CheckoutGiftcardChildItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots by binding tag: 0 the root, 1 name, 2 balance, 3 the info
        // icon, 4 the original balance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckoutGiftcardChildItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the gift card, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            );
        // Clearing the tags removes the binding markers mapBindings used, now that each view is
        // held in a field.
        this.balance.setTag(null);
        this.infoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.origBalance.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all views are written, including the click listener that only this bit installs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than handler and giftcard return false, telling the caller this layout has no
        // such variable; a value of the wrong type makes the cast throw.
        if (BR.handler == variableId) {
            setHandler((tv.chili.billing.android.giftcards.databinding.GiftcardInfoHandler) variable);
        }
        else if (BR.giftcard == variableId) {
            setGiftcard((tv.chili.billing.android.giftcards.databinding.GiftcardObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftcard(tv.chili.billing.android.giftcards.databinding.GiftcardObservable Giftcard) {
        // Moves the listener in slot 0 from the previous gift card to this one, so the new card's
        // property changes reach onFieldChange; null only unregisters.
        updateRegistration(0, Giftcard);
        this.mGiftcard = Giftcard;
        synchronized(this) {
            // Bit 0x1 is in every gift card mask of executeBindings, so all texts and the icon
            // visibility are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftcard);
        super.requestRebind();
    }
    @Override
    public void setHandler(tv.chili.billing.android.giftcards.databinding.GiftcardInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new handler rewrites no view; the
            // handler is only read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftcard((tv.chili.billing.android.giftcards.databinding.GiftcardObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftcard(tv.chili.billing.android.giftcards.databinding.GiftcardObservable GiftcardObj, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new card (0x1).
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Single properties set narrow bits, name 0x4, balance 0x8, original balance 0x10, so only
        // the matching view is rewritten. Eligibility has no bit of its own and is re-read only
        // under 0x1 or 0x20.
        if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.balance) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.origBalance) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        // Any other property returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean giftcardIsEligible = false;
        java.lang.String giftcardName = null;
        java.lang.String giftcardBalance = null;
        int infoIconVISIBLEGoneVISIBLE = 0;
        java.lang.String giftcardOrigBalance = null;
        tv.chili.billing.android.giftcards.databinding.GiftcardObservable giftcard = mGiftcard;

        // 0x3d is the union of all masks that read the gift card; a handler-only change (0x2)
        // skips every read.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null card eligibility stays false: an eligible card gives GONE, a
                    // non-eligible or null card gives VISIBLE.
                    if (giftcard != null) {
                        giftcardIsEligible = giftcard.isEligible();
                    }
                // 0x80 marks the eligible branch and 0x40 the other; they are set only on the
                // local copy of the flags.
                if((dirtyFlags & 0x21L) != 0) {
                    if(giftcardIsEligible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the info icon is hidden for eligible gift cards
                    infoIconVISIBLEGoneVISIBLE = ((giftcardIsEligible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: a name-only change sets 0x4; 0x4 & 0x25 is non-zero while 0x4 & 0x29 and
            // 0x4 & 0x31 are 0, so only the name is read and written.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (giftcard != null) {
                        giftcardName = giftcard.getName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (giftcard != null) {
                        giftcardOrigBalance = giftcard.getOrigBalance();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (giftcard != null) {
                        giftcardBalance = giftcard.getBalance();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is set only when its
        // value was refreshed.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.balance, giftcardBalance);
        }
        // mCallback17 never changes, so installing it on a full refresh is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.infoIcon.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.infoIcon.setVisibility(infoIconVISIBLEGoneVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.name, giftcardName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.origBalance, giftcardOrigBalance);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read once into locals so the checks and the call see the same handler and
        // card.
        tv.chili.billing.android.giftcards.databinding.GiftcardInfoHandler handler = mHandler;
        boolean giftcardJavaLangObjectNull = false;
        tv.chili.billing.android.giftcards.databinding.GiftcardObservable giftcard = mGiftcard;
        java.lang.String giftcardName = null;



        giftcardJavaLangObjectNull = (giftcard) != (null);
        // Both the handler and the gift card must be set, otherwise the click is ignored.
        if (handler != null && giftcardJavaLangObjectNull) {


            if(giftcard != null) {
                giftcardName = giftcard.getName();
            }



            handler.showInfoDialog(giftcardName);
        }
    }
    /**
     * Starts as all ones, so bindings count as pending until invalidateAll in the constructor
     * narrows the flags to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
