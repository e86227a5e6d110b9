/*
 * Shows one checkout payment card, with the wallet rows, the payment-method rows, a warning line,
 * a one-time-password (OTP) field and a change-payment-method action, all filled from a
 * CheckoutPaymentsItemObservable. setPayment registers the observable and marks it dirty. Later
 * property notifications reach onFieldChange and onChangePayment, which set one dirty bit per
 * property. On the next rebind, executeBindings takes and clears those bits, reads only the
 * getters whose bits are set and pushes the values into the views. Text typed into the OTP field
 * flows back through mCallback10 to the observable's setOtp.
 */
package tv.chili.android.genericmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable;
import tv.chili.android.genericmobile.BR;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.generated.callback.OnTextChanged;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.billing.android.models.wallet.PaymentMethod;

public class ItemCheckoutPaymentsBindingImpl extends ItemCheckoutPaymentsBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this). 0x1 means a new Payment or a BR._all
     * notification. 0x2 to 0x200 stand for one property each: showPsd2Warning, walletAmountToPay,
     * walletBalance, paymentMethodName, paymentMethodAmount, paymentMethodInfo,
     * paymentMethodExtraInfo, otpFieldVisible and otp, in that order. 0x400 means a full rebind.
     * The starting value of -1 has every bit set until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback10;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 14 to 18 in the bindings
        // array. mapBindings fills slots 0 to 13 with the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.guide_left, 15);
        sViewsWithIds.put(R.id.guide_right, 16);
        sViewsWithIds.put(R.id.icon, 17);
        sViewsWithIds.put(R.id.title, 18);
    }

    public ItemCheckoutPaymentsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemCheckoutPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only Payment, tracked as local field id 0.
        // This matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (CardView) bindings[0]
                , (TTextView) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (Guideline) bindings[15]
                , (Guideline) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (TTextView) bindings[6]
                , (TTextView) bindings[8]
                , (TTextView) bindings[7]
                , (TTextView) bindings[5]
                , (TTextButton) bindings[12]
                , (TTextView) bindings[9]
                , (TTextView) bindings[18]
                , (TEditText) bindings[11]
                , (TextInputLayout) bindings[10]
                , (TTextView) bindings[3]
                , (TTextView) bindings[4]
                , (TTextView) bindings[2]
                , (TTextView) bindings[1]
        );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // ties the root view to this binding.
        this.card.setTag(null);
        this.chooseAnotherPaymentMethodAction.setTag(null);
        this.paymentMethodAmount.setTag(null);
        this.paymentMethodExtraInfo.setTag(null);
        this.paymentMethodInfo.setTag(null);
        this.paymentMethodName.setTag(null);
        this.resendOtp.setTag(null);
        this.textOtp.setTag(null);
        this.txtOtp.setTag(null);
        this.txtOtpWrapper.setTag(null);
        this.walletAmountToPay.setTag(null);
        this.walletBalance.setTag(null);
        this.walletName.setTag(null);
        this.warningMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, all pending bits with 0x400. Every mask in
            // executeBindings contains 0x400, so each view is refreshed and the OTP watcher is
            // attached again.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting. This binding has no included layouts to
        // check as well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.payment is accepted, and any other id returns false. A value that is not a
        // CheckoutPaymentsItemObservable makes the cast throw ClassCastException.
        if (BR.payment == variableId) {
            setPayment((CheckoutPaymentsItemObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayment(@Nullable CheckoutPaymentsItemObservable Payment) {
        // Moves the change listener from the previous observable to this one, or drops it when
        // Payment is null. The method then stores the field, marks bit 0x1 so every value is
        // reread, and schedules a rebind.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayment((CheckoutPaymentsItemObservable) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into its dirty bit and returns true, so the base class schedules a
     * rebind. Ids not listed return false and set no bit. For example, a walletBalance
     * notification sets 0x8, which only the 0x409 mask contains, so only walletBalance is reread
     * and only its text is set again.
     */
    private boolean onChangePayment(CheckoutPaymentsItemObservable Payment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showPsd2Warning) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.walletAmountToPay) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.walletBalance) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.paymentMethodName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.paymentMethodAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.paymentMethodInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.paymentMethodExtraInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.otpFieldVisible) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.otp) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A notification that arrives while binding
        // is running therefore sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. When it is null, every value keeps its default below: null
        // texts, false flags that give GONE, and isPaymentMethod true, which selects the
        // add-new-payment string.
        CheckoutPaymentsItemObservable Payment = mPayment;
        boolean paymentMethodAvailable = false;
        java.lang.String paymentMethodInfo = null;
        java.lang.String paymentMethodName = null;
        PaymentMethod paymentMethod = null;
        java.lang.String otp = null;
        boolean showPsd2Warning = false;
        boolean walletAvailable = false;
        java.lang.String paymentMethodAmount = null;
        boolean totalAvailable = false;
        java.lang.String walletBalance = null;
        java.lang.String walletAmountToPay = null;
        java.lang.String chooseAnotherPaymentMethodActionAndroidStringCheckoutItemPaymentsChangepaymentmethodActionText = null;
        java.lang.Boolean paymentMethodExtraInfoAvailable = null;
        boolean otpFieldVisible = false;
        boolean paymentMethodExtraInfoAvailable1 = false;
        java.lang.Boolean paymentMethodInfoAvailable = null;
        boolean paymentMethodInfoAvailable1 = false;
        java.lang.String paymentMethodExtraInfo = null;
        boolean isPaymentMethod = false;
        int walletNameVisibilityAndroidGoneWalletAvailableViewVISIBLEViewGONE = 0;
        int paymentMethodInfoVisibilityP = 0;
        int showPsd2WarningViewVISIBLEViewGONE = 0;
        int paymentMethodNameVisibilityPaymentMethodInfoAvailableViewVISIBLEViewGONE = 0;
        int paymentMethodExtraInfoVisibility = 0;
        int otpFieldVisibilityViewVISIBLEViewGONE = 0;
        int totalAvailableViewVISIBLEViewGONE = 0;

        // 0x7ff covers all eleven bits. Each inner mask is 0x400 | 0x1 | one property bit, so a
        // value is reread on a full rebind, a new Payment, or a change to that value alone.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x421L) != 0) {
                if (Payment != null) {
                    // read Payment.paymentMethodAmount
                    paymentMethodAmount = Payment.getPaymentMethodAmount();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                if (Payment != null) {
                    // read Payment.showPsd2Warning
                    showPsd2Warning = Payment.getShowPsd2Warning();
                }
                if ((dirtyFlags & 0x403L) != 0) {
                    if (showPsd2Warning) {
                        // Bits from 0x800 upward only record which branch each condition took.
                        // They are set on the local copy and are never stored back into
                        // mDirtyFlags.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read Payment.showPsd2Warning ? View.VISIBLE : View.GONE
                showPsd2WarningViewVISIBLEViewGONE = ((showPsd2Warning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The availability flags and the paymentMethod reference have no property bit of their
            // own. A notification naming only one of them sets nothing, so they refresh only on
            // BR._all, a new Payment or invalidateAll.
            if ((dirtyFlags & 0x401L) != 0) {

                if (Payment != null) {
                    // read Payment.paymentMethodAvailable
                    paymentMethodAvailable = Payment.isPaymentMethodAvailable();
                    // read Payment.paymentMethod
                    paymentMethod = Payment.getPaymentMethod();
                    // read Payment.paymentMethodInfoAvailable
                    paymentMethodInfoAvailable = Payment.isPaymentMethodInfoAvailable();
                    // read Payment.walletAvailable
                    walletAvailable = Payment.isWalletAvailable();
                    // read Payment.paymentMethodExtraInfoAvailable
                    paymentMethodExtraInfoAvailable = Payment.isPaymentMethodExtraInfoAvailable();
                    // read Payment.totalAvailable
                    totalAvailable = Payment.isTotalAvailable();
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (paymentMethodAvailable) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (walletAvailable) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (totalAvailable) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }


                // read Payment.paymentMethodAvailable ? View.VISIBLE : View.GONE
                paymentMethodNameVisibilityPaymentMethodInfoAvailableViewVISIBLEViewGONE = ((paymentMethodAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Payment.paymentMethod == null
                isPaymentMethod = (paymentMethod) == (null);
                // read Payment.paymentMethodInfoAvailable.booleanValue()
                paymentMethodInfoAvailable1 = ViewDataBinding.safeUnbox(paymentMethodInfoAvailable);
                // read Payment.walletAvailable ? View.VISIBLE : View.GONE
                walletNameVisibilityAndroidGoneWalletAvailableViewVISIBLEViewGONE = ((walletAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Payment.paymentMethodExtraInfoAvailable.booleanValue()
                paymentMethodExtraInfoAvailable1 = ViewDataBinding.safeUnbox(paymentMethodExtraInfoAvailable);
                // read Payment.totalAvailable ? View.VISIBLE : View.GONE
                totalAvailableViewVISIBLEViewGONE = ((totalAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null paymentMethod shows the add-new-payment label on the action. Otherwise
                // the action shows the change-payment-method label. Both come from the action
                // view's resources.
                if ((dirtyFlags & 0x401L) != 0) {
                    if (isPaymentMethod) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (paymentMethodInfoAvailable1) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    if (paymentMethodExtraInfoAvailable1) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read Payment.paymentMethod == null ? @string/checkout_add_payment_new_payment : @string/checkout_item_payments_changepaymentmethod_action_text
                chooseAnotherPaymentMethodActionAndroidStringCheckoutItemPaymentsChangepaymentmethodActionText = ((isPaymentMethod) ? (chooseAnotherPaymentMethodAction.getResources().getString(R.string.checkout_add_payment_new_payment)) : (chooseAnotherPaymentMethodAction.getResources().getString(R.string.checkout_item_payments_changepaymentmethod_action_text)));
                // read Payment.paymentMethodInfoAvailable.booleanValue() ? View.VISIBLE : View.GONE
                paymentMethodInfoVisibilityP = ((paymentMethodInfoAvailable1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Payment.paymentMethodExtraInfoAvailable.booleanValue() ? View.VISIBLE : View.GONE
                paymentMethodExtraInfoVisibility = ((paymentMethodExtraInfoAvailable1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x441L) != 0) {

                if (Payment != null) {
                    // read Payment.paymentMethodInfo
                    paymentMethodInfo = Payment.getPaymentMethodInfo();
                }
            }
            // Mask 0x601 is otp (0x200) | new Payment | full rebind.
            if ((dirtyFlags & 0x601L) != 0) {

                if (Payment != null) {
                    // read Payment.otp
                    otp = Payment.getOtp();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                if (Payment != null) {
                    // read Payment.walletAmountToPay
                    walletAmountToPay = Payment.getWalletAmountToPay();
                }
            }
            // A single otpFieldVisible value drives three views: resendOtp, textOtp and the
            // txtOtpWrapper field.
            if ((dirtyFlags & 0x501L) != 0) {

                if (Payment != null) {
                    // read Payment.otpFieldVisible
                    otpFieldVisible = Payment.getOtpFieldVisible();
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (otpFieldVisible) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read Payment.otpFieldVisible ? View.VISIBLE : View.GONE
                otpFieldVisibilityViewVISIBLEViewGONE = ((otpFieldVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x411L) != 0) {

                if (Payment != null) {
                    // read Payment.paymentMethodName
                    paymentMethodName = Payment.getPaymentMethodName();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                if (Payment != null) {
                    // read Payment.walletBalance
                    walletBalance = Payment.getWalletBalance();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                if (Payment != null) {
                    // read Payment.paymentMethodExtraInfo
                    paymentMethodExtraInfo = Payment.getPaymentMethodExtraInfo();
                }
            }
        }
        // From here the views are written only for the groups whose bits were set, using the
        // values computed above. A group whose bit is clear keeps what it already shows.
        if ((dirtyFlags & 0x401L) != 0) {

            TextViewBindingAdapter.setText(this.chooseAnotherPaymentMethodAction, chooseAnotherPaymentMethodActionAndroidStringCheckoutItemPaymentsChangepaymentmethodActionText);
            // paymentMethodAmount's visibility follows totalAvailable, not paymentMethodAvailable.
            this.paymentMethodAmount.setVisibility(totalAvailableViewVISIBLEViewGONE);
            this.paymentMethodExtraInfo.setVisibility(paymentMethodExtraInfoVisibility);
            this.paymentMethodInfo.setVisibility(paymentMethodInfoVisibilityP);
            this.paymentMethodName.setVisibility(paymentMethodNameVisibilityPaymentMethodInfoAvailableViewVISIBLEViewGONE);
            // The wallet name, balance and amount-to-pay rows share one visibility, taken from
            // walletAvailable.
            this.walletAmountToPay.setVisibility(walletNameVisibilityAndroidGoneWalletAvailableViewVISIBLEViewGONE);
            this.walletBalance.setVisibility(walletNameVisibilityAndroidGoneWalletAvailableViewVISIBLEViewGONE);
            this.walletName.setVisibility(walletNameVisibilityAndroidGoneWalletAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodAmount, paymentMethodAmount);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodExtraInfo, paymentMethodExtraInfo);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodInfo, paymentMethodInfo);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodName, paymentMethodName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.resendOtp.setVisibility(otpFieldVisibilityViewVISIBLEViewGONE);
            this.textOtp.setVisibility(otpFieldVisibilityViewVISIBLEViewGONE);
            this.txtOtpWrapper.setVisibility(otpFieldVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Only 0x200, 0x1 or a full rebind reach this line, so typing into txtOtp rewrites it
            // only if the observable then notifies BR.otp or a broader change.
            TextViewBindingAdapter.setText(this.txtOtp, otp);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only on a full rebind (0x400). The before-change and after-change hooks are
            // passed as null, so only on-change events reach mCallback10.
            TextViewBindingAdapter.setTextWatcher(this.txtOtp, null, mCallback10, null, null);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.walletAmountToPay, walletAmountToPay);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.walletBalance, walletBalance);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The PSD2 warning depends on showPsd2Warning alone, through mask 0x403.
            this.warningMessage.setVisibility(showPsd2WarningViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId is always 1 here, since only mCallback10 calls this method, so it is ignored. The
     * whole current text is passed on, whatever the start, before and count range. Nothing happens
     * when no Payment is bound.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        CheckoutPaymentsItemObservable Payment = mPayment;
        if (Payment != null) {
            Payment.setOtp(text);
        }
    }
}
