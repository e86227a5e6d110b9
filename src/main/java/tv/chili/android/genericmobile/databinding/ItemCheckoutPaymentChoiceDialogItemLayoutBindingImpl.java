/*
 * Binds a payment-choice row, a root ConstraintLayout with four text views, to a
 * CheckoutPaymentsItemObservable. setPayment and the observable's property callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The view texts come from the payment's name, type,
 * info and extra-info getters. Their visibilities come from its four availability flags.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tv.chili.android.genericmobile.BR;

public class ItemCheckoutPaymentChoiceDialogItemLayoutBindingImpl extends ItemCheckoutPaymentChoiceDialogItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCheckoutPaymentChoiceDialogItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the views in root into an array of 5 entries: index 0 is the root
        // layout and indexes 1 to 4 are the text views passed to the superclass below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutPaymentChoiceDialogItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the payment, at local field id 0, is
        // observed.
        super(bindingComponent, root, 1
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[2]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[4]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[3]
            , (tv.chili.android.genericmobile.widget.TTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been resolved, so they are not looked up by tag
        // again.
        this.mboundView0.setTag(null);
        this.paymentMethodAmount.setTag(null);
        this.paymentMethodExtraInfo.setTag(null);
        this.paymentMethodInfo.setTag(null);
        this.paymentMethodName.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass refreshes all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidateAll bit 0x20. Every mask tested in
                // executeBindings includes 0x20, so the next pass rewrites every text and
                // visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.payment is accepted; any other id leaves the binding unchanged and returns false
        // so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (BR.payment == variableId) {
            setPayment((tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable Payment) {
        // Observes the new payment as local field 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new payment, including null,
            // refreshes all four texts and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the payment registered in setPayment; other ids are not
                // observed, so they report no change.
                return onChangePayment((tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable Payment, int fieldId) {
        // A change to all properties marks the whole payment dirty with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.paymentMethodName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.paymentMethodType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.paymentMethodInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.paymentMethodExtraInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties this layout does not display return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentPaymentMethodExtraInfo = null;
        java.lang.String paymentPaymentMethodInfo = null;
        int paymentMethodExtraInfoVisibility = 0;
        boolean paymentMethodAvailable = false;
        int paymentMethodInfoVisibility = 0;
        java.lang.String paymentPaymentMethodName = null;
        java.lang.Boolean paymentMethodInfoAvailable = null;
        java.lang.String paymentPaymentMethodType = null;
        tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable payment = mPayment;
        java.lang.Boolean paymentMethodExtraInfoAvailable = null;
        boolean totalAvailable = false;
        int totalVisibility = 0;
        int paymentMethodVisibility = 0;

        // 0x3f covers bits 0 to 5, so it matches any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Availability is re-read only when the whole payment changed (0x1) or everything was
            // invalidated (0x20). A single property change leaves visibilities as they are.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null payment the Booleans stay null and the primitives stay false. After
                // safeUnbox the null Booleans also count as false, so all four views end up GONE.
                if (payment != null) {
                    // read payment.paymentMethodInfoAvailable
                    paymentMethodInfoAvailable = payment.isPaymentMethodInfoAvailable();
                    // read payment.paymentMethodExtraInfoAvailable
                    paymentMethodExtraInfoAvailable = payment.isPaymentMethodExtraInfoAvailable();
                    // read payment.paymentMethodAvailable
                    paymentMethodAvailable = payment.isPaymentMethodAvailable();
                    // read payment.totalAvailable
                    totalAvailable = payment.isTotalAvailable();
                }
            if ((dirtyFlags & 0x21L) != 0) {
                if(paymentMethodAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(totalAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ViewDataBinding.safeUnbox(payment.paymentMethodInfoAvailable)
                paymentMethodInfoAvailable = ViewDataBinding.safeUnbox(paymentMethodInfoAvailable);
                // read ViewDataBinding.safeUnbox(payment.paymentMethodExtraInfoAvailable)
                paymentMethodExtraInfoAvailable = ViewDataBinding.safeUnbox(paymentMethodExtraInfoAvailable);
                // read payment.paymentMethodAvailable ? View.VISIBLE : View.GONE
                paymentMethodVisibility = paymentMethodAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
                // read payment.totalAvailable ? View.VISIBLE : View.GONE
                totalVisibility = totalAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x21L) != 0) {
                if(paymentMethodInfoAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(paymentMethodExtraInfoAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read payment.paymentMethodInfoAvailable ? View.VISIBLE : View.GONE
                paymentMethodInfoVisibility = paymentMethodInfoAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
                // read payment.paymentMethodExtraInfoAvailable ? View.VISIBLE : View.GONE
                paymentMethodExtraInfoVisibility = paymentMethodExtraInfoAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // Mask 0x23 combines the name bit 0x2 with the payment and invalidate bits, so the name is
        // re-read for either kind of change. The same pattern applies below with 0x4 for type, 0x8
        // for info and 0x10 for extra info.
        if ((dirtyFlags & 0x23L) != 0) {

            if (payment != null) {
                // read payment.paymentMethodName
                paymentPaymentMethodName = payment.getPaymentMethodName();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            if (payment != null) {
                // read payment.paymentMethodType
                paymentPaymentMethodType = payment.getPaymentMethodType();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            if (payment != null) {
                // read payment.paymentMethodInfo
                paymentPaymentMethodInfo = payment.getPaymentMethodInfo();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            if (payment != null) {
                // read payment.paymentMethodExtraInfo
                paymentPaymentMethodExtraInfo = payment.getPaymentMethodExtraInfo();
            }
        }
            if ((dirtyFlags & 0x21L) != 0) {

                // The amount view's visibility follows totalAvailable. Each other view's
                // visibility follows its own availability flag.
                this.paymentMethodAmount.setVisibility(totalVisibility);
                this.paymentMethodExtraInfo.setVisibility(paymentMethodExtraInfoVisibility);
                this.paymentMethodInfo.setVisibility(paymentMethodInfoVisibility);
                this.paymentMethodName.setVisibility(paymentMethodVisibility);
            }
        }
        // Each setText below is guarded by the same mask as the read that produced its value, so a
        // view is only written when its value was just read.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodAmount, paymentPaymentMethodType);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodExtraInfo, paymentPaymentMethodExtraInfo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodInfo, paymentPaymentMethodInfo);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodName, paymentPaymentMethodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): payment.paymentMethodName
        flag 2 (0x4L): payment.paymentMethodType
        flag 3 (0x8L): payment.paymentMethodInfo
        flag 4 (0x10L): payment.paymentMethodExtraInfo
        flag 5 (0x20L): null (invalidateAll)
        flag 6 (0x40L): payment.paymentMethodInfoAvailable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): payment.paymentMethodInfoAvailable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): payment.paymentMethodAvailable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): payment.paymentMethodAvailable ? View.VISIBLE : View.GONE
        flag 10 (0x400L): payment.paymentMethodExtraInfoAvailable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): payment.paymentMethodExtraInfoAvailable ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): payment.totalAvailable ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): payment.totalAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
